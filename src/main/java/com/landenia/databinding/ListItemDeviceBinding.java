/*
 * Declares the binding for the list_item_device row: factories that inflate or bind the layout,
 * the bindable CtrlDeviceViewModel, and public final references to the row's views. The
 * constructor only stores views that the subclass has already found, so the argument order decides
 * which view lands in which field. Overloads without a component use DataBindingUtil's default and
 * delegate to the deprecated ones.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.bluetooth.models.CtrlDeviceViewModel;

public abstract class ListItemDeviceBinding extends ViewDataBinding {

    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_device under root, attaching only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, R.layout.list_item_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, R.layout.list_item_device, null, false, bindingComponent);
    }
    public static ListItemDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
        public static ListItemDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from list_item_device, creating one if
        // none exists yet.
        return (ListItemDeviceBinding)bind(bindingComponent, view, R.layout.list_item_device);
    }
    @Nullable
    public CtrlDeviceViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CtrlDeviceViewModel ViewModel
    );

    /**
     * Set through the abstract setViewModel; getViewModel returns it and gives null before the
     * first set.
     */
    @Bindable
    protected CtrlDeviceViewModel mViewModel;
    /**
     * Fixed at construction and never reassigned.
     */
    public final TextView btnEngineTest;
    public final TextView btnFlash;
    public final TextView btnUpdate;
    public final TextView deviceStatus;
    public final TextView firmwareVersion;
    public final androidx.appcompat.widget.AppCompatImageView grillIcon;
    public final TextView grillName;

    protected ListItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnEngineTest
        , TextView btnFlash
        , TextView btnUpdate
        , TextView deviceStatus
        , TextView firmwareVersion
        , androidx.appcompat.widget.AppCompatImageView grillIcon
        , TextView grillName
    ) {
        // _localFieldCount sizes the slots the parent keeps for observed fields.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.btnEngineTest = btnEngineTest;
        this.btnFlash = btnFlash;
        this.btnUpdate = btnUpdate;
        this.deviceStatus = deviceStatus;
        this.firmwareVersion = firmwareVersion;
        this.grillIcon = grillIcon;
        this.grillName = grillName;
    }

}
