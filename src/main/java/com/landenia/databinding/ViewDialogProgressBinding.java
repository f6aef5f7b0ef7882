/*
 * Abstract data binding for view_dialog_progress that exposes the title and text TextViews as
 * public final fields. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the inherited bind with this layout id. The shorter ones add
 * DataBindingUtil.getDefaultComponent() and, for inflate, a null parent with no attach.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

/**
 * Binding for view_dialog_progress: the title and text of the progress dialog. No variables.
 */
public abstract class ViewDialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  protected ViewDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text,
      TextView title) {
    // The parameter order is text, then title. Subclass calls must pass the views in that order or
    // the two fields swap.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static ViewDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged.
    return ViewDataBinding.<ViewDialogProgressBinding>inflateInternal(inflater, R.layout.view_dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the dialog content comes back detached.
    return ViewDataBinding.<ViewDialogProgressBinding>inflateInternal(inflater, R.layout.view_dialog_progress, null, false, component);
  }

  public static ViewDialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root view of view_dialog_progress.
    return (ViewDialogProgressBinding)bind(component, view, R.layout.view_dialog_progress);
  }
}
