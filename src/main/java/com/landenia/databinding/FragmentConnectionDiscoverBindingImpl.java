/*
 * Binds a device-discovery view model to its screen: a list of pairable devices fills the devices
 * RecyclerView and decides, through list helpers, the visibility of the connect button, the list,
 * the headline and a card, while a discover status sets the headline text. The constructor maps
 * the inflated views into a bindings array, hands the typed views to the superclass, and ends with
 * invalidateAll so a first full bind is scheduled. setViewModel, onFieldChange and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and reads only the LiveData paths whose bits are set.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public class FragmentConnectionDiscoverBindingImpl extends FragmentConnectionDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go into slots 5 to 8 of the bindings array; slots 0 to 4 are the
        // views the constructor casts and then clears the tags of.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.pairing_help_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;

    public FragmentConnectionDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array and covers slots 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the pairable devices LiveData and
        // slot 1 is the discover status LiveData, matching onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (com.landenia.ui.views.CenteredToolbar) bindings[5]
            );
        // Clears the tags once the views have been mapped, so they no longer mark these views for
        // lookup.
        this.btnConnect.setTag(null);
        this.devices.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so the first bind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both 0xd and 0xe (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8), so a full
                // invalidate rereads and rebinds both the device list and the status.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts; any other id returns false so the caller
        // can tell the variable was not handled.
        if (5 == variableId) {
            setViewModel((com.landenia.connection.discover.ConnectionDiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.connection.discover.ConnectionDiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model (or null) re-registers both LiveData
            // slots and rebinds every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPairableDevices((androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscoverStatus((androidx.lifecycle.LiveData<com.landenia.connection.discover.DiscoverStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPairableDevices(androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> ViewModelPairableDevices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 marks the list dirty. 0x1 is in 0xd but not in 0xe, so a list
                    // change reruns the visibility and list bindings but not the status text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscoverStatus(androidx.lifecycle.LiveData<com.landenia.connection.discover.DiscoverStatus> ViewModelDiscoverStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in 0xe only, so a status change rebinds just the headline text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a change that lands
        // during this bind sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.landenia.recycler.RecyclerItem> viewModelPairableDevicesGetValue = null;
        androidx.lifecycle.LiveData<com.landenia.connection.discover.DiscoverStatus> viewModelDiscoverStatusLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> viewModelPairableDevicesLiveData = null;
        com.landenia.connection.discover.DiscoverStatus viewModelDiscoverStatusGetValue = null;
        com.landenia.connection.discover.ConnectionDiscoverViewModel viewModel = mViewModel;

        // 0xf covers all four flags; the inner masks then split the work per LiveData path.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pairableDevices
                        viewModelPairableDevicesLiveData = viewModel.getPairableDevices();
                    }
                    // Called even when the LiveData is null, so slot 0 always follows the current
                    // view model rather than keeping an old observation.
                    updateLiveDataRegistration(0, viewModelPairableDevicesLiveData);


                    // The value stays null when either the view model or its LiveData is null, and
                    // that null is what the helpers below receive.
                    if (viewModelPairableDevicesLiveData != null) {
                        // read viewModel.pairableDevices.getValue()
                        viewModelPairableDevicesGetValue = viewModelPairableDevicesLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discoverStatus
                        viewModelDiscoverStatusLiveData = viewModel.getDiscoverStatus();
                    }
                    updateLiveDataRegistration(1, viewModelDiscoverStatusLiveData);


                    if (viewModelDiscoverStatusLiveData != null) {
                        // read viewModel.discoverStatus.getValue()
                        viewModelDiscoverStatusGetValue = viewModelDiscoverStatusLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The same list value, possibly null, goes to every helper here: hideIfEmpty for
                // the button and list, setRecyclerViewItems for the list, showIfEmpty for the
                // headline and the card.
                com.landenia.extensions.ListExtensionsKt.hideIfEmpty(this.btnConnect, viewModelPairableDevicesGetValue);
                com.landenia.extensions.ListExtensionsKt.hideIfEmpty(this.devices, viewModelPairableDevicesGetValue);
                com.landenia.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.devices, viewModelPairableDevicesGetValue);
                com.landenia.extensions.ListExtensionsKt.showIfEmpty(this.headline, viewModelPairableDevicesGetValue);
                com.landenia.extensions.ListExtensionsKt.showIfEmpty(this.mboundView3, viewModelPairableDevicesGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The headline gets its visibility from the device list above but its text from
                // the discover status, so the two parts update under different bits.
                com.landenia.connection.discover.adapters.DiscoverBindingAdapterKt.setDiscoverStatusText(this.headline, viewModelDiscoverStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pairableDevices
        flag 1 (0x2L): viewModel.discoverStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
