/*
 * Gives typed access to the process panel's controls: battery and LED image buttons, cancel, pair
 * and start actions, text views for connection, temperatures and battery, a firmware update
 * indicator, the grill icon and a grill info list. It also holds a bindable view model slot that
 * the connected home binding fills during its rebind. The inflate methods build the tree from the
 * process layout and bind wraps an existing one; overloads without a component use the library
 * default before all of them reach the base class.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landenia.R;
import com.landenia.home.HomeViewModel;
import com.landenia.ui.views.CircleImageView;

public abstract class HomeConnectedProcessBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and, being final, refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final ImageButton batteryStatus;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPair;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final TextView coreTemperature;

  @NonNull
  public final TextView deviceBattery;

  @NonNull
  public final CircleImageView firmwareUpdateIndicator;

  @NonNull
  public final AppCompatImageView grillIcon;

  @NonNull
  public final RecyclerView grillInfo;

  @NonNull
  public final TextView grillTemperature;

  @NonNull
  public final ImageButton ledButton;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last, including null.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The twelve view arguments must arrive in this order; the subclass casts them from its slot
   * array before calling here.
   */
  protected HomeConnectedProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton batteryStatus, TextView btnCancel, TextView btnPair, Button btnStart,
      TextView connectionStatus, TextView coreTemperature, TextView deviceBattery,
      CircleImageView firmwareUpdateIndicator, AppCompatImageView grillIcon, RecyclerView grillInfo,
      TextView grillTemperature, ImageButton ledButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryStatus = batteryStatus;
    this.btnCancel = btnCancel;
    this.btnPair = btnPair;
    this.btnStart = btnStart;
    this.connectionStatus = connectionStatus;
    this.coreTemperature = coreTemperature;
    this.deviceBattery = deviceBattery;
    this.firmwareUpdateIndicator = firmwareUpdateIndicator;
    this.grillIcon = grillIcon;
    this.grillInfo = grillInfo;
    this.grillTemperature = grillTemperature;
    this.ledButton = ledButton;
  }

  /**
   * Abstract so the subclass decides whether a new model marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeConnectedProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConnectedProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A parent with attachToParent false gives the root proper layout parameters without adding it
    // to the parent.
    return ViewDataBinding.<HomeConnectedProcessBinding>inflateInternal(inflater, R.layout.home_connected_process, parent, attachToParent, component);
  }

  @NonNull
  public static HomeConnectedProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConnectedProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout parameters are not applied and the root stays
    // detached.
    return ViewDataBinding.<HomeConnectedProcessBinding>inflateInternal(inflater, R.layout.home_connected_process, null, false, component);
  }

  public static HomeConnectedProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeConnectedProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the process layout; a view from another layout fails the
    // cast.
    return (HomeConnectedProcessBinding)bind(component, view, R.layout.home_connected_process);
  }
}
