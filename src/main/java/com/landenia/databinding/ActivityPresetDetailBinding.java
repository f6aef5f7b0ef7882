/*
 * Abstract binding for the activity_preset_detail layout that exposes thirteen views of the preset
 * detail screen as final fields and holds a PresetDetailViewModel in a bindable field.
 * setViewModel is left abstract for the concrete binding, while getViewModel returns whatever the
 * mViewModel field currently holds. Every static inflate and bind method resolves to the library's
 * inflateInternal or bind with the activity_preset_detail layout id. The overloads without a
 * component supply DataBindingUtil's default component.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityPresetDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnAction;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnClose;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnImage;
    @NonNull
    public final android.widget.ImageView btnImageShadow;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnTemperature;
    @NonNull
    public final android.widget.EditText description;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconAuthor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox preheat;
    @NonNull
    public final android.widget.LinearLayout preheatCheckbox;
    @NonNull
    public final com.landenia.ui.views.BottomFadingEdgeScrollView scrollView;
    @NonNull
    public final android.widget.EditText title;
        @Bindable
        protected com.landenia.presets.detail.PresetDetailViewModel mViewModel;

    protected ActivityPresetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnAction
        , com.google.android.material.floatingactionbutton.FloatingActionButton btnClose
        , com.google.android.material.floatingactionbutton.FloatingActionButton btnDelete
        , androidx.appcompat.widget.AppCompatImageView btnImage
        , android.widget.ImageView btnImageShadow
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton btnTemperature
        , android.widget.EditText description
        , androidx.appcompat.widget.AppCompatImageView iconAuthor
        , androidx.appcompat.widget.AppCompatImageView image
        , com.google.android.material.checkbox.MaterialCheckBox preheat
        , android.widget.LinearLayout preheatCheckbox
        , com.landenia.ui.views.BottomFadingEdgeScrollView scrollView
        , android.widget.EditText title
    ) {
        // The local field count from the subclass sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.btnImage = btnImage;
        this.btnImageShadow = btnImageShadow;
        this.btnTemperature = btnTemperature;
        this.description = description;
        this.iconAuthor = iconAuthor;
        this.image = image;
        this.preheat = preheat;
        this.preheatCheckbox = preheatCheckbox;
        this.scrollView = scrollView;
        this.title = title;
    }
    /**
     * Left abstract so the concrete binding decides how a new model marks its views for refresh.
     */
    public abstract void setViewModel(@Nullable com.landenia.presets.detail.PresetDetailViewModel ViewModel);
    @Nullable
    public com.landenia.presets.detail.PresetDetailViewModel getViewModel() {
        // This is null until a view model has been set, and again after null is set.
        return mViewModel;
    }
    public static ActivityPresetDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters and, when attachToRoot is true, receives the inflated view
        // as its child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPresetDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPresetDetailBinding>inflateInternal(
            inflater, com.landenia.R.layout.activity_preset_detail, root, attachToRoot, component);
    }
    public static ActivityPresetDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPresetDetailBinding inflate(android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated layout is not attached, so the caller must add
        // the root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityPresetDetailBinding>inflateInternal(
            inflater, com.landenia.R.layout.activity_preset_detail, null, false, component);
    }
    public static ActivityPresetDetailBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPresetDetailBinding bind(android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from activity_preset_detail, narrowing the library's
        // ViewDataBinding result to this type.
        return (ActivityPresetDetailBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.landenia.R.layout.activity_preset_detail);
    }
}
