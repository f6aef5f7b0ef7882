/*
 * Keeps the RecyclerView of fragment_tab_presets in step with the presets LiveData of a
 * TabPresetsViewModel. Three dirty bits drive it: setViewModel sets 0x2, a change reported by the
 * observed presets LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. Each path
 * leads to a rebind. executeBindings then takes the bits under the lock, re-registers the LiveData
 * observer and passes the current list to setRecyclerViewItems.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

/**
 * Binds the preset list to the presets of a TabPresetsViewModel. The add button is found by id.
 */
public class FragmentTabPresetsBindingImpl extends FragmentTabPresetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The add button gets slot 2. The root is slot 0 and the RecyclerView, found by its layout
        // tag, is slot 1, which is why the array size is 3.
        sViewsWithIds.put(R.id.add_preset, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentTabPresetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTabPresetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is viewModel.presets.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 5 selects the view model. Any other id leaves everything unset and is reported with
        // false.
        if (5 == variableId) {
            setViewModel((com.landenia.presets.tabs.presets.TabPresetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.presets.tabs.presets.TabPresetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 marks that the model itself changed, so the presets LiveData is fetched again
        // from the new model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observable registered, so a change here always means
                // the presets LiveData fired.
                return onChangeViewModelPresets((androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPresets(androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> ViewModelPresets, int fieldId) {
        // Only field id 0 marks the row dirty. Other ids return false, and then no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> viewModelPresets = null;
        java.util.List<com.landenia.recycler.RecyclerItem> viewModelPresetsGetValue = null;
        com.landenia.presets.tabs.presets.TabPresetsViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any trigger re-reads the list. Example: only the
        // LiveData fired, so dirtyFlags is 0x1 and 0x1 & 0x7 = 0x1; getValue runs again and the
        // RecyclerView gets the new list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.presets
                    viewModelPresets = viewModel.getPresets();
                }
                // Registered even when null, so the LiveData of a previous view model is dropped.
                updateLiveDataRegistration(0, viewModelPresets);


                // With a null model or a null LiveData the list stays null, and
                // setRecyclerViewItems is still called with null.
                if (viewModelPresets != null) {
                    // read viewModel.presets.getValue()
                    viewModelPresetsGetValue = viewModelPresets.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.landenia.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.mboundView1, viewModelPresetsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.presets
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
