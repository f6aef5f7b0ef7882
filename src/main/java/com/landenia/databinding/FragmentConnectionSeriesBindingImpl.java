/*
 * Keeps the burner list and toolbar title of the series screen in step with two variables: a
 * ConnectionSeriesViewModel and a manufacturer string. Each setter raises its own dirty flag and
 * requests a rebind. A new value in the view model's burners LiveData arrives through
 * onFieldChange and raises the burners flag. executeBindings copies and clears the flags, then
 * redoes only the parts whose mask matches: the list for viewModel or burners changes, the title
 * for manufacturer changes.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

/**
 * Binds the burner list to the burners of a ConnectionSeriesViewModel and shows the manufacturer
 * as the toolbar title.
 */
public class FragmentConnectionSeriesBindingImpl extends FragmentConnectionSeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged burners list and toolbar; the id-only views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectionSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two tagged bound views and the two id-only texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is viewModel.burners.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.landenia.ui.views.CenteredToolbar) bindings[2]
            );
        // Clears the lookup tags of the two views that carry expressions, and of the root.
        this.burners.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidate: 0x8 lies in both the 0xb and 0xc masks, so the first pass sets
                // both the list and the title.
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
        // 5 is viewModel, 3 is manufacturer.
        if (5 == variableId) {
            // An object of the wrong type throws ClassCastException here rather than being
            // ignored.
            setViewModel((com.landenia.connection.series.ConnectionSeriesViewModel) variable);
        }
        else if (3 == variableId) {
            setManufacturer((java.lang.String) variable);
        }
        else {
            // Any other id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.connection.series.ConnectionSeriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0xc is 0, so a new view model rebinds only the list, not the title.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 5 so observers of this binding see the new view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setManufacturer(@Nullable java.lang.String Manufacturer) {
        this.mManufacturer = Manufacturer;
        synchronized(this) {
            // 0x4 & 0xb is 0, so a new manufacturer redoes only the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is registered only with viewModel.burners.
                return onChangeViewModelBurners((androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBurners(androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> ViewModelBurners, int fieldId) {
        // Only fieldId 0 is accepted; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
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
        androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> viewModelBurners = null;
        java.util.List<com.landenia.recycler.RecyclerItem> viewModelBurnersGetValue = null;
        // Both variables are copied into locals so one pass uses a single view model and a single
        // manufacturer.
        com.landenia.connection.series.ConnectionSeriesViewModel viewModel = mViewModel;
        java.lang.String manufacturer = mManufacturer;

        // 0xb is viewModel.burners, viewModel and a full invalidate (0x1 | 0x2 | 0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                // A null view model leaves burners null, and the list then receives null.
                if (viewModel != null) {
                    // read viewModel.burners
                    viewModelBurners = viewModel.getBurners();
                }
                // Moves the slot-0 observer onto the current burners LiveData, so its later values
                // raise flag 0x1 through onFieldChange.
                updateLiveDataRegistration(0, viewModelBurners);


                // getValue is null until the LiveData is first set, and the list then receives
                // null.
                if (viewModelBurners != null) {
                    // read viewModel.burners.getValue()
                    viewModelBurnersGetValue = viewModelBurners.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the list, possibly null, to the setRecyclerViewItems adapter.
            com.landenia.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.burners, viewModelBurnersGetValue);
        }
        // 0xc is manufacturer and a full invalidate (0x4 | 0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // Worked case: flags 0x4 after setManufacturer give 0x4 & 0xb = 0 and 0x4 & 0xc = 0x4,
            // so only this line runs.
            com.landenia.ui.views.CenteredToolbarKt.setToolbarTitle(this.toolbar, manufacturer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.burners
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): manufacturer
        flag 3 (0x8L): null
    flag mapping end*/
}
