/*
 * Abstract binding for the activity_main layout that holds its bottom container, Compose view,
 * root constraint layout and bottom navigation view as final fields. Every static inflate and bind
 * method resolves to the library's inflateInternal or bind with the activity_main layout id. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navView;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomContainer
        , androidx.compose.ui.platform.ComposeView composeView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.bottomnavigation.BottomNavigationView navView
    ) {
        // The local field count given by the concrete subclass tells the base class how many
        // observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.composeView = composeView;
        this.container = container;
        this.navView = navView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.landenia.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.landenia.R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library's bind returns the base ViewDataBinding type, hence the cast to this
        // layout's binding.
        return (ActivityMainBinding)bind(component, view, com.landenia.R.layout.activity_main);
    }
}
