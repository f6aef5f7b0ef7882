/*
 * Binds a manufacturers view model's grills LiveData to the manufacturers RecyclerView through
 * setRecyclerViewItems. The constructor maps five views, passes them to the superclass and calls
 * invalidateAll. The bits in mDirtyFlags are 0x1 for a grills change, 0x2 for a new view model and
 * 0x4 for a full invalidate. executeBindings tests every bit with the single mask 0x7, so any
 * pending change rereads the LiveData and resets the list.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public class FragmentConnectionManufacturersBindingImpl extends FragmentConnectionManufacturersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views found only by id; slot 0 is the root layout and slot 1 the list,
        // both cleared of tags in the constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.headline, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectionManufacturersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionManufacturersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the grills LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.landenia.ui.views.CenteredToolbar) bindings[2]
            );
        this.manufacturers.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first bind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside 0x7, so a full invalidate rereads grills.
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.landenia.connection.manufacturer.ConnectionManufacturersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.connection.manufacturer.ConnectionManufacturersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next bind re-register slot 0 on the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrills((androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGrills(androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> ViewModelGrills, int fieldId) {
        // Only fieldId 0 marks the list dirty.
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
            // Taking and clearing the bits under the lock keeps changes that arrive during the
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> viewModelGrillsLiveData = null;
        java.util.List<com.landenia.recycler.RecyclerItem> viewModelGrillsGetValue = null;
        com.landenia.connection.manufacturer.ConnectionManufacturersViewModel viewModel = mViewModel;

        // Each possible bit is inside 0x7, e.g. 0x2 & 0x7 = 0x2, so this block runs for any
        // pending change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.grills
                    viewModelGrillsLiveData = viewModel.getGrills();
                }
                // Runs even with a null LiveData so slot 0 tracks the current view model.
                updateLiveDataRegistration(0, viewModelGrillsLiveData);


                if (viewModelGrillsLiveData != null) {
                    // read viewModel.grills.getValue()
                    viewModelGrillsGetValue = viewModelGrillsLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The list value is null when the view model, its LiveData or the value itself is
                // null.
                com.landenia.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.manufacturers, viewModelGrillsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.grills
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
