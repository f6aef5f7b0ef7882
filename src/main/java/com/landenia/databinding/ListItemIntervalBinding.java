/*
 * Gives typed access to the views of the interval list item layout and holds the interval view
 * model that layout shows. Every factory method ends in ViewDataBinding's inflateInternal or bind
 * with the list_item_interval resource id. When no component is passed, DataBindingUtil's default
 * component is used. The concrete subclass implements setViewModel and the logic that copies model
 * values into these view fields.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.presets.detail.interval.IntervalViewModel;

public abstract class ListItemIntervalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconTemperature;

  @NonNull
  public final AppCompatImageView iconTime;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView value;

  /**
   * Holds the model last passed to setViewModel and stays null until then; the subclass reads it
   * on every rebind and every click.
   */
  @Bindable
  protected IntervalViewModel mViewModel;

  /**
   * Each view is stored exactly as passed, so the subclass must pass views in this parameter order
   * for the fields to point at the right widgets.
   */
  protected ListItemIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconTemperature, AppCompatImageView iconTime, TextView number,
      TextView temperature, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTemperature = iconTemperature;
    this.iconTime = iconTime;
    this.number = number;
    this.temperature = temperature;
    this.value = value;
  }

  /**
   * The subclass shown stores the model, marks it dirty and schedules a rebind; null is accepted
   * and leaves every bound text empty.
   */
  public abstract void setViewModel(@Nullable IntervalViewModel viewModel);

  @Nullable
  public IntervalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the item is added to root; with false, root only supplies layout
   * parameters, which is how list adapters usually call it.
   */
  @NonNull
  public static ListItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemIntervalBinding>inflateInternal(inflater, R.layout.list_item_interval, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the item is not
   * attached anywhere.
   */
  @NonNull
  public static ListItemIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemIntervalBinding>inflateInternal(inflater, R.layout.list_item_interval, null, false, component);
  }

  /**
   * The view must have been inflated from list_item_interval, because bind looks the binding up by
   * that layout id.
   */
  @NonNull
  public static ListItemIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemIntervalBinding)bind(component, view, R.layout.list_item_interval);
  }
}
