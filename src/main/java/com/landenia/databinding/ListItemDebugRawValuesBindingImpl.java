/*
 * Binds a RawValuesListItem to a card row by writing the item's toString() into the card's one
 * TextView. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites the text when
 * either bit is set. The constructor ends with invalidateAll, so the first pass writes the text
 * even before an item is set.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Debug row that shows the text form of a RawValuesListItem.
 */
public class ListItemDebugRawValuesBindingImpl extends ListItemDebugRawValuesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemDebugRawValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the inflated tree, and the private constructor
        // reads slot 0 as the card and slot 1 as the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemDebugRawValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // This assigns rather than ORs: 0x2 is the full-rebind bit, and the 0x3 mask in
                // executeBindings treats it like a change of debugItem.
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
        // 1: debugItem
        if (1 == variableId) {
            // Only id 1 (debugItem) is accepted. Any other id returns false, and a value that is
            // not a RawValuesListItem fails the cast.
            setDebugItem((com.landenia.debug.models.RawValuesListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebugItem(@Nullable com.landenia.debug.models.RawValuesListItem DebugItem) {
        this.mDebugItem = DebugItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The copy and reset take the same lock as the setters, so a setter that runs during
            // this pass leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String debugItemToString = null;
        com.landenia.debug.models.RawValuesListItem debugItem = mDebugItem;

        // Either bit triggers the update. After setDebugItem alone the flags are 0x1, after
        // invalidateAll they are 0x2, and both give a nonzero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the string null, so null is passed to setText.
                if (debugItem != null) {
                    // read debugItem.toString()
                    debugItemToString = debugItem.toString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, debugItemToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): debugItem
        flag 1 (0x2L): null
    flag mapping end*/
}
