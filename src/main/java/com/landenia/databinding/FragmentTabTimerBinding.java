/*
 * Holds typed references to the action button and the two slider views of the timer tab layout, so
 * callers reach them without looking them up by id. The inflate methods build the view tree from
 * that layout, and bind wraps a tree that already exists. Overloads without a component argument
 * pass the library's default component, and every path ends in the base class, which returns the
 * concrete binding for the layout.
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

public abstract class FragmentTabTimerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final SliderView durationSlider;

  @NonNull
  public final SliderView temperatureSlider;

  /**
   * Subclasses pass the views they located in the inflated tree; the base constructor takes the
   * root and the count of observed fields.
   */
  protected FragmentTabTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, SliderView durationSlider, SliderView temperatureSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.durationSlider = durationSlider;
    this.temperatureSlider = temperatureSlider;
  }

  @NonNull
  public static FragmentTabTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabTimerBinding>inflateInternal(inflater, R.layout.fragment_tab_timer, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTabTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new root is never attached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTabTimerBinding>inflateInternal(inflater, R.layout.fragment_tab_timer, null, false, component);
  }

  public static FragmentTabTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, or the cast fails.
    return (FragmentTabTimerBinding)bind(component, view, R.layout.fragment_tab_timer);
  }
}
