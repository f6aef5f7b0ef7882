/*
 * Gives typed access to the inflated fragment_tab_preheat layout. Every static inflate and bind
 * factory resolves to this one layout id and returns a binding whose btnAction field already
 * points at the button. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, so both paths end
 * in the same library call.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

/**
 * Binding for fragment_tab_preheat. It exposes the start button and declares no variables.
 */
public abstract class FragmentTabPreheatBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps for id btn_action, and never
   * reassigned after that.
   */
  @NonNull
  public final Button btnAction;

  protected FragmentTabPreheatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
  }

  @NonNull
  public static FragmentTabPreheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPreheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabPreheatBinding>inflateInternal(inflater, R.layout.fragment_tab_preheat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabPreheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPreheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabPreheatBinding>inflateInternal(inflater, R.layout.fragment_tab_preheat, null, false, component);
  }

  public static FragmentTabPreheatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabPreheatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_tab_preheat, because the library
    // picks the binding class by that layout id.
    return (FragmentTabPreheatBinding)bind(component, view, R.layout.fragment_tab_preheat);
  }
}
