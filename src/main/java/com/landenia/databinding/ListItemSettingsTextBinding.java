/*
 * Abstract data binding for list_item_settings_text that holds one bindable String. All inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or the inherited bind with this layout
 * id. The shorter overloads supply DataBindingUtil.getDefaultComponent() and, for inflate, a null
 * parent without attach.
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

/**
 * Binding for list_item_settings_text: a single text row that shows settingsTextItem.
 */
public abstract class ListItemSettingsTextBinding extends ViewDataBinding {
  /**
   * This class never assigns the field, so it stays null until a subclass does.
   */
  @Bindable
  protected String mSettingsTextItem;

  protected ListItemSettingsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsTextItem(@Nullable String settingsTextItem);

  @Nullable
  public String getSettingsTextItem() {
    return mSettingsTextItem;
  }

  @NonNull
  public static ListItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, so attachToRoot true with a root adds
    // the row to that root.
    return ViewDataBinding.<ListItemSettingsTextBinding>inflateInternal(inflater, R.layout.list_item_settings_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned tree is detached.
    return ViewDataBinding.<ListItemSettingsTextBinding>inflateInternal(inflater, R.layout.list_item_settings_text, null, false, component);
  }

  public static ListItemSettingsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of list_item_settings_text, since the result is cast to
    // this type.
    return (ListItemSettingsTextBinding)bind(component, view, R.layout.list_item_settings_text);
  }
}
