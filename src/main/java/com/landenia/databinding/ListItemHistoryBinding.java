/*
 * Declares the public type of the history list item binding: three views with ids, the bindable
 * HistoryItemViewModel field, and static ways to inflate list_item_history or bind a view that is
 * already inflated. The concrete subclass supplies setHistoryItem and performs the view updates.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.history.models.HistoryItemViewModel;

public abstract class ListItemHistoryBinding extends ViewDataBinding {
  /**
   * Kept here so getHistoryItem works from the base type; in the shown subclass only
   * setHistoryItem writes it and schedules a rebind.
   */
  @Bindable
  protected HistoryItemViewModel mHistoryItem;

  public final TextView historyDate;

  public final ImageView historyIcon;

  public final TextView historyName;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already looked up, so the fields can be final.
   */
  protected ListItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyDate, ImageView historyIcon, TextView historyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyDate = historyDate;
    this.historyIcon = historyIcon;
    this.historyName = historyName;
  }

  public abstract void setHistoryItem(@Nullable HistoryItemViewModel historyItem);

  @Nullable
  public HistoryItemViewModel getHistoryItem() {
    return mHistoryItem;
  }

  /**
   * Uses the default binding component; the four-argument form does the actual inflation of
   * list_item_history.
   */
  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryBinding>inflateInternal(inflater, R.layout.list_item_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params are left to whoever adds the
   * view.
   */
  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHistoryBinding>inflateInternal(inflater, R.layout.list_item_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_history; the cast relies on the view coming from
   * that layout.
   */
  @NonNull
  public static ListItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHistoryBinding)bind(component, view, R.layout.list_item_history);
  }
}
