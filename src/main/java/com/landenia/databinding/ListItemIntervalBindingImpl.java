/*
 * Binds an IntervalViewModel to the interval card: the number, temperature and value texts, a time
 * icon taken from the model's preset type, and a click on the whole card that calls the model's
 * onClick. Rebinds are driven by a two-bit dirty mask: setViewModel sets 0x1 and invalidateAll
 * sets 0x2. executeBindings clears both bits, reads the model null-safely and writes the results
 * to the views. Setters only mark bits and request a rebind, so the views change later in
 * executeBindings, not inside the setter.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;
import com.landenia.generated.callback.OnClickListener;

public class ListItemIntervalBindingImpl extends ListItemIntervalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is filled by looking up this view id: icon_temperature has no binding expression,
        // so it carries no binding tag to be found by.
        sViewsWithIds.put(R.id.icon_temperature, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ListItemIntervalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array; slot 0 is the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemIntervalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: 5 is iconTemperature, 3 iconTime, 1
        // number, 2 temperature and 4 value; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate views; iconTemperature was found by id, so it
        // has no tag to clear.
        this.iconTime.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        this.temperature.setTag(null);
        this.value.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2 alone; the model is still read because
            // executeBindings tests the mask 0x3, which includes this bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.landenia.presets.detail.interval.IntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landenia.presets.detail.interval.IntervalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings takes, so a flag set while a
            // rebind is running is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setViewModel racing with this pass
        // sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPresetTypeIcon = 0;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelTemperature = null;
        com.landenia.models.PresetType viewModelPresetType = null;
        java.lang.String viewModelValue = null;
        com.landenia.presets.detail.interval.IntervalViewModel viewModel = mViewModel;

        // Example: after setViewModel only, the flags are 0x1; 0x1 & 0x3 is nonzero, so the texts
        // update, while 0x1 & 0x2 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every text is set to null and the icon resource id stays 0.
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.presetType
                    viewModelPresetType = viewModel.getPresetType();
                    // read viewModel.temperature
                    viewModelTemperature = viewModel.getTemperature();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }


                // A model whose preset type is null also leaves the icon id at 0.
                if (viewModelPresetType != null) {
                    // read viewModel.presetType.icon
                    viewModelPresetTypeIcon = viewModelPresetType.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.landenia.recycler.RecyclerViewBindingsKt.setImageViewResource(this.iconTime, viewModelPresetTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, viewModelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, viewModelTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, viewModelValue);
        }
        // Only a full invalidation reattaches the click listener, since the listener does not
        // depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landenia.presets.detail.interval.IntervalViewModel viewModel = mViewModel;



        // The model is read once into a local; a click while no model is set does nothing, and
        // sourceId is ignored because there is a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
