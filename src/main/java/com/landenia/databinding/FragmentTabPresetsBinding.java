/*
 * Gives typed access to the fragment_tab_presets layout: the add button as a field and a
 * TabPresetsViewModel slot. Every inflate and bind overload resolves to the same layout id, and
 * the forms without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. The subclass implements setViewModel, storing the model in mViewModel and scheduling a
 * rebind; getViewModel only reads that field back.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.landenia.R;
import com.landenia.presets.tabs.presets.TabPresetsViewModel;

/**
 * Binding for fragment_tab_presets: the preset list of a TabPresetsViewModel and the add button.
 */
public abstract class FragmentTabPresetsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addPreset;

  /**
   * Bindable model field, read by getViewModel and by the subclass when it rebinds. It stays null
   * until setViewModel is called.
   */
  @Bindable
  protected TabPresetsViewModel mViewModel;

  protected FragmentTabPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton addPreset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPreset = addPreset;
  }

  /**
   * Implementations must store the model in mViewModel, or getViewModel keeps returning the old
   * value.
   */
  public abstract void setViewModel(@Nullable TabPresetsViewModel viewModel);

  @Nullable
  public TabPresetsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabPresetsBinding>inflateInternal(inflater, R.layout.fragment_tab_presets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the layout is inflated detached with no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabPresetsBinding>inflateInternal(inflater, R.layout.fragment_tab_presets, null, false, component);
  }

  public static FragmentTabPresetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabPresetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tab_presets.
    return (FragmentTabPresetsBinding)bind(component, view, R.layout.fragment_tab_presets);
  }
}
