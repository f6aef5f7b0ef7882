/*
 * Abstract binding for the pairing layout: it holds typed references to an action button,
 * headline, circular progress indicator, status text and body text, plus a bindable view model
 * that subclasses set through setViewModel. Every static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.fragment_connection_pairing. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.landenia.R;
import com.landenia.connection.pairing.ConnectionPairingViewModel;

public abstract class FragmentConnectionPairingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView text;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it without marking anything
   * dirty.
   */
  @Bindable
  protected ConnectionPairingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks;
   * FragmentConnectionPairingBindingImpl passes 2.
   */
  protected FragmentConnectionPairingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, TextView headline,
      CircularProgressIndicator progressBar, TextView statusText, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.headline = headline;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable ConnectionPairingViewModel viewModel);

  @Nullable
  public ConnectionPairingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentConnectionPairingBinding>inflateInternal(inflater, R.layout.fragment_connection_pairing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached.
    return ViewDataBinding.<FragmentConnectionPairingBinding>inflateInternal(inflater, R.layout.fragment_connection_pairing, null, false, component);
  }

  public static FragmentConnectionPairingBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionPairingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_connection_pairing.
    return (FragmentConnectionPairingBinding)bind(component, view, R.layout.fragment_connection_pairing);
  }
}
