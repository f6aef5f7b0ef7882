/*
 * Gives typed access to the preset list item's author icon, name text, SectionedProgressBar and
 * preset type icon, and holds the PresetListViewModel shown there. The inflate and bind overloads
 * pass the list_item_preset id to ViewDataBinding's inflateInternal or bind. Overloads without a
 * component use DataBindingUtil's default. An implementation of setViewModel is expected to store
 * the model and refresh these views from it.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.presets.tabs.presets.PresetListViewModel;
import com.landenia.ui.views.SectionedProgressBar;

public abstract class ListItemPresetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconAuthor;

  @NonNull
  public final TextView name;

  @NonNull
  public final SectionedProgressBar percentage;

  @NonNull
  public final ImageView presetTypeIcon;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected PresetListViewModel mViewModel;

  /**
   * Views are stored in parameter order, so whoever constructs this must pass the author icon,
   * name, progress bar and type icon in that order.
   */
  protected ListItemPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconAuthor, TextView name, SectionedProgressBar percentage,
      ImageView presetTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAuthor = iconAuthor;
    this.name = name;
    this.percentage = percentage;
    this.presetTypeIcon = presetTypeIcon;
  }

  /**
   * Implementations receive a possibly null model and are responsible for updating the views from
   * it.
   */
  public abstract void setViewModel(@Nullable PresetListViewModel viewModel);

  @Nullable
  public PresetListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot chooses whether the item is added to root or root only lends layout parameters.
   */
  @NonNull
  public static ListItemPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPresetBinding>inflateInternal(inflater, R.layout.list_item_preset, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply.
   */
  @NonNull
  public static ListItemPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPresetBinding>inflateInternal(inflater, R.layout.list_item_preset, null, false, component);
  }

  /**
   * Only a view inflated from list_item_preset can be bound here, since the lookup uses that
   * layout id.
   */
  @NonNull
  public static ListItemPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPresetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPresetBinding)bind(component, view, R.layout.list_item_preset);
  }
}
