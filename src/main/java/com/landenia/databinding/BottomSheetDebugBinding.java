/*
 * Gives typed access to the bottom_sheet_debug layout, exposing its RecyclerView and
 * CenteredToolbar and holding a DebugViewModel variable. The inflate and bind overloads all
 * resolve through ViewDataBinding with that layout id, using DataBindingUtil's default component
 * when none is passed. A subclass supplies setViewModel, which stores the model and schedules a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.landenia.R;
import com.landenia.debug.DebugViewModel;
import com.landenia.ui.views.CenteredToolbar;

public abstract class BottomSheetDebugBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenteredToolbar toolbar;

  /**
   * Written by setViewModel and returned by getViewModel; it stays null until a model is set.
   */
  @Bindable
  protected DebugViewModel mViewModel;

  protected BottomSheetDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CenteredToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the model in mViewModel and request a rebind so the list is
   * refilled from the new model.
   */
  public abstract void setViewModel(@Nullable DebugViewModel viewModel);

  @Nullable
  public DebugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDebugBinding>inflateInternal(inflater, R.layout.bottom_sheet_debug, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is not added to any view.
    return ViewDataBinding.<BottomSheetDebugBinding>inflateInternal(inflater, R.layout.bottom_sheet_debug, null, false, component);
  }

  @NonNull
  public static BottomSheetDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view passed in should be the root of
    // bottom_sheet_debug.
    return (BottomSheetDebugBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_debug);
  }
}
