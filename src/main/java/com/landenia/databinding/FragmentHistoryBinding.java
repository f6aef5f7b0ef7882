/*
 * Carries the HistoryViewModel variable of the fragment_history layout and the static calls that
 * inflate or bind it. The inflate overloads end in inflateInternal with this layout id. bind casts
 * what DataBindingUtil builds for an existing view. Overloads without a component use the default
 * one, and setViewModel is abstract; the subclass stores the model and schedules a rebind.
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
import com.landenia.history.HistoryViewModel;

/**
 * Binding for fragment_history. It has no view fields; the list shows the items of a
 * HistoryViewModel.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * No views are passed up, since the layout exposes none as fields; only the observed-field count
   * goes to ViewDataBinding.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fragment_history selects the binding built for the view, and the cast assumes
    // that layout.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
