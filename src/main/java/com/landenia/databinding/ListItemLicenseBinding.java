/*
 * Gives typed access to the five text views of the license list item layout and holds the
 * LicenseViewModel it shows. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the list_item_license id. Overloads without a component use
 * DataBindingUtil's default one. The subclass implements setViewModel and fills these texts from
 * the model.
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

import com.landenia.R;
import com.landenia.ui.licenses.models.LicenseViewModel;

public abstract class ListItemLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView libraryAuthor;

  @NonNull
  public final TextView libraryLicense;

  @NonNull
  public final TextView libraryLicenseFullText;

  @NonNull
  public final TextView libraryName;

  @NonNull
  public final TextView libraryUrl;

  /**
   * Holds the model last passed to setViewModel and stays null until then; both rebinds and the
   * URL click read it.
   */
  @Bindable
  protected LicenseViewModel mViewModel;

  /**
   * Fields are assigned exactly as passed, so the subclass must supply the views in this order:
   * author, license, full text, name, url.
   */
  protected ListItemLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView libraryAuthor, TextView libraryLicense, TextView libraryLicenseFullText,
      TextView libraryName, TextView libraryUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryAuthor = libraryAuthor;
    this.libraryLicense = libraryLicense;
    this.libraryLicenseFullText = libraryLicenseFullText;
    this.libraryName = libraryName;
    this.libraryUrl = libraryUrl;
  }

  /**
   * The subclass shown stores the model, marks it dirty and schedules a rebind; passing null
   * empties the bound texts.
   */
  public abstract void setViewModel(@Nullable LicenseViewModel viewModel);

  @Nullable
  public LicenseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated item to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ListItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLicenseBinding>inflateInternal(inflater, R.layout.list_item_license, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so no parent layout parameters are applied.
   */
  @NonNull
  public static ListItemLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLicenseBinding>inflateInternal(inflater, R.layout.list_item_license, null, false, component);
  }

  /**
   * Works only on a view inflated from list_item_license, because bind looks it up by that layout
   * id.
   */
  @NonNull
  public static ListItemLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLicenseBinding)bind(component, view, R.layout.list_item_license);
  }
}
