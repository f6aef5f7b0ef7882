/*
 * Keeps a device row in step with a CtrlDeviceViewModel: a name from the device mac, firmware
 * text, a battery line built from two LiveData values, and three buttons. Dirty bits drive each
 * pass: 0x1 and 0x2 for the two LiveData, 0x4 for a new view model, 0x8 for a full refresh, while
 * 0x10 or 0x20 record within executeBindings whether hasUpdate was false or true. Each pass
 * re-registers LiveData slots 0 and 1, so onFieldChange can turn their updates into bits. The
 * three click callbacks call back into _internalCallbackOnClick with ids 1 to 3.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public class ListItemDeviceBindingImpl extends ListItemDeviceBinding implements com.landenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // grill_icon has an id but nothing bound to it; putting it at index 7 lets mapBindings
        // find it by id, for 8 slots in all.
        sViewsWithIds.put(R.id.grill_icon, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Created once in the constructor and attached on full refreshes; ids 3, 1 and 2 route to
     * startUpdate, testEngine and flashLed.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;
    public ListItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 card, 1 grillName, 2 deviceStatus, 3 firmwareVersion, 4 to 6 the engine-test,
        // flash and update buttons, 7 grillIcon; the local field count of 2 reserves observer
        // slots for the two battery LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.btnEngineTest.setTag(null);
        this.btnFlash.setTag(null);
        this.btnUpdate.setTag(null);
        this.deviceStatus.setTag(null);
        this.firmwareVersion.setTag(null);
        this.grillName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given to each callback is the id that is passed back to
        // _internalCallbackOnClick.
        mCallback6 = new com.landenia.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.landenia.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.landenia.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 so that the first pass binds every view and attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because it falls inside the 0xf, 0xc and 0x8 masks that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((com.landenia.bluetooth.models.CtrlDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.bluetooth.models.CtrlDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps other pending bits; 0x4 falls within the 0xc and 0xf masks, so everything
            // except the click listeners is re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds batteryRemainingTime and slot 1 batteryState, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelCtrlDeviceBatteryRemainingTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCtrlDeviceBatteryState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCtrlDeviceBatteryRemainingTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCtrlDeviceBatteryRemainingTime, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtrlDeviceBatteryState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCtrlDeviceBatteryState, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits 0x10 and 0x20 are later added only to this local copy, so they last for this
            // pass alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String viewModelCtrlDeviceMac = null;
        com.landenia.bluetooth.models.CtrlDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCtrlDeviceBatteryRemainingTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCtrlDeviceBatteryState = null;
        boolean viewModelIsTestApp = false;
        boolean viewModelCanTest = false;
        com.landenia.base.models.CtrlDevice viewModelCtrlDevice = null;
        com.landenia.firmwareupgrade.models.FirmwareInfo viewModelFirmwareInfo = null;
        boolean viewModelHasUpdateBoolean0 = false;
        int viewModelBatteryRemainingTimeGetValueInt0 = 0;
        java.lang.Integer viewModelBatteryRemainingTimeGetValue = null;
        int viewModelBatteryStateGetValueInt0 = 0;
        java.lang.Integer viewModelBatteryStateGetValue = null;
        java.lang.Boolean viewModelIsTestAppBoolean0 = null;

        // 0xf covers all four stored bits; getCtrlDevice is read for any of them because the
        // battery LiveData are reached through it.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCtrlDevice()
                    viewModelCtrlDevice = viewModel.getCtrlDevice();
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasUpdate
                            viewModelHasUpdateBoolean0 = viewModel.getHasUpdate();
                            // read viewModel.canTest
                            viewModelCanTest = viewModel.getCanTest();
                            // read viewModel.firmwareInfo
                            viewModelFirmwareInfo = viewModel.getFirmwareInfo();
                        }
                    // Records hasUpdate as a bit, 0x20 when true and 0x10 when false, which
                    // decides below whether isTestApp is read.
                    if (viewModelHasUpdateBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModelCtrlDevice != null) {
                            // read viewModel.ctrlDevice.mac
                            viewModelCtrlDeviceMac = viewModelCtrlDevice.getMac();
                        }
                }
                if ((dirtyFlags & 0xfL) != 0) {

                        if (viewModelCtrlDevice != null) {
                            // read viewModel.ctrlDevice.batteryRemainingTime
                            viewModelCtrlDeviceBatteryRemainingTime = viewModelCtrlDevice.getBatteryRemainingTime();
                            // read viewModel.ctrlDevice.batteryState
                            viewModelCtrlDeviceBatteryState = viewModelCtrlDevice.getBatteryState();
                        }


                        // Points observer slots 0 and 1 at the current LiveData, replacing any
                        // earlier registration; a null value clears its slot, so a new device or
                        // view model stops updates from the old one.
                        updateLiveDataRegistration(0, viewModelCtrlDeviceBatteryRemainingTime);
                        updateLiveDataRegistration(1, viewModelCtrlDeviceBatteryState);


                        if (viewModelCtrlDeviceBatteryRemainingTime != null) {
                            // read viewModel.ctrlDevice.batteryRemainingTime.getValue()
                            viewModelBatteryRemainingTimeGetValue = viewModelCtrlDeviceBatteryRemainingTime.getValue();
                        }
                        if (viewModelCtrlDeviceBatteryState != null) {
                            // read viewModel.ctrlDevice.batteryState.getValue()
                            viewModelBatteryStateGetValue = viewModelCtrlDeviceBatteryState.getValue();
                        }


                        // read safeUnbox(viewModel.ctrlDevice.batteryRemainingTime.getValue())
                        viewModelBatteryRemainingTimeGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatteryRemainingTimeGetValue);
                        // read safeUnbox(viewModel.ctrlDevice.batteryState.getValue())
                        viewModelBatteryStateGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatteryStateGetValue);
                }
        }

        // Reached only when hasUpdate was false; a null view model or a null Boolean unboxes to
        // false.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTestApp
                    viewModelIsTestAppBoolean0 = viewModel.isTestApp();
                }


                // read safeUnbox(viewModel.isTestApp)
                viewModelIsTestApp = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTestAppBoolean0);
        }

        if ((dirtyFlags & 0xcL) != 0) {



                // With hasUpdate true, isTestApp is never read and the flag is forced true, so
                // btnUpdate receives hasUpdate || isTestApp: false and true gives true, both false
                // gives false.
                if (viewModelHasUpdateBoolean0) {
                    viewModelIsTestApp = true;
                }
        }
        // Only on a full refresh, since the callback objects never change and read mViewModel at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnEngineTest.setOnClickListener(mCallback4);
            this.btnFlash.setOnClickListener(mCallback5);
            this.btnUpdate.setOnClickListener(mCallback6);
        }
        // These view-model fields are not observed, so this block runs only when setViewModel or
        // invalidateAll sets 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.btnEngineTest, viewModelCanTest);
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.btnFlash, viewModelCanTest);
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.btnUpdate, viewModelIsTestApp);
            com.landenia.bluetooth.models.CtrlDeviceViewModelBindingKt.setFirmwareVersionText(this.firmwareVersion, viewModelFirmwareInfo);
            com.landenia.bluetooth.models.CtrlDeviceViewModelBindingKt.setCtrlDeviceName(this.grillName, viewModelCtrlDeviceMac);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any stored bit, including a pure LiveData update.
            com.landenia.bluetooth.models.CtrlDeviceViewModelBindingKt.setBatteryStatusText(this.deviceStatus, viewModelBatteryStateGetValueInt0, viewModelBatteryRemainingTimeGetValueInt0);
        }
    }
    /**
     * Id 1 calls testEngine, 2 flashLed and 3 startUpdate; with a null view model a click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        boolean viewModelJavaLangObjectNull3 = false;
        com.landenia.bluetooth.models.CtrlDeviceViewModel viewModel = mViewModel;



        switch(id) {
            case 1: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModelJavaLangObjectNull3 = true;
                }
                if (viewModelJavaLangObjectNull3) {
                    viewModel.testEngine();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelJavaLangObjectNull1 = true;
                }
                if (viewModelJavaLangObjectNull1) {
                    viewModel.flashLed();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModelJavaLangObjectNull3 = true;
                }
                if (viewModelJavaLangObjectNull3) {
                    viewModel.startUpdate();
                }
                break;
            }
        }
    }
}
