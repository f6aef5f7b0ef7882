/*
 * Abstract data binding for the connection help layout that exposes its five views as final fields
 * and offers static factories to inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_connection_help, and every bind overload ends in the base
 * bind with the same layout id. Each overload uses the default binding component when none is
 * passed. The concrete subclass finds the views and fills these fields.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public abstract class ActivityConnectionHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final AppCompatImageView finger;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintBottom;

  /**
   * Only subclasses construct this; the view arguments arrive already looked up from the inflated
   * layout.
   */
  protected ActivityConnectionHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, AppCompatImageView finger, TextView headline, TextView hint,
      TextView hintBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.finger = finger;
    this.headline = headline;
    this.hint = hint;
    this.hintBottom = hintBottom;
  }

  @NonNull
  public static ActivityConnectionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; attachToRoot decides
    // whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectionHelpBinding>inflateInternal(inflater, R.layout.activity_connection_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConnectionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityConnectionHelpBinding>inflateInternal(inflater, R.layout.activity_connection_help, null, false, component);
  }

  @NonNull
  public static ActivityConnectionHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectionHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_connection_help.
    return (ActivityConnectionHelpBinding)bind(component, view, R.layout.activity_connection_help);
  }
}
