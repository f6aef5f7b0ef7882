/*
 * Declares the typed view fields and the viewModel variable for the home_connecting layout, plus
 * static factories that inflate or bind that layout and return the binding instance. A concrete
 * subclass supplies setViewModel. The non-deprecated inflate and bind overloads pass the default
 * binding component to the deprecated ones, which do the actual work.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.landenia.R;
import com.landenia.home.HomeViewModel;

public abstract class HomeConnectingBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnPair;

  @NonNull
  public final TextView connectingText;

  @NonNull
  public final TextView connectionHeadline;

  @NonNull
  public final AppCompatImageView grillIcon;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Returned by getViewModel. HomeConnectingBindingImpl's setViewModel only stores it here and
   * sends no change notification.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected HomeConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPair, TextView connectingText, TextView connectionHeadline,
      AppCompatImageView grillIcon, CircularProgressIndicator progressBar) {
    // The subclass resolves the views from its bindings array and passes them in already cast;
    // _localFieldCount sizes the base class's observation slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPair = btnPair;
    this.connectingText = connectingText;
    this.connectionHeadline = connectionHeadline;
    this.grillIcon = grillIcon;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HomeConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static HomeConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HomeConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<HomeConnectingBinding>inflateInternal(inflater, R.layout.home_connecting, null, false, component);
  }

  public static HomeConnectingBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HomeConnectingBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeConnectingBinding)bind(component, view, R.layout.home_connecting);
  }
}
