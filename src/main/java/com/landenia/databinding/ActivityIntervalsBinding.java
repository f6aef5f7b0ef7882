/*
 * Abstract data binding for the intervals layout that exposes two extended floating action buttons
 * and a SectionedProgressBar and holds an IntervalsViewModel variable. Its inflate overloads all
 * reach inflateInternal with R.layout.activity_intervals, and its bind overloads reach the base
 * bind with that layout id. Each uses the default binding component unless one is passed. Storing
 * the view model and rebinding are left to the concrete subclass through the abstract
 * setViewModel.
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
import com.landenia.presets.detail.interval.IntervalsViewModel;
import com.landenia.ui.views.SectionedProgressBar;

public abstract class ActivityIntervalsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnAction;

  @NonNull
  public final ExtendedFloatingActionButton btnAdd;

  @NonNull
  public final SectionedProgressBar percentage;

  /**
   * Filled by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected IntervalsViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable fields it may track.
   */
  protected ActivityIntervalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnAction, ExtendedFloatingActionButton btnAdd,
      SectionedProgressBar percentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnAdd = btnAdd;
    this.percentage = percentage;
  }

  public abstract void setViewModel(@Nullable IntervalsViewModel viewModel);

  @Nullable
  public IntervalsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIntervalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntervalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which inflates
    // activity_intervals under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntervalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntervalsBinding>inflateInternal(inflater, R.layout.activity_intervals, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIntervalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityIntervalsBinding>inflateInternal(inflater, R.layout.activity_intervals, null, false, component);
  }

  @NonNull
  public static ActivityIntervalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntervalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_intervals.
    return (ActivityIntervalsBinding)bind(component, view, R.layout.activity_intervals);
  }
}
