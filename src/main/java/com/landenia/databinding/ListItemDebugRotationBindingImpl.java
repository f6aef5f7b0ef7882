/*
 * Shows one RotateValueListItem in a card row, sending its image resource to the ImageView and its
 * toString() text to the TextView. setDebugItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. The constructor's invalidateAll sets bit 0x2, so the first pass runs even before any
 * item is given. executeBindings takes and clears the bits under the lock and pushes both values
 * when either bit is set. Nothing inside the item is observed, so later edits to it show only
 * after another setDebugItem or invalidateAll.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemDebugRotationBindingImpl extends ListItemDebugRotationBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ListItemDebugRotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views in order: index 0 the root card, 1 the ImageView, 2 the
        // TextView, and the casts in the private constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDebugRotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone falls inside the 0x3 mask in executeBindings, so
                // every view is refreshed.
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
            // Only id 1 is accepted; any other id returns false, and an object of another type
            // throws ClassCastException on this cast.
            setDebugItem((com.landenia.debug.models.RotateValueListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebugItem(@Nullable com.landenia.debug.models.RotateValueListItem DebugItem) {
        this.mDebugItem = DebugItem;
        synchronized(this) {
            // ORing keeps a 0x2 still pending from invalidateAll.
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
            // Copy and clear happen in one locked step, so a setDebugItem during the pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.landenia.debug.models.RotateValueListItem debugItem = mDebugItem;
        int debugItemImage = 0;
        java.lang.String debugItemToString = null;

        // 0x3 is bit 0x1 (item set) plus 0x2 (invalidate all); right after construction the flags
        // are 0x2, and 0x2 & 0x3 = 0x2, so both views bind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the image stays 0 and the text null, and both are still handed
                // to the views.
                if (debugItem != null) {
                    // read debugItem.toString()
                    debugItemToString = debugItem.toString();
                    // read debugItem.image
                    debugItemImage = debugItem.getImage();
                }


                // read com.landenia.recycler.RecyclerViewBindingsKt.setImageViewResource(android.widget.ImageView, debugItemImage)
                com.landenia.recycler.RecyclerViewBindingsKt.setImageViewResource(this.mboundView1, debugItemImage);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, String)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, debugItemToString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): debugItem
        flag 1 (0x2L): null
    flag mapping end*/
}
