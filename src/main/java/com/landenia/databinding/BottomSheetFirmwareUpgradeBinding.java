/*
 * Abstract data binding for the firmware-upgrade sheet layout that hands out its ComposeView as a
 * public field. Instances are built by the static inflate and bind methods, which go through
 * ViewDataBinding and the registered mapper to create the concrete subclass.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

/**
 * Binding for bottom_sheet_firmware_upgrade: a single ComposeView that the sheet fills with its
 * screens. No variables.
 */
public abstract class BottomSheetFirmwareUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected BottomSheetFirmwareUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static BottomSheetFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding the mapper creates for this layout id.
    return ViewDataBinding.<BottomSheetFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.bottom_sheet_firmware_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root gets no layout params from a
    // parent.
    return ViewDataBinding.<BottomSheetFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.bottom_sheet_firmware_upgrade, null, false, component);
  }

  public static BottomSheetFirmwareUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFirmwareUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper is looked up by this layout id, so the view must have been inflated from that
    // layout.
    return (BottomSheetFirmwareUpgradeBinding)bind(component, view, R.layout.bottom_sheet_firmware_upgrade);
  }
}
