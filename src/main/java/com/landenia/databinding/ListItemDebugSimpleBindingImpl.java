/*
 * Shows a SimpleValueListItem's text in the TextView of a card row. The constructor's
 * invalidateAll sets dirty bit 0x2, setDebugItem sets 0x1, and each requests a rebind.
 * executeBindings clears the bits under the lock and, if either was set, writes getText() to the
 * TextView. The item's own fields are not observed, so edits to an item already set appear only
 * after it is set again or the binding is invalidated.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemDebugSimpleBindingImpl extends ListItemDebugSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;
    public ListItemDebugSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: index 0 is the root card and index 1 the TextView, which is the order the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemDebugSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the plain assignment drops any 0x1, which the 0x3 mask
                // in executeBindings would cover anyway.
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
        // Returns true only for id 1, the same id setDebugItem reports through
        // notifyPropertyChanged.
        boolean variableSet = true;
        // 1: debugItem
        if (1 == variableId) {
            setDebugItem((com.landenia.debug.models.SimpleValueListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebugItem(@Nullable com.landenia.debug.models.SimpleValueListItem DebugItem) {
        this.mDebugItem = DebugItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear about property 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a concurrent setDebugItem either
            // lands in this pass or leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.landenia.debug.models.SimpleValueListItem debugItem = mDebugItem;
        java.lang.String debugItemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text null, and that null is still passed to setText.
                if (debugItem != null) {
                    // read debugItem.text
                    debugItemText = debugItem.getText();
                }


                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, String)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, debugItemText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): debugItem
        flag 1 (0x2L): null
    flag mapping end*/
}
