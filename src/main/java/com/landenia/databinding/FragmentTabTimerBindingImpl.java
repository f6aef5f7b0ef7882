/*
 * Concrete binding for the timer tab: it locates the three tagged views and the scrolling root in
 * the inflated tree and passes them up. Nothing is observed and no expressions are bound, so a
 * rebind only clears the dirty mask and touches no views.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public class FragmentTabTimerBindingImpl extends FragmentTabTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the array needs four entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temperature_slider, 1);
        sViewsWithIds.put(R.id.duration_slider, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentTabTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTabTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the indexes here must match the id table above, for example the
        // button at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.landenia.ui.views.SliderView) bindings[2]
            , (com.landenia.ui.views.SliderView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root, and setRootTag stores this binding on it so later lookups on
        // the root find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the mask to all ones; this replaces it with 0x1
        // and schedules a rebind.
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
        // Any variable id is reported as set, and the value is ignored because nothing here stores
        // it.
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
            // No views depend on any value, so a rebind only marks the binding clean and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
