/*
 * Gives typed access to the keep-warm panel's continue button, grill icon, headline and text
 * views, and holds a bindable view model slot. inflate builds the tree from the keep-warm layout,
 * with or without a parent, and bind wraps a tree that already exists; both defer to the base
 * class for the concrete type. When the panel is included in the connected home screen, the parent
 * binding supplies the view model through setViewModel during its rebind.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.home.HomeViewModel;

public abstract class HomeConnectedKeepWarmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatImageView grillIcon;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView text;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is passed
   * in.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view arguments come from the subclass's slot array, already cast to the types declared
   * here.
   */
  protected HomeConnectedKeepWarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, AppCompatImageView grillIcon, TextView headline, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.grillIcon = grillIcon;
    this.headline = headline;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeConnectedKeepWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConnectedKeepWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<HomeConnectedKeepWarmBinding>inflateInternal(inflater, R.layout.home_connected_keep_warm, parent, attachToParent, component);
  }

  @NonNull
  public static HomeConnectedKeepWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConnectedKeepWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeConnectedKeepWarmBinding>inflateInternal(inflater, R.layout.home_connected_keep_warm, null, false, component);
  }

  public static HomeConnectedKeepWarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeConnectedKeepWarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the keep-warm layout for the cast to hold.
    return (HomeConnectedKeepWarmBinding)bind(component, view, R.layout.home_connected_keep_warm);
  }
}
