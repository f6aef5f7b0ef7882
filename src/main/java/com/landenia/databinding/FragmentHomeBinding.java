/*
 * Declares the fragment_home binding: three final child bindings for the included connected,
 * connecting and disconnected layouts, the HomeViewModel variable and the static calls that create
 * it. Inflation goes through inflateInternal with the fragment_home layout id. bind casts the
 * binding DataBindingUtil builds for an already inflated view. Overloads without a component pass
 * the default one, and the view model is set through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.databinding.HomeConnectedBinding;
import com.landenia.databinding.HomeConnectingBinding;
import com.landenia.databinding.HomeDisconnectedBinding;
import com.landenia.home.HomeViewModel;

/**
 * Binding for fragment_home. It holds the three included state layouts as child bindings, of which
 * the connection status shows one, plus the HomeViewModel it hands down to them.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final HomeConnectedBinding homeLayoutConnected;

  @NonNull
  public final HomeConnectingBinding homeLayoutConnecting;

  @NonNull
  public final HomeDisconnectedBinding homeLayoutDisconnected;

  /**
   * Null until setViewModel runs; getViewModel reads it back unchanged.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The child bindings are positional, in the order connected, connecting, disconnected, and are
   * kept final for the binding's whole life.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeConnectedBinding homeLayoutConnected,
      HomeConnectingBinding homeLayoutConnecting,
      HomeDisconnectedBinding homeLayoutDisconnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLayoutConnected = homeLayoutConnected;
    this.homeLayoutConnecting = homeLayoutConnecting;
    this.homeLayoutDisconnected = homeLayoutDisconnected;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated views.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root returns detached, without a parent's layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes the view came from
    // fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
