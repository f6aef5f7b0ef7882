/*
 * Gives typed access to list_item_chart for a ChartViewModel. It exposes no views, only the model
 * slot, which getViewModel reads and the subclass's setViewModel writes. The inflate and bind
 * overloads all resolve to the same layout id, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.landenia.history.detail.models.ChartViewModel;

/**
 * Binding for list_item_chart. It has no view fields; the chart shows the data sets of a
 * ChartViewModel.
 */
public abstract class ListItemChartBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; while it is null, the subclass passes null chart data to the
   * chart.
   */
  @Bindable
  protected ChartViewModel mViewModel;

  /**
   * No view fields are passed up, since the layout exposes none by id.
   */
  protected ListItemChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChartViewModel viewModel);

  @Nullable
  public ChartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChartBinding>inflateInternal(inflater, R.layout.list_item_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<ListItemChartBinding>inflateInternal(inflater, R.layout.list_item_chart, null, false, component);
  }

  public static ListItemChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_chart.
    return (ListItemChartBinding)bind(component, view, R.layout.list_item_chart);
  }
}
