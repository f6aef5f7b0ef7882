/*
 * Keeps the views of one grill-status list row in sync with a GrillStatusViewModel whose
 * properties are LiveData. Setting the view model, or a change in one of its LiveData, raises a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the properties whose mask matches, and re-registers
 * observers on them. It then pushes the values into the text views, the progress bar and the two
 * temperature buttons through binding adapters. Bits 0 to 7 follow the eight LiveData properties,
 * using the same numbers as the local field ids in onFieldChange and updateLiveDataRegistration;
 * bit 8 marks a new view model and bit 9 a full invalidation.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemGrillStatusBindingImpl extends ListItemGrillStatusBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings resolves every view only from the
     * tags in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView2 shows the remaining process value and mboundView3 the temperature against its
     * target.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView5 shows the target temperature, mboundView7 the core temperature and mboundView8
     * the core target.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root and returns an array of 9 views indexed by their tag numbers 0 to
     * 8, which the private constructor then casts into fields.
     */
    public ListItemGrillStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemGrillStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local fields, one per observed LiveData, matching ids 0 to 7 in
        // onFieldChange; bindings[0] is the root LinearLayout (statusTiles), [1] the progress bar,
        // and [4] and [6] the minus and plus buttons.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.landenia.ui.views.SectionedProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each setTag(null) clears the marker tag the layout used to find this view, so the tag no
        // longer holds that marker once binding is set up.
        this.buttonTemperatureMinus.setTag(null);
        this.buttonTemperaturePlus.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.percentage.setTag(null);
        this.statusTiles.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view;
        // it runs before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only bit 9 is enough for a full refresh, because every mask in
                // executeBindings includes 0x200; it overwrites any bits already pending.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes before the next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts; any other id returns false so the caller
        // knows the value was not taken.
        if (5 == variableId) {
            setViewModel((com.landenia.home.models.GrillStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landenia.home.models.GrillStatusViewModel ViewModel) {
        // The field is written before the bit is raised; bit 8 is in every mask of
        // executeBindings, so a new view model re-reads and re-registers all eight LiveData and
        // also refreshes the three listener values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells callbacks watching this binding's own bindable property that the view model was
        // replaced.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, so
        // each case casts back to the LiveData type registered in that slot; unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProcessRemainingValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProcessProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelTemperatureShould((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelTemperatureChangeable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProcessSections((androidx.lifecycle.LiveData<java.util.List<java.lang.Float>>) object, fieldId);
            case 5 :
                return onChangeViewModelTemperature((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelCoreTemperature((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelCoreTemperatureShould((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProcessRemainingValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelProcessRemainingValue, int fieldId) {
        // A LiveData observer reports its change with fieldId 0, which marks bit 0; returning true
        // makes the base class request a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining handler follows the same pattern and raises the single bit its slot number
     * names: slot 1 raises 0x2, slot 4 raises 0x10, and slot 7 raises 0x80.
     */
    private boolean onChangeViewModelProcessProgress(androidx.lifecycle.LiveData<java.lang.Float> ViewModelProcessProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureShould(androidx.lifecycle.LiveData<java.lang.Double> ViewModelTemperatureShould, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureChangeable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTemperatureChangeable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcessSections(androidx.lifecycle.LiveData<java.util.List<java.lang.Float>> ViewModelProcessSections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(androidx.lifecycle.LiveData<java.lang.Double> ViewModelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoreTemperature(androidx.lifecycle.LiveData<java.lang.Double> ViewModelCoreTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoreTemperatureShould(androidx.lifecycle.LiveData<java.lang.Double> ViewModelCoreTemperatureShould, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so a null view model, or a LiveData whose value
        // is still null, binds these defaults.
        java.lang.Float viewModelProcessProgressValue = null;
        java.lang.Double viewModelTemperatureShouldValue = null;
        double viewModelTemperatureShouldDoubleValueUnboxed = 0;
        java.lang.Boolean viewModelTemperatureChangeableValue = null;
        boolean viewModelTemperatureChangeableValueGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProcessRemainingValue = null;
        java.util.List<java.lang.Float> viewModelProcessSectionsValue = null;
        java.lang.Double viewModelTemperatureValue = null;
        double viewModelTemperatureDoubleValueUnboxed = 0;
        java.lang.String viewModelProcessRemainingValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelCoreTemperature = null;
        java.lang.Double viewModelCoreTemperatureShouldValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelProcessProgress = null;
        double viewModelCoreTemperatureDoubleValueUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelCoreTemperatureShould = null;
        com.landenia.home.models.GrillStatusViewModel viewModel = mViewModel;
        java.lang.Float viewModelProcessProgressValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTemperatureShould = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTemperature = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTemperatureChangeable = null;
        com.landenia.utils.RepeatListener viewModelOnTouchListener = null;
        java.lang.Double viewModelCoreTemperatureValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnIncrease = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Float>> viewModelProcessSections = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDecrease = null;

        // 0x3ff covers all ten bits, and each inner block tests one or two LiveData bits plus
        // 0x300. Example: if only temperature changed, dirtyFlags is 0x20, which matches 0x324 and
        // no other mask here, so only temperature and temperatureShould are re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processRemainingValue
                        viewModelProcessRemainingValue = viewModel.getProcessRemainingValue();
                    }
                    // Called even when the view model is null: passing null drops the observer in
                    // slot 0, while a new LiveData moves the observer onto it so later changes
                    // arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelProcessRemainingValue);


                    if (viewModelProcessRemainingValue != null) {
                        // read viewModel.processRemainingValue.getValue()
                        viewModelProcessRemainingValueGetValue = viewModelProcessRemainingValue.getValue();
                    }
            }
            // The decrease, increase and touch callbacks are plain values, not LiveData, so they
            // are refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDecrease
                        viewModelOnDecrease = viewModel.getOnDecrease();
                        // read viewModel.onTouchListener
                        viewModelOnTouchListener = viewModel.getOnTouchListener();
                        // read viewModel.onIncrease
                        viewModelOnIncrease = viewModel.getOnIncrease();
                    }
            }
            // Progress and sections share one block because the progress bar adapter needs both; a
            // change to either one (0x2 or 0x10) re-reads both.
            if ((dirtyFlags & 0x312L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processProgress
                        viewModelProcessProgress = viewModel.getProcessProgress();
                        // read viewModel.processSections
                        viewModelProcessSections = viewModel.getProcessSections();
                    }
                    updateLiveDataRegistration(1, viewModelProcessProgress);
                    updateLiveDataRegistration(4, viewModelProcessSections);


                    if (viewModelProcessProgress != null) {
                        // read viewModel.processProgress.getValue()
                        viewModelProcessProgressValueGetValue = viewModelProcessProgress.getValue();
                    }
                    if (viewModelProcessSections != null) {
                        // read viewModel.processSections.getValue()
                        viewModelProcessSectionsValue = viewModelProcessSections.getValue();
                    }
            }
            // Temperature and its target share a block because mboundView3 shows the reading
            // against the target; safeUnbox below turns a null value into 0.0.
            if ((dirtyFlags & 0x324L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureShould
                        viewModelTemperatureShould = viewModel.getTemperatureShould();
                        // read viewModel.temperature
                        viewModelTemperature = viewModel.getTemperature();
                    }
                    updateLiveDataRegistration(2, viewModelTemperatureShould);
                    updateLiveDataRegistration(5, viewModelTemperature);


                    if (viewModelTemperatureShould != null) {
                        // read viewModel.temperatureShould.getValue()
                        viewModelTemperatureShouldValue = viewModelTemperatureShould.getValue();
                    }
                    if (viewModelTemperature != null) {
                        // read viewModel.temperature.getValue()
                        viewModelTemperatureValue = viewModelTemperature.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.temperatureShould.getValue())
                    viewModelTemperatureShouldDoubleValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTemperatureShouldValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.temperature.getValue())
                    viewModelTemperatureDoubleValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTemperatureValue);
            }
            // A null or unset temperatureChangeable unboxes to false before it reaches the button
            // visibility adapter.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureChangeable
                        viewModelTemperatureChangeable = viewModel.getTemperatureChangeable();
                    }
                    updateLiveDataRegistration(3, viewModelTemperatureChangeable);


                    if (viewModelTemperatureChangeable != null) {
                        // read viewModel.temperatureChangeable.getValue()
                        viewModelTemperatureChangeableValue = viewModelTemperatureChangeable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.temperatureChangeable.getValue())
                    viewModelTemperatureChangeableValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTemperatureChangeableValue);
            }
            // The core temperature is unboxed, so a null reading reaches setTemperature as 0.0.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coreTemperature
                        viewModelCoreTemperature = viewModel.getCoreTemperature();
                    }
                    updateLiveDataRegistration(6, viewModelCoreTemperature);


                    if (viewModelCoreTemperature != null) {
                        // read viewModel.coreTemperature.getValue()
                        viewModelCoreTemperatureValue = viewModelCoreTemperature.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coreTemperature.getValue())
                    viewModelCoreTemperatureDoubleValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoreTemperatureValue);
            }
            // coreTemperatureShould stays boxed, so a null target reaches setTemperatureShould as
            // null rather than 0.0.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coreTemperatureShould
                        viewModelCoreTemperatureShould = viewModel.getCoreTemperatureShould();
                    }
                    updateLiveDataRegistration(7, viewModelCoreTemperatureShould);


                    if (viewModelCoreTemperatureShould != null) {
                        // read viewModel.coreTemperatureShould.getValue()
                        viewModelCoreTemperatureShouldValue = viewModelCoreTemperatureShould.getValue();
                    }
            }
        }
        // Both buttons get the same visibility value from temperatureChangeable, so they show or
        // hide together.
        if ((dirtyFlags & 0x308L) != 0) {

            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.buttonTemperatureMinus, viewModelTemperatureChangeableValueGetValue);
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.buttonTemperaturePlus, viewModelTemperatureChangeableValueGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The shared touch listener is paired with a different action for each button:
            // onDecrease for minus and onIncrease for plus.
            com.landenia.extensions.ViewExtensionsKt.setTouchListener(this.buttonTemperatureMinus, viewModelOnTouchListener, viewModelOnDecrease);
            com.landenia.extensions.ViewExtensionsKt.setTouchListener(this.buttonTemperaturePlus, viewModelOnTouchListener, viewModelOnIncrease);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Runs on bit 0, 8 or 9, so the remaining value is refreshed on its own change, on a
            // new view model, or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProcessRemainingValueGetValue);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            // Uses the unboxed pair, so a missing reading or target is passed in as 0.0.
            com.landenia.home.HomeBindingAdaptersKt.setTemperatureWithDiff(this.mboundView3, viewModelTemperatureDoubleValueUnboxed, viewModelTemperatureShouldDoubleValueUnboxed);
        }
        // This mask is narrower than the read block: a change to temperature alone (0x20) re-reads
        // temperatureShould but leaves mboundView5 untouched, because only bit 2, 8 or 9 (0x304)
        // reaches it.
        if ((dirtyFlags & 0x304L) != 0) {

            com.landenia.home.HomeBindingAdaptersKt.setTemperatureShould(this.mboundView5, viewModelTemperatureShouldValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.landenia.home.HomeBindingAdaptersKt.setTemperature(this.mboundView7, viewModelCoreTemperatureDoubleValueUnboxed);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.landenia.home.HomeBindingAdaptersKt.setTemperatureShould(this.mboundView8, viewModelCoreTemperatureShouldValue);
        }
        // Sections and progress go to the SectionedProgressBar together; either one may be null
        // when its LiveData value or the view model is missing.
        if ((dirtyFlags & 0x312L) != 0) {

            com.landenia.presets.PresetsDataBindingAdaptersKt.withData(this.percentage, viewModelProcessSectionsValue, viewModelProcessProgressValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.processRemainingValue
        flag 1 (0x2L): viewModel.processProgress
        flag 2 (0x4L): viewModel.temperatureShould
        flag 3 (0x8L): viewModel.temperatureChangeable
        flag 4 (0x10L): viewModel.processSections
        flag 5 (0x20L): viewModel.temperature
        flag 6 (0x40L): viewModel.coreTemperature
        flag 7 (0x80L): viewModel.coreTemperatureShould
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
