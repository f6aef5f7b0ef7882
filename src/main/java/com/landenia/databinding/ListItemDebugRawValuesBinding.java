/*
 * Gives typed access to list_item_debug_raw_values for one RawValuesListItem. It exposes no views;
 * the item lives in mDebugItem, which getDebugItem returns and the subclass's setDebugItem writes.
 * Every inflate and bind overload resolves to the same layout id, and the forms without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.landenia.debug.models.RawValuesListItem;

/**
 * Binding for list_item_debug_raw_values. It has no view fields and holds one RawValuesListItem.
 */
public abstract class ListItemDebugRawValuesBinding extends ViewDataBinding {
  /**
   * Null until setDebugItem is called; the field is protected so the subclass can set it.
   */
  @Bindable
  protected RawValuesListItem mDebugItem;

  protected ListItemDebugRawValuesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must write mDebugItem, since getDebugItem returns only that field.
   */
  public abstract void setDebugItem(@Nullable RawValuesListItem debugItem);

  @Nullable
  public RawValuesListItem getDebugItem() {
    return mDebugItem;
  }

  @NonNull
  public static ListItemDebugRawValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; inflateInternal then inflates list_item_debug_raw_values
    // into root according to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDebugRawValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDebugRawValuesBinding>inflateInternal(inflater, R.layout.list_item_debug_raw_values, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDebugRawValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDebugRawValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated detached.
    return ViewDataBinding.<ListItemDebugRawValuesBinding>inflateInternal(inflater, R.layout.list_item_debug_raw_values, null, false, component);
  }

  public static ListItemDebugRawValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDebugRawValuesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_debug_raw_values.
    return (ListItemDebugRawValuesBinding)bind(component, view, R.layout.list_item_debug_raw_values);
  }
}
