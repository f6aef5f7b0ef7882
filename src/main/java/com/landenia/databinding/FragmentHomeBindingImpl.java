/*
 * Keeps fragment_home in step with a HomeViewModel. It watches the model's connectionStatus
 * LiveData and turns that value into the visibility of three included state layouts, then lets
 * each included binding run its own pass. Changes arrive through setViewModel or onFieldChange,
 * which OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * then takes and clears those bits together and updates only what the set bits reach.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are also forwarded to the included
 * bindings, so the four bindings act as one.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_home. Of the three included state layouts, the view model's connectionStatus
 * shows exactly one; the connected and connecting layouts also receive the view model.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Read by mapBindings to build the included bindings; it is filled once in the static block
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is mapped by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three includes sit inside slot 0, the root, and land in slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The three arrays run in parallel: the same index gives the include tag, the bindings
        // slot and the layout to bind, so home_connecting goes to slot 2 with
        // R.layout.home_connecting.
        sIncludes.setIncludes(0, 
            new String[] {"home_connected", "home_connecting", "home_disconnected"},
            new int[] {1, 2, 3},
            new int[] {com.landenia.R.layout.home_connected, com.landenia.R.layout.home_connecting, com.landenia.R.layout.home_disconnected});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mapBindings fills a four-entry array, with the root FrameLayout at 0 and the included
     * bindings at 1 to 3, which the private constructor then unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 to 2 are the included bindings, 3 is the connectionStatus LiveData.
        super(bindingComponent, root, 4
            , (com.landenia.databinding.HomeConnectedBinding) bindings[1]
            , (com.landenia.databinding.HomeConnectingBinding) bindings[2]
            , (com.landenia.databinding.HomeDisconnectedBinding) bindings[3]
            );
        // Makes each included binding a child of this one, so rebind requests from an included
        // layout are routed through this binding. The fields must already be set by super.
        setContainedBinding(this.homeLayoutConnected);
        setContainedBinding(this.homeLayoutConnecting);
        setContainedBinding(this.homeLayoutDisconnected);
        // Slot 0 is the root view; its tag is cleared so the marker mapBindings read from it is
        // not left on the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view finds
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it, the state layouts keep
        // whatever visibility the layout file gives them until some change arrives.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20, the full-invalidate bit, rather than ORing it in; both masks
     * in executeBindings include that bit. This also overwrites the all-ones start value of
     * mDirtyFlags. The children are invalidated too, so each rebinds its own expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        homeLayoutConnected.invalidateAll();
        homeLayoutConnecting.invalidateAll();
        homeLayoutDisconnected.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has set bits or any of the three included bindings still has work;
     * the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeLayoutConnected.hasPendingBindings()) {
            return true;
        }
        if (homeLayoutConnecting.hasPendingBindings()) {
            return true;
        }
        if (homeLayoutDisconnected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any other id, so the caller can tell the variable does not belong to this
     * layout; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.landenia.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which both masks in executeBindings cover, so the next pass re-reads
     * connectionStatus and hands the new model to the connected and connecting layouts. Passing
     * null is allowed and leaves all three state layouts GONE.
     */
    public void setViewModel(@Nullable com.landenia.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included layouts so they observe LiveData under it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeLayoutConnected.setLifecycleOwner(lifecycleOwner);
        homeLayoutConnecting.setLifecycleOwner(lifecycleOwner);
        homeLayoutDisconnected.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in a local field changes; the field number picks the handler
     * and so the dirty bit. Unknown field numbers return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeLayoutConnected((com.landenia.databinding.HomeConnectedBinding) object, fieldId);
            case 1 :
                return onChangeHomeLayoutConnecting((com.landenia.databinding.HomeConnectingBinding) object, fieldId);
            case 2 :
                return onChangeHomeLayoutDisconnected((com.landenia.databinding.HomeDisconnectedBinding) object, fieldId);
            case 3 :
                return onChangeViewModelConnectionStatus((androidx.lifecycle.LiveData<com.landenia.bluetooth.ConnectionState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty and returns true; any other field id is ignored. The
     * next three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeHomeLayoutConnected(com.landenia.databinding.HomeConnectedBinding HomeLayoutConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeLayoutConnecting(com.landenia.databinding.HomeConnectingBinding HomeLayoutConnecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeLayoutDisconnected(com.landenia.databinding.HomeDisconnectedBinding HomeLayoutDisconnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionStatus(androidx.lifecycle.LiveData<com.landenia.bluetooth.ConnectionState> ViewModelConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the flags: because they are taken and cleared under the lock, changes
     * that arrive during the pass set fresh bits for the next pass instead of being lost. Example:
     * a status change alone gives 0x8, which hits 0x38 and updates visibility but misses 0x30. A
     * change inside an included binding gives 0x1 to 0x4, which misses both masks and only reaches
     * the executeBindingsOn calls.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landenia.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.landenia.bluetooth.ConnectionState> viewModelConnectionStatus = null;
        com.landenia.bluetooth.ConnectionState viewModelConnectionStatusGetValue = null;
        int viewModelConnectionStatusConnectedViewVISIBLEViewGONE = 0;
        int viewModelConnectionStatusConnectingViewVISIBLEViewGONE = 0;
        int viewModelConnectionStatusDisconnectedViewVISIBLEViewGONE = 0;

        // 0x38 covers connectionStatus, viewModel and a full invalidate.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectionStatus
                    viewModelConnectionStatus = viewModel.getConnectionStatus();
                }
                // Moves the observer in local field 3 to the current LiveData and drops any
                // previous one; with a null model it passes null, which leaves nothing observed.
                updateLiveDataRegistration(3, viewModelConnectionStatus);


                // A present LiveData may still hold null before its first value. Example: a value
                // of CONNECTING makes the three results GONE, VISIBLE and GONE, so only
                // home_connecting is shown.
                if (viewModelConnectionStatus != null) {
                    // read viewModel.connectionStatus.getValue()
                    viewModelConnectionStatusGetValue = viewModelConnectionStatus.getValue();
                }


                // A null status matches none of the three, so all layouts stay hidden.
                // read viewModel.connectionStatus.getValue() == ConnectionState.CONNECTED ? View.VISIBLE : View.GONE
                viewModelConnectionStatusConnectedViewVISIBLEViewGONE = (((viewModelConnectionStatusGetValue) == (com.landenia.bluetooth.ConnectionState.CONNECTED)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.connectionStatus.getValue() == ConnectionState.CONNECTING ? View.VISIBLE : View.GONE
                viewModelConnectionStatusConnectingViewVISIBLEViewGONE = (((viewModelConnectionStatusGetValue) == (com.landenia.bluetooth.ConnectionState.CONNECTING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.connectionStatus.getValue() == ConnectionState.DISCONNECTED ? View.VISIBLE : View.GONE
                viewModelConnectionStatusDisconnectedViewVISIBLEViewGONE = (((viewModelConnectionStatusGetValue) == (com.landenia.bluetooth.ConnectionState.DISCONNECTED)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Applied to each included layout's root view, so a whole state layout appears or
            // disappears as one.
            this.homeLayoutConnected.getRoot().setVisibility(viewModelConnectionStatusConnectedViewVISIBLEViewGONE);
            this.homeLayoutConnecting.getRoot().setVisibility(viewModelConnectionStatusConnectingViewVISIBLEViewGONE);
            this.homeLayoutDisconnected.getRoot().setVisibility(viewModelConnectionStatusDisconnectedViewVISIBLEViewGONE);
        }
        // 0x30 covers viewModel and a full invalidate, so a status change alone does not re-pass
        // the model.
        if ((dirtyFlags & 0x30L) != 0) {

            // home_disconnected is given no view model; only its visibility is driven from here.
            this.homeLayoutConnected.setViewModel(viewModel);
            this.homeLayoutConnecting.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so each included binding flushes its own pending
        // changes now as part of this pass.
        executeBindingsOn(homeLayoutConnected);
        executeBindingsOn(homeLayoutConnecting);
        executeBindingsOn(homeLayoutDisconnected);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeLayoutConnected
        flag 1 (0x2L): homeLayoutConnecting
        flag 2 (0x4L): homeLayoutDisconnected
        flag 3 (0x8L): viewModel.connectionStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
