/*
 * Each of three LiveData in the view model has its own observer slot and dirty bit, while bit 0x8
 * marks a new view model and 0x10 a full invalidation. executeBindings copies and clears the bits
 * under the lock, then re-reads and re-registers only the groups whose mask is hit, and writes
 * only the views fed by those groups. Each read mask equals its write mask, so a local left null
 * by a skipped group is never written. The constructor maps the views and calls invalidateAll, so
 * the first pass runs before any model is set.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

/**
 * Binds the preheat progress of a PreheatViewModel: sections and progress to the ring, the
 * remaining value and the temperature to the two texts inside it.
 */
public class BottomSheetPreheatBindingImpl extends BottomSheetPreheatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_stop carries no expression, so the id table finds it at slot 4; the ring and the two
        // texts are found by binding tag at slots 1 to 3.
        sViewsWithIds.put(R.id.btn_stop, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public BottomSheetPreheatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, the ring 1, the two texts 2 and 3, the stop button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetPreheatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 processProgress, 1 processRemainingValue, 2 temperature.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (com.landenia.ui.views.SectionedProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The ring's tag is cleared like the texts' because it too was found by tag; btnStop's tag
        // is left alone.
        this.percentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass, since each of the masks 0x19, 0x1a and 0x1c
                // includes it.
                mDirtyFlags = 0x10L;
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
        // Variable id 5 is the only one accepted; other ids return false, and a value of another
        // type throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.landenia.preheat.PreheatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.preheat.PreheatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three group masks, so a new model re-reads and re-registers all three
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateLiveDataRegistration calls in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProcessProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelProcessRemainingValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTemperature((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProcessProgress(androidx.lifecycle.LiveData<java.lang.Float> ViewModelProcessProgress, int fieldId) {
        // fieldId 0 is a new value; bit 0x1 is tested only by mask 0x19, so just the ring is
        // redrawn. Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcessRemainingValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelProcessRemainingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(androidx.lifecycle.LiveData<java.lang.Double> ViewModelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.LiveData<java.lang.Float> viewModelProcessProgress = null;
        java.lang.Float viewModelProcessProgressGetValue = null;
        java.util.List<java.lang.Float> viewModelProcessSections = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProcessRemainingValue = null;
        java.lang.String viewModelProcessRemainingValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTemperature = null;
        java.lang.Double viewModelTemperatureGetValue = null;
        double viewModelTemperatureGetValueUnboxed = 0;
        com.landenia.preheat.PreheatViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; every later mask is a subset of it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // processSections is a plain list, so it is re-read only with processProgress.
            if ((dirtyFlags & 0x19L) != 0) {

                    // Mask 0x19 is 0x10, 0x8 and 0x1: invalidation, a new model or a progress
                    // change. With a null model both reads stay null.
                    if (viewModel != null) {
                        // read viewModel.processProgress
                        viewModelProcessProgress = viewModel.getProcessProgress();
                        // read viewModel.processSections
                        viewModelProcessSections = viewModel.getProcessSections();
                    }
                    // Points slot 0 at the current LiveData, replacing the observer of a previous
                    // one, or clearing it when the LiveData is null.
                    updateLiveDataRegistration(0, viewModelProcessProgress);


                    if (viewModelProcessProgress != null) {
                        // read viewModel.processProgress.getValue()
                        viewModelProcessProgressGetValue = viewModelProcessProgress.getValue();
                    }
            }
            // Mask 0x1a is 0x10, 0x8 and 0x2. A temperature change sets only 0x4, and 0x4 & 0x1a
            // is 0, so this block and its text write are both skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processRemainingValue
                        viewModelProcessRemainingValue = viewModel.getProcessRemainingValue();
                    }
                    updateLiveDataRegistration(1, viewModelProcessRemainingValue);


                    if (viewModelProcessRemainingValue != null) {
                        // read viewModel.processRemainingValue.getValue()
                        viewModelProcessRemainingValueGetValue = viewModelProcessRemainingValue.getValue();
                    }
            }
            // Mask 0x1c is 0x10, 0x8 and 0x4, the temperature group.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperature
                        viewModelTemperature = viewModel.getTemperature();
                    }
                    updateLiveDataRegistration(2, viewModelTemperature);


                    // A null LiveData or a null value becomes 0.0 through safeUnbox below, so
                    // setTemperature receives 0.0 rather than null.
                    if (viewModelTemperature != null) {
                        // read viewModel.temperature.getValue()
                        viewModelTemperatureGetValue = viewModelTemperature.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.temperature.getValue())
                    viewModelTemperatureGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTemperatureGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The remaining value may be null here when the model, its LiveData or its value is
            // null; it is passed to setText as it stands.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProcessRemainingValueGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.landenia.home.HomeBindingAdaptersKt.setTemperature(this.mboundView3, viewModelTemperatureGetValueUnboxed);
        }
        // The ring write uses the same 0x19 mask as its reads; sections and progress may each be
        // null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.landenia.presets.PresetsDataBindingAdaptersKt.withData(this.percentage, viewModelProcessSections, viewModelProcessProgressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.processProgress
        flag 1 (0x2L): viewModel.processRemainingValue
        flag 2 (0x4L): viewModel.temperature
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
