/*
 * Abstract binding for the series layout: it holds typed references to a burners RecyclerView,
 * description, headline and toolbar, plus two bindable variables, a view model and a manufacturer
 * string, each with an abstract setter and a plain getter. Every static inflate and bind overload
 * ends in inflateInternal or bind with R.layout.fragment_connection_series. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.landenia.connection.series.ConnectionSeriesViewModel;
import com.landenia.ui.views.CenteredToolbar;

public abstract class FragmentConnectionSeriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView burners;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headline;

  @NonNull
  public final CenteredToolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected ConnectionSeriesViewModel mViewModel;

  /**
   * A second bindable variable, so the layout can depend on both this string and the view model;
   * setManufacturer is left to the subclass.
   */
  @Bindable
  protected String mManufacturer;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected FragmentConnectionSeriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView burners, TextView description, TextView headline,
      CenteredToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.burners = burners;
    this.description = description;
    this.headline = headline;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConnectionSeriesViewModel viewModel);

  @Nullable
  public ConnectionSeriesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setManufacturer(@Nullable String manufacturer);

  @Nullable
  public String getManufacturer() {
    return mManufacturer;
  }

  @NonNull
  public static FragmentConnectionSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the view stays unattached.
    return ViewDataBinding.<FragmentConnectionSeriesBinding>inflateInternal(inflater, R.layout.fragment_connection_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached.
    return ViewDataBinding.<FragmentConnectionSeriesBinding>inflateInternal(inflater, R.layout.fragment_connection_series, null, false, component);
  }

  public static FragmentConnectionSeriesBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionSeriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_connection_series.
    return (FragmentConnectionSeriesBinding)bind(component, view, R.layout.fragment_connection_series);
  }
}
