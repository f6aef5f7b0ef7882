/*
 * Exposes the fragment container of the fragment_connection layout as a typed field and offers the
 * static ways to create the binding. Every inflate overload ends in inflateInternal with that
 * layout id, and bind wraps an already inflated view. Overloads without a component argument pass
 * DataBindingUtil's default component. There is no binding variable, so callers only read
 * connectionNavHostFragment.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.landenia.R;

/**
 * Binding for fragment_connection: the container that hosts the connection flow's NavHostFragment.
 */
public abstract class FragmentConnectionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView connectionNavHostFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected FragmentConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView connectionNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once; the subclass passes the view it mapped into slot 1.
    this.connectionNavHostFragment = connectionNavHostFragment;
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectionBinding>inflateInternal(inflater, R.layout.fragment_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectionBinding>inflateInternal(inflater, R.layout.fragment_connection, null, false, component);
  }

  public static FragmentConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build for the view, and the cast
    // assumes fragment_connection.
    return (FragmentConnectionBinding)bind(component, view, R.layout.fragment_connection);
  }
}
