/*
 * Binds an IntervalsViewModel to the intervals screen. Its preset LiveData drives the add button's
 * visibility, two text views and the sectioned progress bar, and its items LiveData fills the
 * RecyclerView. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange each
 * record a change as a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose inputs changed. Bit 0x1 means the preset
 * changed, 0x2 the items changed, 0x4 a new view model and 0x8 a full refresh.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public class ActivityIntervalsBindingImpl extends ActivityIntervalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btn_action is looked up by id, into slot 6 of the seven-slot bindings array;
        // mapBindings fills the other slots from the tags set on the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_action, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x8 and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public ActivityIntervalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIntervalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 watches the preset LiveData and slot
        // 1 the items LiveData, matching the ids used with updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (com.landenia.ui.views.SectionedProgressBar) bindings[1]
            );
        // Setting a null tag removes the tag that mapBindings used to find each bound view.
        this.btnAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.percentage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: a full refresh replaces any partial bits, and 0x8
                // falls inside both masks, 0xd and 0xe, that executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.landenia.presets.detail.interval.IntervalsViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landenia.presets.detail.interval.IntervalsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new view model makes the next pass re-read
            // and re-register both the preset and the items LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration, 0 for the preset
        // and 1 for the items; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreset((androidx.lifecycle.LiveData<com.landenia.models.Preset>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreset(androidx.lifecycle.LiveData<com.landenia.models.Preset> ViewModelPreset, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true so that a rebind follows; any other fieldId
        // leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> ViewModelItems, int fieldId) {
        // Same pattern for the items slot, setting bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change that arrives while views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPresetTotalValue = null;
        com.landenia.models.Preset viewModelPresetValue = null;
        com.landenia.presets.detail.interval.IntervalsViewModel viewModel = mViewModel;
        com.landenia.models.PresetType viewModelPresetType = null;
        androidx.lifecycle.LiveData<com.landenia.models.Preset> viewModelPreset = null;
        androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> viewModelItems = null;
        boolean viewModelPresetReadOnly = false;
        java.util.List<com.landenia.recycler.RecyclerItem> viewModelItemsValue = null;

        // 0xf covers all four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd stands for preset changed, new view model or full refresh. For example, flags of
            // 0x2 alone skip this block, while 0x4 enters both this block and the items block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.preset
                    viewModelPreset = viewModel.getPreset();
                }
                // Re-registering on each pass keeps slot 0 observing the preset LiveData of the
                // current view model, so its later updates reach onChangeViewModelPreset.
                updateLiveDataRegistration(0, viewModelPreset);


                if (viewModelPreset != null) {
                    // read viewModel.preset.getValue()
                    viewModelPresetValue = viewModelPreset.getValue();
                }


                // When the view model, its preset LiveData or the value is null, the three locals
                // keep their defaults: null text, null type and false read-only.
                if (viewModelPresetValue != null) {
                    // read viewModel.preset.getValue().getReadOnly()
                    viewModelPresetReadOnly = viewModelPresetValue.getReadOnly();
                    // read viewModel.preset.getValue().getTotalValue()
                    viewModelPresetTotalValue = viewModelPresetValue.getTotalValue();
                    // read viewModel.preset.getValue().getType()
                    viewModelPresetType = viewModelPresetValue.getType();
                }
                // read !viewModel.preset.getValue().getReadOnly()
                viewModelPresetReadOnly = !viewModelPresetReadOnly;
            }
            // 0xe stands for items changed, new view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Slot 1 now follows the items LiveData of the current view model, so its updates
                // reach onChangeViewModelItems.
                updateLiveDataRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag passed here is the negation of getReadOnly(). An editable preset passes
            // true and a read-only one passes false; with no preset value, the default false is
            // negated and true is passed.
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.btnAdd, viewModelPresetReadOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPresetTotalValue);
            com.landenia.presets.PresetsDataBindingAdaptersKt.setPresetTypeTotalText(this.mboundView3, viewModelPresetType);
            // The progress bar receives the whole Preset value, which is null when none is loaded.
            com.landenia.presets.PresetsDataBindingAdaptersKt.withPreset(this.percentage, viewModelPresetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list passed here is null when there is no view model, no items LiveData or no
            // value yet.
            com.landenia.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.mboundView4, viewModelItemsValue);
        }
    }
}
