/*
 * Declares the binding for the list_item_grill_status layout: static factories to inflate it or
 * bind an existing view, the bindable GrillStatusViewModel, and final references to two
 * temperature buttons, a SectionedProgressBar and a tiles LinearLayout. The constructor only
 * stores views already found by its subclass, so the argument order fixes which view lands in
 * which field. Overloads without a component use DataBindingUtil's default and delegate to the
 * deprecated ones, which all pass R.layout.list_item_grill_status.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.home.models.GrillStatusViewModel;
import com.landenia.ui.views.SectionedProgressBar;

public abstract class ListItemGrillStatusBinding extends ViewDataBinding {

    @NonNull
    public static ListItemGrillStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static ListItemGrillStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching only when attachToRoot is true, and returns
        // its binding.
        return ViewDataBinding.<ListItemGrillStatusBinding>inflateInternal(inflater, R.layout.list_item_grill_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGrillStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static ListItemGrillStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the caller must place getRoot() into a hierarchy itself.
        return ViewDataBinding.<ListItemGrillStatusBinding>inflateInternal(inflater, R.layout.list_item_grill_status, null, false, bindingComponent);
    }
    public static ListItemGrillStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
        public static ListItemGrillStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from this layout; the cast
        // relies on that layout.
        return (ListItemGrillStatusBinding)bind(bindingComponent, view, R.layout.list_item_grill_status);
    }
    @Nullable
    public GrillStatusViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable GrillStatusViewModel ViewModel
    );

    /**
     * Protected and bindable; null until an implementation of the abstract setViewModel assigns
     * it.
     */
    @Bindable
    protected GrillStatusViewModel mViewModel;
    public final AppCompatImageButton buttonTemperatureMinus;
    public final AppCompatImageButton buttonTemperaturePlus;
    public final SectionedProgressBar percentage;
    public final LinearLayout statusTiles;

    protected ListItemGrillStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton buttonTemperatureMinus
        , AppCompatImageButton buttonTemperaturePlus
        , SectionedProgressBar percentage
        , LinearLayout statusTiles
    ) {
        // _localFieldCount tells the parent how many observed-field slots to reserve.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.buttonTemperatureMinus = buttonTemperatureMinus;
        this.buttonTemperaturePlus = buttonTemperaturePlus;
        this.percentage = percentage;
        this.statusTiles = statusTiles;
    }

}
