/*
 * Wraps the root of list_item_settings_divider for view binding. Both inflate overloads finish in
 * bind, which checks for null and stores the view.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landenia.R;

/**
 * View binding for list_item_settings_divider, a single plain View.
 */
public final class ListItemSettingsDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemSettingsDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root, not the parent. Attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.list_item_settings_divider, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsDividerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemSettingsDividerBinding(rootView);
  }
}
