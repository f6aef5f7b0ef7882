/*
 * Abstract data binding for toolbar_centered that exposes the root MaterialToolbar as the public
 * toolbar field. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or the
 * inherited bind with this layout id. The shorter ones supply
 * DataBindingUtil.getDefaultComponent() and, for inflate, no parent.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

import com.landenia.R;

/**
 * Binding for toolbar_centered, whose root is the toolbar itself. No variables.
 */
public abstract class ToolbarCenteredBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  protected ToolbarCenteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and is set once, from the view the subclass constructor passes in.
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given, so a root with attach true gets the
    // toolbar added to it.
    return ViewDataBinding.<ToolbarCenteredBinding>inflateInternal(inflater, R.layout.toolbar_centered, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent without attach returns a detached toolbar tree.
    return ViewDataBinding.<ToolbarCenteredBinding>inflateInternal(inflater, R.layout.toolbar_centered, null, false, component);
  }

  public static ToolbarCenteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCenteredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of toolbar_centered.
    return (ToolbarCenteredBinding)bind(component, view, R.layout.toolbar_centered);
  }
}
