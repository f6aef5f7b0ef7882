/*
 * Fills the debug sheet's RecyclerView from DebugViewModel.items, a LiveData list. setViewModel
 * and changes to that LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then reads the current list and hands it to setRecyclerViewItems. The bits are 0x1 for an items
 * change, 0x2 for a new view model and 0x4 for a full refresh, and every one leads to the same
 * single update.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public class BottomSheetDebugBindingImpl extends BottomSheetDebugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 2, while the root and the RecyclerView fill slots 0
        // and 1 by binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, which holds the items LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.landenia.ui.views.CenteredToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the tagged views; the toolbar, found by id, keeps its own
        // tag.
        this.recyclerView.setTag(null);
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
        // Only id 5 is accepted; any other id returns false without changing anything.
        if (5 == variableId) {
            setViewModel((com.landenia.debug.DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landenia.debug.DebugViewModel ViewModel) {
        // Stored before the bit is set, so the next pass reads this model and moves the slot 0
        // observer to its items.
        this.mViewModel = ViewModel;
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
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> ViewModelItems, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1 so the list is re-read on the next pass.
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
            // Takes and clears the flags under the lock, so changes made during the pass set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> viewModelItems = null;
        java.util.List<com.landenia.recycler.RecyclerItem> viewModelItemsGetValue = null;
        com.landenia.debug.DebugViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            // Runs even with null, so a replaced or cleared view model stops driving the list.
            updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        // Mask 0x7 covers all three bits, so any cause, such as flags 0x1 from a list change,
        // calls setRecyclerViewItems. When there is no view model or no value, it receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.landenia.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
