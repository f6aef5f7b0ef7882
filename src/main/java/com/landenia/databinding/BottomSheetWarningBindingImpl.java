/*
 * Keeps the warning sheet's two texts and its continue button in step with the current Warning.
 * setWarning stores the value, raises dirty flag 0x1 and asks for a rebind, while invalidateAll
 * raises 0x2. On the next pass executeBindings copies and clears the flags under the lock, reads
 * title, text and showButton once and writes all three views when either flag is set. Nothing is
 * observed, so a new value takes effect only through setWarning or setVariable.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

/**
 * Binds one Warning: its title and text resources to the two texts and showButton to the
 * visibility of the continue button. The sheet sets the icon and the timer text in code.
 */
public class BottomSheetWarningBindingImpl extends BottomSheetWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are the views found only by id. Slots 1 to 3 are the tagged views and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.cancel_timer, 5);
        sViewsWithIds.put(R.id.btn_stop, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BottomSheetWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three bound views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Warning is an enum, so nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag. It lies inside the 0x3 mask, so the first pass
                // writes every bound view.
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
        // 6: warning
        if (6 == variableId) {
            // An object of another type fails here with a ClassCastException.
            setWarning((com.landenia.warnings.Warning) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWarning(@Nullable com.landenia.warnings.Warning Warning) {
        // Setting the same warning again still raises the flag and rebinds.
        this.mWarning = Warning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the warning's property id, the same one setVariable accepts.
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int warningTitle = 0;
        int warningText = 0;
        boolean warningShowButton = false;
        // The warning is read once into a local so all three getters see one warning, even if
        // setWarning runs during the pass.
        com.landenia.warnings.Warning warning = mWarning;

        // Mask 0x3 is warning (0x1) or full invalidate (0x2). For example, flags 0x1 after
        // setWarning give 0x1 & 0x3 = 0x1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null warning, the locals keep 0, 0 and false.
                if (warning != null) {
                    // read warning.title
                    warningTitle = warning.getTitle();
                    // read warning.text
                    warningText = warning.getText();
                    // read warning.showButton
                    warningShowButton = warning.getShowButton();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // title and text are string resource ids, so setText(int) resolves them.
            this.mboundView1.setText(warningTitle);
            this.mboundView2.setText(warningText);
            // Hands showButton to the setVisibility binding adapter declared in the preset detail
            // package.
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.btnContinue, warningShowButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warning
        flag 1 (0x2L): null
    flag mapping end*/
}
