/*
 * View binding for list_item_settings_header whose getRoot returns the TextView type directly.
 * Both inflate overloads end in bind.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landenia.R;

/**
 * View binding whose root is the header TextView itself, so there are no child views to find.
 */
public final class ListItemSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemSettingsHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, which bind then casts. Attaching happens
    // by hand afterwards.
    View root = inflater.inflate(R.layout.list_item_settings_header, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsHeaderBinding bind(@NonNull View rootView) {
    // Null is rejected at run time despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ListItemSettingsHeaderBinding((TextView) rootView);
  }
}
