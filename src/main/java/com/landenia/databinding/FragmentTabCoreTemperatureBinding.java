/*
 * Declares the fragment_tab_core_temperature binding: the temperature and core temperature
 * SliderViews and the action button, held as final fields. It declares no variables, and the
 * static inflate and bind methods create it from the layout resource through the data binding
 * library.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.ui.views.SliderView;

/**
 * Binding for fragment_tab_core_temperature. It exposes the two sliders and the start button and
 * declares no variables.
 */
public abstract class FragmentTabCoreTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final SliderView coreTemperatureSlider;

  @NonNull
  public final SliderView temperatureSlider;

  /**
   * The subclass passes the three views in this order: button, core slider, temperature slider.
   */
  protected FragmentTabCoreTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction,
      SliderView coreTemperatureSlider,
      SliderView temperatureSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.coreTemperatureSlider = coreTemperatureSlider;
    this.temperatureSlider = temperatureSlider;
  }

  @NonNull
  public static FragmentTabCoreTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent; the deprecated overload takes one directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabCoreTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tab_core_temperature and, when attachToRoot is true, adds it to
    // root.
    return ViewDataBinding.<FragmentTabCoreTemperatureBinding>inflateInternal(inflater, R.layout.fragment_tab_core_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabCoreTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabCoreTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<FragmentTabCoreTemperatureBinding>inflateInternal(inflater, R.layout.fragment_tab_core_temperature, null, false, component);
  }

  public static FragmentTabCoreTemperatureBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabCoreTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabCoreTemperatureBinding)bind(component, view, R.layout.fragment_tab_core_temperature);
  }
}
