/*
 * Declares typed fields for the five views of the home_disconnected layout, plus static factories
 * that inflate or bind it. The class declares no binding variables, so callers work only with the
 * view fields. The deprecated overloads that take a component do the actual inflation and binding;
 * the others pass them the default component.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public abstract class HomeDisconnectedBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final LinearLayout connectContainer;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as a plain View, so only general View operations are available on it.
   */
  @NonNull
  public final View illustration;

  protected HomeDisconnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, Button btnConnect, LinearLayout connectContainer,
      ConstraintLayout container, View illustration) {
    // The subclass passes the views in already cast; _localFieldCount sizes the base class's
    // observation slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnConnect = btnConnect;
    this.connectContainer = connectContainer;
    this.container = container;
    this.illustration = illustration;
  }

  @NonNull
  public static HomeDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HomeDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_disconnected, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HomeDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<HomeDisconnectedBinding>inflateInternal(inflater, R.layout.home_disconnected, null, false, component);
  }

  public static HomeDisconnectedBinding bind(@NonNull View view) {
    // Wraps an already inflated home_disconnected view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HomeDisconnectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDisconnectedBinding)bind(component, view, R.layout.home_disconnected);
  }
}
