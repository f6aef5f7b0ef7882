/*
 * Keeps the licence RecyclerView in step with the view model's licenses LiveData. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, re-registers the observed LiveData and hands its current list to setRecyclerViewItems.
 * With no model, no LiveData or no value yet, the list receives null.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

/**
 * Binds the licence list to the licenses of a LicensesViewModel. The toolbar is found by id.
 */
public class FragmentLicensesBindingImpl extends FragmentLicensesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar carries no expression, so it is found by id and placed in slot 2; the root
        // and the list reach slots 0 and 1 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Three slots: the root LinearLayout, the list and the toolbar.
     */
    public FragmentLicensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLicensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is viewModel.licenses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.landenia.ui.views.CenteredToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list's tag is cleared along with the root's, because both were reached by tag while
        // mapping.
        this.licensesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; the 0x7 masks in executeBindings include it, so
                // the whole list is rebound.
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
        if (5 == variableId) {
            setViewModel((com.landenia.ui.licenses.LicensesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.ui.licenses.LicensesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch licenses from the new model; passing null leads to
            // the list being bound to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLicenses((androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the licence list dirty with 0x1; other ids change nothing and return
     * false.
     */
    private boolean onChangeViewModelLicenses(androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> ViewModelLicenses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new list posted to licenses sets 0x1, and 0x1 & 0x7 is nonzero, so the pass reads
     * getValue again and passes on the new list. Every bit this class sets lies inside 0x7, so any
     * pending pass rebinds the list.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> viewModelLicenses = null;
        java.util.List<com.landenia.recycler.RecyclerItem> viewModelLicensesGetValue = null;
        com.landenia.ui.licenses.LicensesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.licenses
                    viewModelLicenses = viewModel.getLicenses();
                }
                // Registered even when null, so the LiveData of a previous view model is dropped.
                updateLiveDataRegistration(0, viewModelLicenses);


                if (viewModelLicenses != null) {
                    // read viewModel.licenses.getValue()
                    viewModelLicensesGetValue = viewModelLicenses.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Called with the list as read in this pass, which is null whenever the model, its
            // LiveData or its value is null.
            com.landenia.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.licensesList, viewModelLicensesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.licenses
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
