/*
 * Declares the binding for the list_item_debug_simple layout: static factories that inflate it or
 * bind an existing view, and the bindable SimpleValueListItem it shows. Each overload without a
 * component passes DataBindingUtil's default one to its deprecated twin, which resolves through
 * inflateInternal or bind with the same layout id; setDebugItem is abstract and left to a
 * subclass.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.debug.models.SimpleValueListItem;

public abstract class ListItemDebugSimpleBinding extends ViewDataBinding {

    @NonNull
    public static ListItemDebugSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static ListItemDebugSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot act as in LayoutInflater.inflate; the result is the binding for
        // the inflated view.
        return ViewDataBinding.<ListItemDebugSimpleBinding>inflateInternal(inflater, R.layout.list_item_debug_simple, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemDebugSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static ListItemDebugSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<ListItemDebugSimpleBinding>inflateInternal(inflater, R.layout.list_item_debug_simple, null, false, bindingComponent);
    }
    public static ListItemDebugSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
        public static ListItemDebugSimpleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view that is already inflated; the cast expects that
        // view to come from list_item_debug_simple.
        return (ListItemDebugSimpleBinding)bind(bindingComponent, view, R.layout.list_item_debug_simple);
    }
    @Nullable
    public SimpleValueListItem getDebugItem() {
        return mDebugItem;
    }

    public abstract void setDebugItem(@Nullable SimpleValueListItem DebugItem
    );

    protected ListItemDebugSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Protected and bindable; null until a setDebugItem implementation assigns it.
     */
    @Bindable
    protected SimpleValueListItem mDebugItem;
}
