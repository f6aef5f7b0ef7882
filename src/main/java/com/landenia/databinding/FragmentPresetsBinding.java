/*
 * Declares the fragment_presets binding: a TabLayout strip and a ViewPager2, with no bindable
 * variables. The static inflate and bind methods create it from the layout resource through the
 * data binding library, which returns the concrete subclass.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.landenia.R;

/**
 * Binding for fragment_presets: the tab strip and the pager of the preset tabs. No variables.
 */
public abstract class FragmentPresetsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabStrip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes both views already found in the layout; _localFieldCount is what the subclass observes,
   * which is zero in FragmentPresetsBindingImpl.
   */
  protected FragmentPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabStrip,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabStrip = tabStrip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; callers with their own component use the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentPresetsBinding>inflateInternal(inflater, R.layout.fragment_presets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<FragmentPresetsBinding>inflateInternal(inflater, R.layout.fragment_presets, null, false, component);
  }

  public static FragmentPresetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPresetsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_presets.
    return (FragmentPresetsBinding)bind(component, view, R.layout.fragment_presets);
  }
}
