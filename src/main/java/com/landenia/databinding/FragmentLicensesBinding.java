/*
 * Declares the public shape of the fragment_licenses binding: the licence RecyclerView, the
 * toolbar, and a LicensesViewModel variable whose setter is left to the subclass. The static
 * inflate and bind methods build an instance from the layout resource and let the data binding
 * library create the concrete binding.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landenia.R;
import com.landenia.ui.licenses.LicensesViewModel;
import com.landenia.ui.views.CenteredToolbar;

/**
 * Binding for fragment_licenses: the licence list of a LicensesViewModel under a centered toolbar.
 */
public abstract class FragmentLicensesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView licensesList;

  @NonNull
  public final CenteredToolbar toolbar;

  @Bindable
  protected LicensesViewModel mViewModel;

  /**
   * _localFieldCount is how many observed objects the subclass tracks; the two views arrive
   * already found in the layout.
   */
  protected FragmentLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView licensesList,
      CenteredToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licensesList = licensesList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LicensesViewModel viewModel);

  @Nullable
  public LicensesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overloads take a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentLicensesBinding>inflateInternal(inflater, R.layout.fragment_licenses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root wherever
    // it belongs.
    return ViewDataBinding.<FragmentLicensesBinding>inflateInternal(inflater, R.layout.fragment_licenses, null, false, component);
  }

  public static FragmentLicensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicensesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_licenses.
    return (FragmentLicensesBinding)bind(component, view, R.layout.fragment_licenses);
  }
}
