/*
 * Concrete binding for activity_preparation with no variables or observed fields. It locates the
 * seven views plus the root constraint layout and keeps one pending-refresh bit. The constructor
 * passes the views up, clears the root's tag and requests a first pass. executeBindings finishes
 * that pass by zeroing the flag, since no view values are bound here.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public class ActivityPreparationBindingImpl extends ActivityPreparationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline, 1);
        sViewsWithIds.put(R.id.hint, 2);
        sViewsWithIds.put(R.id.hint_bottom, 3);
        sViewsWithIds.put(R.id.question, 4);
        sViewsWithIds.put(R.id.notification_btn, 5);
        sViewsWithIds.put(R.id.action_btn, 6);
        // Each id gets its own slot, from 1 to 7, of the eight-slot array; slot 0 is the root
        // layout, held in mboundView0.
        sViewsWithIds.put(R.id.cancel_btn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public ActivityPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: actionBtn is slot 6, cancelBtn 7,
        // headline 1, hint 2, hintBottom 3, notificationBtn 5 and question 4, matching the id
        // table above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first pass, even though that pass writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass; nothing is evaluated or written to the views.
            mDirtyFlags = 0;
        }
    }
}
