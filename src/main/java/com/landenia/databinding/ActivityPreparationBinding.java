/*
 * Abstract binding for the activity_preparation layout that exposes its action button and six text
 * views (cancel, headline, two hints, notification and question) as final fields. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with that layout id. The
 * versions without a component argument pass DataBindingUtil's default one. Subclasses supply the
 * views in the order of the constructor's parameters.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityPreparationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actionBtn;
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.TextView hint;
    @NonNull
    public final android.widget.TextView hintBottom;
    @NonNull
    public final android.widget.TextView notificationBtn;
    @NonNull
    public final android.widget.TextView question;

    protected ActivityPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionBtn
        , android.widget.TextView cancelBtn
        , android.widget.TextView headline
        , android.widget.TextView hint
        , android.widget.TextView hintBottom
        , android.widget.TextView notificationBtn
        , android.widget.TextView question
    ) {
        // The local field count from the subclass sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.cancelBtn = cancelBtn;
        this.headline = headline;
        this.hint = hint;
        this.hintBottom = hintBottom;
        this.notificationBtn = notificationBtn;
        this.question = question;
    }

    @NonNull
    public static ActivityPreparationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The root view group supplies layout parameters and, when attachToRoot is true, receives
        // the inflated view as its child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreparationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPreparationBinding>inflateInternal(inflater, com.landenia.R.layout.activity_preparation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPreparationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreparationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the result is not attached, so the caller adds
        // binding.getRoot() itself.
        return androidx.databinding.ViewDataBinding.<ActivityPreparationBinding>inflateInternal(inflater, com.landenia.R.layout.activity_preparation, null, false, component);
    }
    @NonNull
    public static ActivityPreparationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreparationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the library's ViewDataBinding result to this layout's binding type.
        return (ActivityPreparationBinding)bind(component, view, com.landenia.R.layout.activity_preparation);
    }
}
