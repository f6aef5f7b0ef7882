/*
 * Holds the GrillViewModel for the manufacturer list item and provides inflate and bind factories
 * for list_item_manufacturer. No view fields are exposed, so callers work only through the model.
 * The subclass sets the model and does the binding. Overloads without a component pass
 * DataBindingUtil's default one to inflateInternal or bind.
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
import com.landenia.connection.models.GrillViewModel;

public abstract class ListItemManufacturerBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel and stays null until then; it is read on rebinds
   * and on card clicks.
   */
  @Bindable
  protected GrillViewModel mViewModel;

  /**
   * Takes no views because the layout exposes none by id.
   */
  protected ListItemManufacturerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable GrillViewModel viewModel);

  @Nullable
  public GrillViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the item is not added to it.
   */
  @NonNull
  public static ListItemManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemManufacturerBinding>inflateInternal(inflater, R.layout.list_item_manufacturer, root, attachToRoot, component);
  }

  /**
   * Inflates with neither parent nor attachment.
   */
  @NonNull
  public static ListItemManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemManufacturerBinding>inflateInternal(inflater, R.layout.list_item_manufacturer, null, false, component);
  }

  /**
   * The view must come from list_item_manufacturer for bind to accept it.
   */
  @NonNull
  public static ListItemManufacturerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemManufacturerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemManufacturerBinding)bind(component, view, R.layout.list_item_manufacturer);
  }
}
