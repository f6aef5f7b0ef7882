/*
 * Gives typed access to list_item_connection_device for one BTPeripheralViewModel. It exposes no
 * views; the model is held in mViewModel, which getViewModel returns and the subclass's
 * setViewModel writes before scheduling a rebind. All inflate and bind overloads resolve to the
 * same layout id, and the forms without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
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
import com.landenia.connection.discover.viewmodels.BTPeripheralViewModel;

/**
 * Binding for list_item_connection_device: one discovered controller that can be selected for
 * pairing.
 */
public abstract class ListItemConnectionDeviceBinding extends ViewDataBinding {
  /**
   * The subclass also reads this field when a click happens, so replacing the model redirects
   * later clicks without waiting for a rebind.
   */
  @Bindable
  protected BTPeripheralViewModel mViewModel;

  protected ListItemConnectionDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model here and schedule a rebind. Passing null sends a null address
   * to the name view and makes clicks do nothing.
   */
  public abstract void setViewModel(@Nullable BTPeripheralViewModel viewModel);

  @Nullable
  public BTPeripheralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemConnectionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConnectionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemConnectionDeviceBinding>inflateInternal(inflater, R.layout.list_item_connection_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConnectionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConnectionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the row is inflated detached.
    return ViewDataBinding.<ListItemConnectionDeviceBinding>inflateInternal(inflater, R.layout.list_item_connection_device, null, false, component);
  }

  public static ListItemConnectionDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConnectionDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_connection_device.
    return (ListItemConnectionDeviceBinding)bind(component, view, R.layout.list_item_connection_device);
  }
}
