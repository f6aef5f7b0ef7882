/*
 * Declares the data-binding base for a series list row. It holds the SeriesViewModel its concrete
 * binding reads and provides static inflate and bind entry points for the list_item_series layout.
 * Overloads without a component supply DataBindingUtil's default component, and those taking one
 * are deprecated.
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
import com.landenia.connection.models.SeriesViewModel;

public abstract class ListItemSeriesBinding extends ViewDataBinding {
  @Bindable
  protected SeriesViewModel mViewModel;

  protected ListItemSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SeriesViewModel viewModel);

  @Nullable
  public SeriesViewModel getViewModel() {
    // Null until a subclass's setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static ListItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSeriesBinding>inflateInternal(inflater, R.layout.list_item_series, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, no container layout params are applied, and the caller
    // adds the root itself.
    return ViewDataBinding.<ListItemSeriesBinding>inflateInternal(inflater, R.layout.list_item_series, null, false, component);
  }

  public static ListItemSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding for view, and the result is cast to this
    // base type.
    return (ListItemSeriesBinding) bind(component, view, R.layout.list_item_series);
  }
}
