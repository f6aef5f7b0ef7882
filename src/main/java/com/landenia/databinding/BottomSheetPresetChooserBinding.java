/*
 * Abstract data binding for the preset-chooser sheet that exposes its two preset-type rows as
 * public final LinearLayout fields. It declares no bindable property, so callers only reach the
 * views; instances come from the static inflate and bind methods, which go through ViewDataBinding
 * and the mapper.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

/**
 * Binding for bottom_sheet_preset_chooser: the two clickable preset type rows. No variables.
 */
public abstract class BottomSheetPresetChooserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout presetTypeCoreTemperature;

  @NonNull
  public final LinearLayout presetTypeDuration;

  /**
   * Both rows are stored once here; _localFieldCount is passed straight to the base class.
   */
  protected BottomSheetPresetChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout presetTypeCoreTemperature,
      LinearLayout presetTypeDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.presetTypeCoreTemperature = presetTypeCoreTemperature;
    this.presetTypeDuration = presetTypeDuration;
  }

  @NonNull
  public static BottomSheetPresetChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; DataBindingUtil returns null unless a component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPresetChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_preset_chooser into root when attachToRoot is true and lets the mapper
    // build the concrete binding.
    return ViewDataBinding.<BottomSheetPresetChooserBinding>inflateInternal(inflater, R.layout.bottom_sheet_preset_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPresetChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPresetChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless path: no root, no attach.
    return ViewDataBinding.<BottomSheetPresetChooserBinding>inflateInternal(inflater, R.layout.bottom_sheet_preset_chooser, null, false, component);
  }

  public static BottomSheetPresetChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPresetChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up under this sheet's layout id, so it must come from that layout.
    return (BottomSheetPresetChooserBinding)bind(component, view, R.layout.bottom_sheet_preset_chooser);
  }
}
