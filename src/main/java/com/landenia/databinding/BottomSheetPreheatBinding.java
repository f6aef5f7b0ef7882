/*
 * Abstract data binding for the preheat sheet that exposes the stop button and the sectioned
 * progress bar and holds the bindable PreheatViewModel. The concrete subclass implements
 * setViewModel, storing the model and scheduling a rebind, while getViewModel returns the last one
 * set. Static inflate and bind methods build instances through ViewDataBinding.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.preheat.PreheatViewModel;
import com.landenia.ui.views.SectionedProgressBar;

/**
 * Binding for bottom_sheet_preheat: progress ring, remaining time and temperature of a
 * PreheatViewModel, plus the stop button.
 */
public abstract class BottomSheetPreheatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStop;

  @NonNull
  public final SectionedProgressBar percentage;

  /**
   * Null until setViewModel is called; the subclass reads it at each pass of its bindings.
   */
  @Bindable
  protected PreheatViewModel mViewModel;

  protected BottomSheetPreheatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStop,
      SectionedProgressBar percentage) {
    // _localFieldCount sizes the observer slots; the concrete subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStop = btnStop;
    this.percentage = percentage;
  }

  public abstract void setViewModel(@Nullable PreheatViewModel viewModel);

  @Nullable
  public PreheatViewModel getViewModel() {
    // Returns whatever was last set, including null.
    return mViewModel;
  }

  @NonNull
  public static BottomSheetPreheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPreheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding comes from the
    // mapper for this layout id.
    return ViewDataBinding.<BottomSheetPreheatBinding>inflateInternal(inflater, R.layout.bottom_sheet_preheat, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPreheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPreheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached.
    return ViewDataBinding.<BottomSheetPreheatBinding>inflateInternal(inflater, R.layout.bottom_sheet_preheat, null, false, component);
  }

  public static BottomSheetPreheatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPreheatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that must come from the preheat layout, as the mapper lookup uses that layout
    // id.
    return (BottomSheetPreheatBinding)bind(component, view, R.layout.bottom_sheet_preheat);
  }
}
