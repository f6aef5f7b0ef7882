/*
 * Gives typed access to the bottom_sheet_devices layout, holding a DeviceListViewModel variable
 * and exposing no view fields. The inflate and bind overloads resolve through ViewDataBinding with
 * that layout id, using DataBindingUtil's default component when no component is given.
 * setViewModel is left to a subclass, which decides how a new model reaches the views.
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
import com.landenia.devicelist.DeviceListViewModel;

public abstract class BottomSheetDevicesBinding extends ViewDataBinding {
  /**
   * Assigned through a subclass's setViewModel and read back by getViewModel; it stays null until
   * set.
   */
  @Bindable
  protected DeviceListViewModel mViewModel;

  protected BottomSheetDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

  @Nullable
  public DeviceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDevicesBinding>inflateInternal(inflater, R.layout.bottom_sheet_devices, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<BottomSheetDevicesBinding>inflateInternal(inflater, R.layout.bottom_sheet_devices, null, false, component);
  }

  @NonNull
  public static BottomSheetDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns, so the view passed in should be the root of
    // bottom_sheet_devices.
    return (BottomSheetDevicesBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_devices);
  }
}
