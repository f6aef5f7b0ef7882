/*
 * Binds one device row: the card's click, the name text built from the peripheral address, and the
 * check image driven by isSelected. Three dirty bits decide what executeBindings writes: 0x1 when
 * the observed isSelected LiveData fires, 0x2 when setViewModel swaps the model, and 0x4 when
 * invalidateAll runs. Each view is gated by its own mask, so a selection change touches only the
 * image, while a new model also rewrites the name. Clicks go through mCallback1, which is built
 * once, and reach _internalCallbackOnClick, which reads mViewModel at that moment.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Discovered-device row: shows the device name built from the peripheral's address, shows the
 * check mark while isSelected is true and forwards card clicks to onSelectDevice.
 */
public class ListItemConnectionDeviceBindingImpl extends ListItemConnectionDeviceBinding implements com.landenia.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemConnectionDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card is 0, the name text is 1 and the check image is 2. All are
        // found by layout tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemConnectionDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is viewModel.isSelected.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landenia.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the first pass (bit 0x4) installs it on
        // the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 5 is the model's variable id; other ids return false with nothing stored.
        if (5 == variableId) {
            setViewModel((com.landenia.connection.discover.viewmodels.BTPeripheralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.connection.discover.viewmodels.BTPeripheralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read both isSelected and the peripheral again from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is isSelected, the only observable that executeBindings registers.
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // Only field id 0 marks the row dirty; returning true is what lets a rebind be scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        java.lang.Boolean viewModelIsSelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue = false;
        com.welie.blessed.BluetoothPeripheral viewModelBluetoothPeripheral = null;
        java.lang.String viewModelBluetoothPeripheralAddress = null;
        com.landenia.connection.discover.viewmodels.BTPeripheralViewModel viewModel = mViewModel;

        // Mask 0x7 accepts any bit; the inner blocks narrow it down for each value read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    // Re-registered on every pass. Passing null when there is no model drops the
                    // old model's LiveData, so its changes stop reaching this row.
                    updateLiveDataRegistration(0, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.getValue()
                        viewModelIsSelectedGetValue = viewModelIsSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGetValue);
            }
            // The peripheral is not observed; it changes only with the view model.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothPeripheral
                        viewModelBluetoothPeripheral = viewModel.getBluetoothPeripheral();
                    }


                    // A null model or null peripheral leaves the address null, and the name
                    // adapter still receives it when 0x6 is set.
                    if (viewModelBluetoothPeripheral != null) {
                        // read viewModel.bluetoothPeripheral.address
                        viewModelBluetoothPeripheralAddress = viewModelBluetoothPeripheral.getAddress();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on bit 0x4, that is, on the first pass and on each invalidateAll. The
            // callback never needs replacing because it reads the model only at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: a model swap gives 0x2, and 0x2 & 0x6 = 0x2, so the name is rewritten. A
        // selection change gives 0x1, and 0x1 & 0x6 = 0, so the name is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.landenia.bluetooth.models.CtrlDeviceViewModelBindingKt.setCtrlDeviceName(this.mboundView1, viewModelBluetoothPeripheralAddress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing model or an unset LiveData
            // passes false here.
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.landenia.connection.discover.viewmodels.BTPeripheralViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // onSelectDevice runs on the model that is current at click time, not the one from the
            // last bind pass.
            viewModel.onSelectDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
