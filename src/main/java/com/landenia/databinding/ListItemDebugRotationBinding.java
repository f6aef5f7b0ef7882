/*
 * Abstract data binding for list_item_debug_rotation that holds one bindable RotateValueListItem.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind
 * with this layout id. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and,
 * for inflate, a null parent with no attach.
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
import com.landenia.debug.models.RotateValueListItem;

/**
 * Binding for list_item_debug_rotation. It has no view fields and holds one RotateValueListItem.
 */
public abstract class ListItemDebugRotationBinding extends ViewDataBinding {
  /**
   * getDebugItem reads this field. This class never assigns it, so it stays null until a subclass
   * does.
   */
  @Bindable
  protected RotateValueListItem mDebugItem;

  protected ListItemDebugRotationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDebugItem(@Nullable RotateValueListItem debugItem);

  @Nullable
  public RotateValueListItem getDebugItem() {
    return mDebugItem;
  }

  @NonNull
  public static ListItemDebugRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDebugRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so a non-null root supplies layout
    // params, and attachToRoot true adds the row to that root.
    return ViewDataBinding.<ListItemDebugRotationBinding>inflateInternal(inflater, R.layout.list_item_debug_rotation, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDebugRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDebugRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree with no parent layout params.
    return ViewDataBinding.<ListItemDebugRotationBinding>inflateInternal(inflater, R.layout.list_item_debug_rotation, null, false, component);
  }

  public static ListItemDebugRotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDebugRotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // list_item_debug_rotation.
    return (ListItemDebugRotationBinding)bind(component, view, R.layout.list_item_debug_rotation);
  }
}
