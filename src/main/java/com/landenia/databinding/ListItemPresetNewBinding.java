/*
 * Declares the data-binding base for the new-preset list row. It holds the NewPresetListViewModel
 * that a concrete binding reads. Its static methods inflate or bind the list_item_preset_new
 * layout and return the binding the data binding runtime builds for it.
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
import com.landenia.presets.tabs.presets.NewPresetListViewModel;

public abstract class ListItemPresetNewBinding extends ViewDataBinding {
  /**
   * Only a subclass's setViewModel sets this, and that call also flags a rebind. getViewModel
   * returns null until then.
   */
  @Bindable
  protected NewPresetListViewModel mViewModel;

  protected ListItemPresetNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NewPresetListViewModel viewModel);

  @Nullable
  public NewPresetListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemPresetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component on to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPresetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPresetNewBinding>inflateInternal(inflater, R.layout.list_item_preset_new, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPresetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPresetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ListItemPresetNewBinding>inflateInternal(inflater, R.layout.list_item_preset_new, null, false, component);
  }

  public static ListItemPresetNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPresetNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the result is cast to
    // this base type.
    return (ListItemPresetNewBinding) bind(component, view, R.layout.list_item_preset_new);
  }
}
