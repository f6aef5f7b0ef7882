/*
 * Declares the typed view fields and the Warning variable of the bottom_sheet_warning binding, and
 * the static calls that create it. Each inflate overload ends in inflateInternal with the
 * bottom_sheet_warning layout id. Each bind overload casts the binding built for an already
 * inflated view. The overloads without a component argument pass DataBindingUtil's default
 * component, and the subclass's setWarning stores into mWarning and schedules a rebind.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.warnings.Warning;

/**
 * Binding for bottom_sheet_warning. It shows the title and text of one Warning and hides the
 * continue button for warnings without one.
 */
public abstract class BottomSheetWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final TextView cancelTimer;

  @NonNull
  public final ImageView icon;

  /**
   * Written through setWarning and read by the subclass's rebind pass; getWarning returns it as
   * is, null until set.
   */
  @Bindable
  protected Warning mWarning;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The four views arrive
   * already mapped, in this positional order.
   */
  protected BottomSheetWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      Button btnStop,
      TextView cancelTimer,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnStop = btnStop;
    this.cancelTimer = cancelTimer;
    this.icon = icon;
  }

  public abstract void setWarning(@Nullable Warning warning);

  @Nullable
  public Warning getWarning() {
    return mWarning;
  }

  @NonNull
  public static BottomSheetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated views.
    return ViewDataBinding.<BottomSheetWarningBinding>inflateInternal(inflater, R.layout.bottom_sheet_warning, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the sheet's root comes back detached.
    return ViewDataBinding.<BottomSheetWarningBinding>inflateInternal(inflater, R.layout.bottom_sheet_warning, null, false, component);
  }

  public static BottomSheetWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the cast assumes the view
    // came from bottom_sheet_warning.
    return (BottomSheetWarningBinding)bind(component, view, R.layout.bottom_sheet_warning);
  }
}
