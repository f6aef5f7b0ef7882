/*
 * Abstract binding for the manufacturers layout: it holds typed references to the description,
 * headline, manufacturers list and toolbar, plus a bindable view model that subclasses set through
 * setViewModel. Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_connection_manufacturers. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landenia.R;
import com.landenia.connection.manufacturer.ConnectionManufacturersViewModel;
import com.landenia.ui.views.CenteredToolbar;

public abstract class FragmentConnectionManufacturersBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headline;

  @NonNull
  public final RecyclerView manufacturers;

  @NonNull
  public final CenteredToolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it and marks nothing dirty.
   */
  @Bindable
  protected ConnectionManufacturersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks;
   * FragmentConnectionManufacturersBindingImpl passes 1.
   */
  protected FragmentConnectionManufacturersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView headline, RecyclerView manufacturers,
      CenteredToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.headline = headline;
    this.manufacturers = manufacturers;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConnectionManufacturersViewModel viewModel);

  @Nullable
  public ConnectionManufacturersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionManufacturersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionManufacturersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only for layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentConnectionManufacturersBinding>inflateInternal(inflater, R.layout.fragment_connection_manufacturers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionManufacturersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionManufacturersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached.
    return ViewDataBinding.<FragmentConnectionManufacturersBinding>inflateInternal(inflater, R.layout.fragment_connection_manufacturers, null, false, component);
  }

  public static FragmentConnectionManufacturersBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionManufacturersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_connection_manufacturers.
    return (FragmentConnectionManufacturersBinding)bind(component, view, R.layout.fragment_connection_manufacturers);
  }
}
