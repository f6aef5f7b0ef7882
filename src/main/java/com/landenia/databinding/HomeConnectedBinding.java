/*
 * Exposes the two included sub-layouts of the connected home screen, process and keep warm, as
 * typed child bindings, plus a bindable view model that the subclass forwards to both. The inflate
 * and bind methods create or wrap the view tree for the home_connected layout and return the
 * binding the base class picks. Callers set the view model after creating the binding; the
 * subclass then schedules a rebind that hands it to the children.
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
import com.landenia.home.HomeViewModel;

public abstract class HomeConnectedBinding extends ViewDataBinding {
  @NonNull
  public final HomeConnectedKeepWarmBinding homeLayoutKeepWarm;

  @NonNull
  public final HomeConnectedProcessBinding homeLayoutProcess;

  /**
   * Written only through setViewModel in the subclass; read back by getViewModel and during the
   * subclass's rebind.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected HomeConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeConnectedKeepWarmBinding homeLayoutKeepWarm, HomeConnectedProcessBinding homeLayoutProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLayoutKeepWarm = homeLayoutKeepWarm;
    this.homeLayoutProcess = homeLayoutProcess;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind that passes it to both
   * children.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeConnectedBinding>inflateInternal(inflater, R.layout.home_connected, parent, attachToParent, component);
  }

  @NonNull
  public static HomeConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached for the caller to attach.
    return ViewDataBinding.<HomeConnectedBinding>inflateInternal(inflater, R.layout.home_connected, null, false, component);
  }

  public static HomeConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if the view was not inflated from this layout.
    return (HomeConnectedBinding)bind(component, view, R.layout.home_connected);
  }
}
