/*
 * Abstract data binding for view_slider that exposes the two buttons, the current value, the
 * headline and the Slider as public final fields. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id. The shorter overloads
 * add DataBindingUtil.getDefaultComponent() and, for inflate, a null parent with no attach.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.slider.Slider;

import com.landenia.R;

/**
 * Binding for view_slider, a merge layout inflated into SliderView. No variables.
 */
public abstract class ViewSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonMinus;

  @NonNull
  public final TextView buttonPlus;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView headline;

  @NonNull
  public final Slider slider;

  protected ViewSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonMinus,
      TextView buttonPlus,
      TextView currentValue,
      TextView headline,
      Slider slider) {
    // Fields are assigned in parameter order (minus, plus, current value, headline, slider), so
    // callers must pass the views in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.currentValue = currentValue;
    this.headline = headline;
    this.slider = slider;
  }

  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged.
    return ViewDataBinding.<ViewSliderBinding>inflateInternal(inflater, R.layout.view_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the views come back detached.
    return ViewDataBinding.<ViewSliderBinding>inflateInternal(inflater, R.layout.view_slider, null, false, component);
  }

  public static ViewSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects views inflated from view_slider.
    return (ViewSliderBinding)bind(component, view, R.layout.view_slider);
  }
}
