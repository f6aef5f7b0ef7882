/*
 * Binds the connected home screen: it owns the process and keep-warm child bindings, tracks
 * changes in a bit mask, and on each rebind shows one child and hides the other according to the
 * view model's keep-temperature LiveData. setViewModel, the LiveData observer and the children's
 * change reports set bits; executeBindings copies and clears the mask under the lock, updates
 * visibility and the children's model as the bits demand, then runs each child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all recurse into both children, so the
 * three bindings behave as one.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeConnectedBindingImpl extends HomeConnectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 and the two includes at 1 and 2, inflated from the process
        // and keep-warm layouts named here.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"home_connected_process", "home_connected_keep_warm"},
            new int[] {1, 2},
            new int[] {com.landenia.R.layout.home_connected_process, com.landenia.R.layout.home_connected_keep_warm});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeConnectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeConnectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 the process child, 1 the keep-warm child, 2 the
        // keep-temperature LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.landenia.databinding.HomeConnectedKeepWarmBinding) bindings[2]
            , (com.landenia.databinding.HomeConnectedProcessBinding) bindings[1]
            );
        // Registering each child as contained makes it route its rebind requests through this
        // binding instead of scheduling on its own.
        setContainedBinding(this.homeLayoutKeepWarm);
        setContainedBinding(this.homeLayoutProcess);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches both masks in executeBindings, since 0x10 & 0x1c and 0x10 &
                // 0x18 are both non-zero, so the next rebind pushes visibility and the view model.
                mDirtyFlags = 0x10L;
        }
        homeLayoutProcess.invalidateAll();
        homeLayoutKeepWarm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children count too, because their pending work only runs through executeBindingsOn
        // during this binding's rebind.
        if (homeLayoutProcess.hasPendingBindings()) {
            return true;
        }
        if (homeLayoutKeepWarm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.landenia.home.HomeViewModel) variable);
        }
        else {
            // False tells the caller this layout does not hold the variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landenia.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches both masks, so visibility and the children's model are refreshed;
            // notifyPropertyChanged then informs listeners of property 5.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children need the same owner, or the LiveData they observe would not deliver updates to
        // them.
        homeLayoutProcess.setLifecycleOwner(lifecycleOwner);
        homeLayoutKeepWarm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the slot numbers fixed by the field count of three; case 2
                // arrives when the observed LiveData emits.
                return onChangeHomeLayoutProcess((com.landenia.databinding.HomeConnectedProcessBinding) object, fieldId);
            case 1 :
                return onChangeHomeLayoutKeepWarm((com.landenia.databinding.HomeConnectedKeepWarmBinding) object, fieldId);
            case 2 :
                return onChangeViewModelKeepTemperatureActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeLayoutProcess(com.landenia.databinding.HomeConnectedProcessBinding HomeLayoutProcess, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches neither mask in executeBindings, so a change in the
                        // child only leads to its own bindings running at the end of the pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomeLayoutKeepWarm(com.landenia.databinding.HomeConnectedKeepWarmBinding HomeLayoutKeepWarm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelKeepTemperatureActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelKeepTemperatureActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 matches 0x1c but not 0x18, so a LiveData change recomputes
                        // visibility without handing the model to the children again.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes flagged during the rest of this
            // pass land in a fresh mask and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landenia.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelKeepTemperatureActive = null;
        java.lang.Boolean viewModelKeepTemperatureActiveGetValue = null;

        int viewModelKeepTemperatureActiveViewVISIBLEViewVISIBLEViewGONE = 0;
        int viewModelKeepTemperatureActiveViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.keepTemperatureActive
                    viewModelKeepTemperatureActive = null;
                if (viewModel != null) {
                    // read viewModel.keepTemperatureActive
                    viewModelKeepTemperatureActive = viewModel.getKeepTemperatureActive();
                }
                // Moves the observer in slot 2 to the current LiveData and drops it when the model
                // or its LiveData is null, so a replaced model stops driving these views.
                updateLiveDataRegistration(2, viewModelKeepTemperatureActive);


                if (viewModelKeepTemperatureActive != null) {
                    // read viewModel.keepTemperatureActive.getValue()
                    viewModelKeepTemperatureActiveGetValue = viewModelKeepTemperatureActive.getValue();
                }

                    // read ViewModel.keepTemperatureActive.getValue().booleanValue()
                    boolean viewModelKeepTemperatureActiveGetValueBooleanValue = false;
                    // A null model, a null LiveData or an unset value all count as false, which
                    // shows the process layout and hides keep warm.
                    if (viewModelKeepTemperatureActiveGetValue != null) {
                        // read ViewModel.keepTemperatureActive.getValue().booleanValue()
                        viewModelKeepTemperatureActiveGetValueBooleanValue = viewModelKeepTemperatureActiveGetValue.booleanValue();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelKeepTemperatureActiveGetValueBooleanValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.keepTemperatureActive.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelKeepTemperatureActiveViewVISIBLEViewVISIBLEViewGONE = ((viewModelKeepTemperatureActiveGetValueBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.keepTemperatureActive.getValue().booleanValue() ? View.GONE : View.VISIBLE
                    viewModelKeepTemperatureActiveViewGONEViewVISIBLE = ((viewModelKeepTemperatureActiveGetValueBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a value of true makes keep warm VISIBLE and process GONE; false or null gives
        // the reverse, so exactly one child shows.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.homeLayoutKeepWarm.getRoot().setVisibility(viewModelKeepTemperatureActiveViewVISIBLEViewVISIBLEViewGONE);
            this.homeLayoutProcess.getRoot().setVisibility(viewModelKeepTemperatureActiveViewGONEViewVISIBLE);
        }
        // Runs only for bits 0x8 or 0x10, that is a new model or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {

            this.homeLayoutKeepWarm.setViewModel(viewModel);
            this.homeLayoutProcess.setViewModel(viewModel);
        }
        // Children run after their model and visibility are set, so their bindings see the new
        // model in the same pass.
        executeBindingsOn(homeLayoutProcess);
        executeBindingsOn(homeLayoutKeepWarm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeLayoutProcess
        flag 1 (0x2L): homeLayoutKeepWarm
        flag 2 (0x4L): viewModel.keepTemperatureActive
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.keepTemperatureActive.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.keepTemperatureActive.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.keepTemperatureActive.getValue().booleanValue() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.keepTemperatureActive.getValue().booleanValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
