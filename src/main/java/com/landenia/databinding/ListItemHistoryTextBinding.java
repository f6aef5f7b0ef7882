/*
 * Base type for the history text list item binding, holding a bindable HistoryTextViewModel and
 * static helpers that inflate list_item_history_text or wrap an existing view. It exposes no view
 * fields; the subclass keeps its views private and fills them from the view model.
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
import com.landenia.history.detail.models.HistoryTextViewModel;

public abstract class ListItemHistoryTextBinding extends ViewDataBinding {
  /**
   * Written through the subclass's setViewModel, which also schedules the rebind; getViewModel
   * only returns it.
   */
  @Bindable
  protected HistoryTextViewModel mViewModel;

  protected ListItemHistoryTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HistoryTextViewModel viewModel);

  @Nullable
  public HistoryTextViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component to the deprecated overload, which does the inflation.
   */
  @NonNull
  public static ListItemHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryTextBinding>inflateInternal(inflater, R.layout.list_item_history_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  @Deprecated
  public static ListItemHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryTextBinding>inflateInternal(inflater, R.layout.list_item_history_text, null, false, component);
  }

  /**
   * The cast to this type relies on the view having been inflated from list_item_history_text.
   */
  @NonNull
  public static ListItemHistoryTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHistoryTextBinding)bind(component, view, R.layout.list_item_history_text);
  }
}
