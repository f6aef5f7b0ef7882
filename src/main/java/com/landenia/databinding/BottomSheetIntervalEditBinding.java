/*
 * Abstract data binding for the interval-edit sheet that exposes its headline, two SliderViews and
 * two buttons as public final fields set once in the constructor. Instances come from the static
 * inflate and bind methods, which defer to ViewDataBinding and the mapper for the concrete
 * subclass.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.ui.views.SliderView;

/**
 * Binding for bottom_sheet_interval_edit. The sheet fills the headline and sliders in code, so it
 * declares no variables.
 */
public abstract class BottomSheetIntervalEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView headline;

  @NonNull
  public final SliderView temperatureSlider;

  @NonNull
  public final SliderView valueSlider;

  /**
   * Fields are taken by parameter position; the concrete subclass fills these from binding slots
   * 5, 4, 1, 2 and 3 in that order, so reordering either list mismatches the views.
   */
  protected BottomSheetIntervalEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction,
      Button btnDelete,
      TextView headline,
      SliderView temperatureSlider,
      SliderView valueSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnDelete = btnDelete;
    this.headline = headline;
    this.temperatureSlider = temperatureSlider;
    this.valueSlider = valueSlider;
  }

  @NonNull
  public static BottomSheetIntervalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overload: uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIntervalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below; the layout id
    // R.layout.bottom_sheet_interval_edit selects the binding the mapper builds.
    return ViewDataBinding.<BottomSheetIntervalEditBinding>inflateInternal(inflater, R.layout.bottom_sheet_interval_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetIntervalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIntervalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the view is returned detached.
    return ViewDataBinding.<BottomSheetIntervalEditBinding>inflateInternal(inflater, R.layout.bottom_sheet_interval_edit, null, false, component);
  }

  public static BottomSheetIntervalEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetIntervalEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from the interval-edit layout, since the
    // layout id drives the lookup.
    return (BottomSheetIntervalEditBinding)bind(component, view, R.layout.bottom_sheet_interval_edit);
  }
}
