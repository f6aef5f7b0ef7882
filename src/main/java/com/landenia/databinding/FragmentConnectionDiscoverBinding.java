/*
 * Holds the typed views of the fragment_connection_discover layout and its
 * ConnectionDiscoverViewModel variable, and creates the binding from a LayoutInflater or an
 * inflated view. Each inflate overload reaches inflateInternal with this layout id, and each bind
 * overload casts the binding DataBindingUtil builds for the view. Overloads without a component
 * use DataBindingUtil's default one. setViewModel is left abstract, so a subclass decides how the
 * view model reaches the views.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.landenia.R;
import com.landenia.connection.discover.ConnectionDiscoverViewModel;
import com.landenia.ui.views.CenteredToolbar;

/**
 * Binding for fragment_connection_discover: the device list, its empty-state views and the connect
 * button, bound to a ConnectionDiscoverViewModel.
 */
public abstract class FragmentConnectionDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView devices;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView pairingHelpButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final CenteredToolbar toolbar;

  @Bindable
  protected ConnectionDiscoverViewModel mViewModel;

  /**
   * The seven views are positional and listed alphabetically by name, so a subclass must pass them
   * in exactly this order or the casts put views in the wrong fields.
   */
  protected FragmentConnectionDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnect,
      TextView description,
      RecyclerView devices,
      TextView headline,
      TextView pairingHelpButton,
      LinearProgressIndicator progressBar,
      CenteredToolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.description = description;
    this.devices = devices;
    this.headline = headline;
    this.pairingHelpButton = pairingHelpButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConnectionDiscoverViewModel viewModel);

  @Nullable
  public ConnectionDiscoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectionDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated views.
    return ViewDataBinding.<FragmentConnectionDiscoverBinding>inflateInternal(inflater, R.layout.fragment_connection_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the inflated root is returned standalone, without a parent's
    // layout parameters.
    return ViewDataBinding.<FragmentConnectionDiscoverBinding>inflateInternal(inflater, R.layout.fragment_connection_discover, null, false, component);
  }

  public static FragmentConnectionDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or fetches the binding for a view inflated from fragment_connection_discover; the
    // cast assumes that layout.
    return (FragmentConnectionDiscoverBinding)bind(component, view, R.layout.fragment_connection_discover);
  }
}
