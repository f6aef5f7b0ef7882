/*
 * Plain view binding for fragment_settings, with no data binding. The root view is itself the
 * settings RecyclerView, so both fields refer to the same object. inflate loads the layout, and
 * bind wraps the root after checking it.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landenia.R;

/**
 * View binding for fragment_settings, whose root is the settings list itself.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView settingsList;

  /**
   * Private; instances come only from inflate or bind.
   */
  private FragmentSettingsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView settingsList) {
    this.rootView = rootView;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so root is always the layout's own view
    // rather than the parent. With attachToParent true the parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // An explicit check, since the annotation alone stops nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so no child lookup is needed.
    RecyclerView settingsList = (RecyclerView) rootView;

    // A root that is not a RecyclerView fails at the cast above with ClassCastException.
    return new FragmentSettingsBinding((RecyclerView) rootView, settingsList);
  }
}
