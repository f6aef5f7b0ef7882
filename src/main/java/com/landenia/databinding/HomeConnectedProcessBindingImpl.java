/*
 * Binds the connected-process home layout to a HomeViewModel. It observes ten LiveData values and
 * pushes them into views through visibility changes and static binding-adapter calls. A LiveData
 * change reaches onFieldChange, which picks a handler by local field id, and that handler ORs one
 * bit into mDirtyFlags. setViewModel and invalidateAll set higher bits that stand for the whole
 * model. executeBindings takes a snapshot of the bits, clears them, re-reads and re-registers only
 * the LiveData whose mask overlaps the snapshot, and then updates only the views that depend on
 * those values. The constructor calls invalidateAll last, so the first pass reads every value.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public class HomeConnectedProcessBindingImpl extends HomeConnectedProcessBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views carry an id but no binding expression, so mapBindings finds them by id and
        // puts them in fixed slots 13 and 14; slots 0 to 12 are filled from the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grill_icon, 13);
        sViewsWithIds.put(R.id.btn_start, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    private final android.widget.LinearLayout statusContainer;

    /**
     * Entry point for a freshly inflated layout: mapBindings walks root into a 15-slot array, and
     * the private constructor hands those slots out to the view fields.
     */
    public HomeConnectedProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeConnectedProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData observation slots, matching the localFieldId values 0 to 9
        // used by onFieldChange and updateLiveDataRegistration. Each array slot is cast to the
        // exact widget type at that index, so a slot holding a different widget would throw
        // ClassCastException here.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.landenia.ui.views.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then records this binding on root.
        this.batteryStatus.setTag(null);
        this.btnCancel.setTag(null);
        this.btnPair.setTag(null);
        this.connectionStatus.setTag(null);
        this.coreTemperature.setTag(null);
        this.deviceBattery.setTag(null);
        this.firmwareUpdateIndicator.setTag(null);
        this.grillInfo.setTag(null);
        this.grillTemperature.setTag(null);
        this.ledButton.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5];
        this.progressIndicator.setTag(null);
        this.statusContainer = (android.widget.LinearLayout) bindings[9];
        this.statusContainer.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, so the first binding pass it schedules finds
        // all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is part of every read mask (0xd01, 0xc02, 0xc84, 0xc08, 0xc10, 0xc20,
                // 0xd40, 0xd41, 0xe00), so the next pass re-reads all LiveData and updates every
                // view. Plain assignment is enough because any single-field bits it drops are
                // covered by that full pass.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from a change notification, setViewModel or invalidateAll until
            // executeBindings takes and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: viewModel variable id
        if (5 == variableId) {
            setViewModel((com.landenia.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.home.HomeViewModel ViewModel) {
        // Bit 0x400, like 0x800, is in every read mask, so all ten LiveData are fetched from the
        // new model and their registrations replace those of the previous one. With a null model
        // every LiveData local stays null, and views receive 0, 0.0, false or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's viewModel property (id 5) before scheduling the
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdleCoreTemperature((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelHasUpdates((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConnectedDevicesCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceBatteryIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGrillInfoItems((androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelLedStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIdleTemperature((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceBatteryPercentage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelHasStarted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelGrillState((androidx.lifecycle.LiveData<com.landenia.service.GrillController.GrillState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdleCoreTemperature(androidx.lifecycle.LiveData<java.lang.Double> ViewModelIdleCoreTemperature, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId returns false. The nine handlers below
        // follow the same pattern, and slot n sets bit 1 << n, from 0x1 for slot 0 up to 0x200 for
        // slot 9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUpdates(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasUpdates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectedDevicesCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelConnectedDevicesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBatteryIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDeviceBatteryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrillInfoItems(androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> ViewModelGrillInfoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLedStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdleTemperature(androidx.lifecycle.LiveData<java.lang.Double> ViewModelIdleTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBatteryPercentage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDeviceBatteryPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasStarted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrillState(androidx.lifecycle.LiveData<com.landenia.service.GrillController.GrillState> ViewModelGrillState, int fieldId) {
        // Bit 0x200 appears only in mask 0xe00, so a grill-state change leads only to the
        // setGrillState call on connectionStatus.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData change that arrives while views are
        // being updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0, 0.0 or false, and a block whose mask misses the dirty bits
        // leaves them that way. Those defaults never reach a view: each view update below uses a
        // mask that is contained in the mask of every read block that fills its inputs.
        java.lang.Integer viewModelDeviceBatteryIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeviceBatteryIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelConnectedDevicesCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasUpdates = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeviceBatteryPercentage = null;
        androidx.lifecycle.LiveData<com.landenia.service.GrillController.GrillState> viewModelGrillState = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelIdleCoreTemperatureGetValue = 0.0;
        java.lang.Boolean viewModelHasUpdatesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdatesGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBatteryIconGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelIdleCoreTemperature = null;
        java.lang.Integer viewModelDeviceBatteryPercentageGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.landenia.recycler.RecyclerItem>> viewModelGrillInfoItems = null;
        java.lang.Double viewModelIdleTemperatureGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConnectedDevicesCount = null;
        com.landenia.service.GrillController.GrillState viewModelGrillStateGetValue = null;
        java.lang.Double viewModelIdleCoreTemperatureGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelIdleTemperature = null;
        java.lang.Boolean viewModelLedStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLedStatusGetValue = false;
        java.lang.Integer viewModelConnectedDevicesCountGetValue = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelIdleTemperatureGetValue = 0.0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLedStatus = null;
        java.lang.Boolean viewModelHasStartedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasStartedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasStarted = null;
        com.landenia.home.HomeViewModel viewModel = mViewModel;
        java.util.List<com.landenia.recycler.RecyclerItem> androidxDatabindingViewDataBindingSafeUnboxViewModelGrillInfoItemsGetValue = null;

        // 0xfff covers flags 0 to 11. If none is set, nothing is read, and because every update
        // mask lies within 0xfff, no view changes either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xd01 is idleCoreTemperature (0x1) plus hasStarted (0x100), viewModel (0x400) and
            // invalidate-all (0x800). hasStarted is included because setCoreTemperature below also
            // takes hasStarted, and that update needs this value filled whenever the flag changes.
            if ((dirtyFlags & 0xd01L) != 0) {

                    // With a null model the LiveData stays null, updateLiveDataRegistration(0,
                    // null) drops any observer left on slot 0, and safeUnbox turns the missing
                    // value into 0.0.
                    if (viewModel != null) {
                        // read ViewModel.idleCoreTemperature
                        viewModelIdleCoreTemperature = viewModel.getIdleCoreTemperature();
                    }
                    updateLiveDataRegistration(0, viewModelIdleCoreTemperature);


                    if (viewModelIdleCoreTemperature != null) {
                        // read ViewModel.idleCoreTemperature.getValue()
                        viewModelIdleCoreTemperatureGetValue = viewModelIdleCoreTemperature.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.idleCoreTemperature.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIdleCoreTemperatureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdleCoreTemperatureGetValue);
            }
            // Same pattern for hasUpdates on slot 1 with bit 0x2; a missing value unboxes to
            // false.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasUpdates
                        viewModelHasUpdates = viewModel.hasUpdates();
                    }
                    updateLiveDataRegistration(1, viewModelHasUpdates);


                    if (viewModelHasUpdates != null) {
                        // read ViewModel.hasUpdates.getValue()
                        viewModelHasUpdatesGetValue = viewModelHasUpdates.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasUpdates.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdatesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasUpdatesGetValue);
            }
            // connectedDevicesCount (0x4) and deviceBatteryPercentage (0x80) share one block
            // because setBatteryState takes both. The count unboxes to 0 when absent, but the
            // percentage is passed boxed and can reach the adapter as null.
            if ((dirtyFlags & 0xc84L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.connectedDevicesCount
                        viewModelConnectedDevicesCount = viewModel.getConnectedDevicesCount();
                        // read ViewModel.deviceBatteryPercentage
                        viewModelDeviceBatteryPercentage = viewModel.getDeviceBatteryPercentage();
                    }
                    updateLiveDataRegistration(2, viewModelConnectedDevicesCount);
                    updateLiveDataRegistration(7, viewModelDeviceBatteryPercentage);


                    if (viewModelConnectedDevicesCount != null) {
                        // read ViewModel.connectedDevicesCount.getValue()
                        viewModelConnectedDevicesCountGetValue = viewModelConnectedDevicesCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.connectedDevicesCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConnectedDevicesCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectedDevicesCountGetValue);
                    if (viewModelDeviceBatteryPercentage != null) {
                        // read ViewModel.deviceBatteryPercentage.getValue()
                        viewModelDeviceBatteryPercentageGetValue = viewModelDeviceBatteryPercentage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.deviceBatteryIcon
                        viewModelDeviceBatteryIcon = viewModel.getDeviceBatteryIcon();
                    }
                    updateLiveDataRegistration(3, viewModelDeviceBatteryIcon);


                    if (viewModelDeviceBatteryIcon != null) {
                        // read ViewModel.deviceBatteryIcon.getValue()
                        viewModelDeviceBatteryIconGetValue = viewModelDeviceBatteryIcon.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.deviceBatteryIcon.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBatteryIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceBatteryIconGetValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // The item list is passed on exactly as read, so it is null when the model or
                    // its value is null.
                    if (viewModel != null) {
                        // read ViewModel.grillInfoItems
                        viewModelGrillInfoItems = viewModel.getGrillInfoItems();
                    }
                    updateLiveDataRegistration(4, viewModelGrillInfoItems);


                    if (viewModelGrillInfoItems != null) {
                        // read ViewModel.grillInfoItems.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGrillInfoItemsGetValue = viewModelGrillInfoItems.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ledStatus
                        viewModelLedStatus = viewModel.getLedStatus();
                    }
                    updateLiveDataRegistration(5, viewModelLedStatus);


                    if (viewModelLedStatus != null) {
                        // read ViewModel.ledStatus.getValue()
                        viewModelLedStatusGetValue = viewModelLedStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ledStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLedStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLedStatusGetValue);
            }
            // 0xd40 works like 0xd01 but for idleTemperature: hasStarted's bit is included because
            // setGrillTemperature also takes hasStarted.
            if ((dirtyFlags & 0xd40L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.idleTemperature
                        viewModelIdleTemperature = viewModel.getIdleTemperature();
                    }
                    updateLiveDataRegistration(6, viewModelIdleTemperature);


                    if (viewModelIdleTemperature != null) {
                        // read ViewModel.idleTemperature.getValue()
                        viewModelIdleTemperatureGetValue = viewModelIdleTemperature.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.idleTemperature.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIdleTemperatureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdleTemperatureGetValue);
            }
            // 0xd41 is the union of every mask that uses hasStarted (0xd00, 0xd01 and 0xd40), so
            // hasStarted is re-read whenever any of those updates is due. Example: only
            // idleTemperature changes, so dirtyFlags = 0x40. 0xd01 misses, while 0xd40 and 0xd41
            // hit, so idleTemperature and hasStarted are read. Below, only setGrillTemperature
            // runs, because 0x40 & 0xd00 and 0x40 & 0xd01 are both zero.
            if ((dirtyFlags & 0xd41L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasStarted
                        viewModelHasStarted = viewModel.getHasStarted();
                    }
                    updateLiveDataRegistration(8, viewModelHasStarted);


                    if (viewModelHasStarted != null) {
                        // read ViewModel.hasStarted.getValue()
                        viewModelHasStartedGetValue = viewModelHasStarted.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasStarted.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasStartedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasStartedGetValue);
                    // These bits go only into the local copy and record which branch of hasStarted
                    // was taken; mDirtyFlags is not touched.
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasStartedGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                        if(!androidxDatabindingViewDataBindingSafeUnboxViewModelHasStartedGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            // grillState feeds no other update, so its mask is just its own bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.grillState
                        viewModelGrillState = viewModel.getGrillState();
                    }
                    updateLiveDataRegistration(9, viewModelGrillState);


                    if (viewModelGrillState != null) {
                        // read ViewModel.grillState.getValue()
                        viewModelGrillStateGetValue = viewModelGrillState.getValue();
                    }
            }
        }
        // When hasStarted is true, btnCancel and grillInfo are shown and btnPair and
        // statusContainer are hidden; when false, the reverse. So exactly one view of each pair is
        // visible.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.btnCancel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasStartedGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btnPair.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasStartedGetValue ? android.view.View.GONE : android.view.View.VISIBLE);
            this.grillInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasStartedGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            this.statusContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasStartedGetValue ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The state is passed boxed and is null when the model or its value is missing.
            com.landenia.home.HomeBindingAdaptersKt.setGrillState(this.connectionStatus, viewModelGrillStateGetValue);
        }
        if ((dirtyFlags & 0xd01L) != 0) {

            com.landenia.home.HomeBindingAdaptersKt.setCoreTemperature(this.coreTemperature, androidxDatabindingViewDataBindingSafeUnboxViewModelIdleCoreTemperatureGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasStartedGetValue);
        }
        if ((dirtyFlags & 0xc84L) != 0) {

            com.landenia.home.HomeBindingAdaptersKt.setBatteryState(this.deviceBattery, viewModelDeviceBatteryPercentageGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelConnectedDevicesCountGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.landenia.recycler.RecyclerViewBindingsKt.setImageViewResource(this.batteryStatus, androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBatteryIconGetValue);
            // batteryStatus gets the icon unboxed, with 0 when missing. The progress indicator
            // gets the boxed value, so setVisibleIfNull receives null when no model or icon value
            // exists yet.
            com.landenia.home.HomeBindingAdaptersKt.setVisibleIfNull(this.progressIndicator, viewModelDeviceBatteryIconGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.firmwareUpdateIndicator, androidxDatabindingViewDataBindingSafeUnboxViewModelHasUpdatesGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.landenia.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.grillInfo, androidxDatabindingViewDataBindingSafeUnboxViewModelGrillInfoItemsGetValue);
        }
        if ((dirtyFlags & 0xd40L) != 0) {

            com.landenia.home.HomeBindingAdaptersKt.setGrillTemperature(this.grillTemperature, androidxDatabindingViewDataBindingSafeUnboxViewModelIdleTemperatureGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelHasStartedGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.landenia.home.HomeBindingAdaptersKt.setLedState(this.ledButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLedStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idleCoreTemperature
        flag 1 (0x2L): viewModel.hasUpdates
        flag 2 (0x4L): viewModel.connectedDevicesCount
        flag 3 (0x8L): viewModel.deviceBatteryIcon
        flag 4 (0x10L): viewModel.grillInfoItems
        flag 5 (0x20L): viewModel.ledStatus
        flag 6 (0x40L): viewModel.idleTemperature
        flag 7 (0x80L): viewModel.deviceBatteryPercentage
        flag 8 (0x100L): viewModel.hasStarted
        flag 9 (0x200L): viewModel.grillState
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.hasStarted ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.hasStarted ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): !viewModel.hasStarted ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): !viewModel.hasStarted ? View.VISIBLE : View.GONE
    flag mapping end*/
}
