/*
 * Binds a preset detail screen's views to a PresetDetailViewModel by observing two LiveData
 * values: the current Preset and a hasIntervals flag. Setting the view model, or a change in
 * either LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits and refreshes only the views tied to them. Three inverse listeners,
 * attached on a full-refresh pass, copy edits to the title, description and preheat checkbox back
 * into the current Preset object. Every read and write of the flags happens under the instance
 * lock.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public class ActivityPresetDetailBindingImpl extends ActivityPresetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each id maps to its slot in
        // the bindings array. They take slots 10 to 13, after the tagged slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.preheat_checkbox, 12);
        sViewsWithIds.put(R.id.btn_temperature, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPresetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array (indexes 0 to 13) from the view tree, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPresetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the preset LiveData and slot
        // 1 holds hasIntervals, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.landenia.ui.views.BottomFadingEdgeScrollView) bindings[11]
            , (android.widget.EditText) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views. The id-mapped views in
        // slots 10 to 13 are not touched here.
        this.btnAction.setTag(null);
        this.btnDelete.setTag(null);
        this.btnImage.setTag(null);
        this.btnImageShadow.setTag(null);
        this.description.setTag(null);
        this.iconAuthor.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preheat.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass both fills every view and attaches the
        // inverse listeners. The listener fields are already set at this point, because field
        // initializers run before this constructor body.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x8 alone. Bit 0x8 lies in both the preset mask 0xd and the
     * hasIntervals mask 0xe, so everything is refreshed, and it is also the only bit that attaches
     * the text and check listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any dirty bit is set, that is, until executeBindings takes its
        // snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 is accepted and passed to setViewModel. Any other id leaves the state alone
        // and returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.landenia.presets.detail.PresetDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x4, so the next pass reads the new instance.
     * Because 0x4 lies in both masks, the preset and hasIntervals are both re-read and their
     * observers move to the new LiveData objects.
     */
    @Override
    public void setViewModel(@Nullable com.landenia.presets.detail.PresetDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot: 0 is the preset and 1 is hasIntervals. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreset((androidx.lifecycle.LiveData<com.landenia.models.Preset>) object, fieldId);
            case 1 :
                return onChangeViewModelHasIntervals((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreset(androidx.lifecycle.LiveData<com.landenia.models.Preset> ViewModelPreset, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which falls in mask 0xd only, so a
        // new preset value refreshes the preset views without touching btnAction.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasIntervals(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasIntervals, int fieldId) {
        // Bit 0x2 lies only inside mask 0xe, so a hasIntervals change updates btnAction visibility
        // and nothing else.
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
        // Takes and clears the bits in one locked step. A change that arrives while views are
        // being set raises fresh bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPresetName = null;
        java.lang.String viewModelPresetDescription = null;
        boolean viewModelHasIntervalsGetValue = false;
        boolean viewModelPresetReadOnly = false;
        java.lang.String viewModelPresetImage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasIntervals = null;
        androidx.lifecycle.LiveData<com.landenia.models.Preset> viewModelPreset = null;
        boolean viewModelPresetPreheat = false;
        com.landenia.presets.detail.PresetDetailViewModel viewModel = mViewModel;
        com.landenia.models.Preset viewModelPresetGetValue = null;
        // true when the preset may be edited
        boolean viewModelPresetEditable = false;

        // With flags 0x4 after setViewModel, both 0x4 & 0xd and 0x4 & 0xe are nonzero, so both
        // branches run. With flags 0x1 after a preset change only, 0x1 & 0xe is zero, so
        // hasIntervals is not re-read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.preset
                if (viewModel != null) {
                    viewModelPreset = viewModel.getPreset();
                }
                // Runs even when viewModelPreset is null, so slot 0 stops observing whatever
                // LiveData it watched before.
                updateLiveDataRegistration(0, viewModelPreset);
                // read viewModel.preset.getValue()
                if (viewModelPreset != null) {
                    viewModelPresetGetValue = viewModelPreset.getValue();
                }
                if (viewModelPresetGetValue != null) {
                    viewModelPresetDescription = viewModelPresetGetValue.getDescription();
                    viewModelPresetName = viewModelPresetGetValue.getName();
                    viewModelPresetImage = viewModelPresetGetValue.getImage();
                    viewModelPresetPreheat = viewModelPresetGetValue.getPreheat();
                    viewModelPresetReadOnly = viewModelPresetGetValue.getReadOnly();
                }
                // This is computed after the null check. readOnly false, including the case with
                // no preset, gives editable true; readOnly true gives false.
                viewModelPresetEditable = !viewModelPresetReadOnly;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.hasIntervals
                if (viewModel != null) {
                    viewModelHasIntervals = viewModel.getHasIntervals();
                }
                updateLiveDataRegistration(1, viewModelHasIntervals);
                // read safeUnbox(viewModel.hasIntervals.getValue())
                viewModelHasIntervalsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasIntervals != null ? viewModelHasIntervals.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.btnAction, viewModelHasIntervalsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The delete and image buttons and the image shadow follow editable, while title and
            // description receive readOnly, the opposite value.
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.btnDelete, viewModelPresetEditable);
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.btnImage, viewModelPresetEditable);
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setVisibility(this.btnImageShadow, viewModelPresetEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelPresetDescription);
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setReadOnly(this.description, viewModelPresetReadOnly);
            com.landenia.presets.PresetsDataBindingAdaptersKt.setPresetIcon(this.iconAuthor, viewModelPresetReadOnly);
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.loadPresetImage(this.image, viewModelPresetImage);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preheat, viewModelPresetPreheat);
            // The checked state comes from the preset, and the checkbox is disabled when the
            // preset is read-only.
            this.preheat.setEnabled(viewModelPresetEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelPresetName);
            com.landenia.presets.detail.PresetDetailBindingAdaptersKt.setReadOnly(this.title, viewModelPresetReadOnly);
        }
        // Only the full-refresh bit 0x8 attaches the listeners. They are installed on the first
        // pass and after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.preheat, (android.widget.CompoundButton.OnCheckedChangeListener)null, preheatandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.preset.getValue().description

            // localize variables for thread safety
            java.lang.String descriptionText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // Walks from the view model to its LiveData to the current Preset; if any step is
            // null, the edited text is dropped. The Preset is changed in place, and no new value
            // is posted to the LiveData.
            com.landenia.presets.detail.PresetDetailViewModel pViewModel = mViewModel;
            if (pViewModel != null) {
                androidx.lifecycle.LiveData<com.landenia.models.Preset> pViewModelPreset = pViewModel.getPreset();
                if (pViewModelPreset != null) {
                    com.landenia.models.Preset pViewModelPresetGetValue = pViewModelPreset.getValue();
                    if (pViewModelPresetGetValue != null) {
                        pViewModelPresetGetValue.setDescription(descriptionText);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener preheatandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.preset.getValue().preheat

            // localize variables for thread safety
            boolean preheatChecked = preheat.isChecked();
            // Follows the same null-guarded path as the description listener and writes the
            // checked state into preheat.
            com.landenia.presets.detail.PresetDetailViewModel pViewModel = mViewModel;
            if (pViewModel != null) {
                androidx.lifecycle.LiveData<com.landenia.models.Preset> pViewModelPreset = pViewModel.getPreset();
                if (pViewModelPreset != null) {
                    com.landenia.models.Preset pViewModelPresetGetValue = pViewModelPreset.getValue();
                    if (pViewModelPresetGetValue != null) {
                        pViewModelPresetGetValue.setPreheat(preheatChecked);
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.preset.getValue().name

            // localize variables for thread safety
            java.lang.String titleText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // Follows the same null-guarded path and writes the title text into the Preset's name.
            com.landenia.presets.detail.PresetDetailViewModel pViewModel = mViewModel;
            if (pViewModel != null) {
                androidx.lifecycle.LiveData<com.landenia.models.Preset> pViewModelPreset = pViewModel.getPreset();
                if (pViewModelPreset != null) {
                    com.landenia.models.Preset pViewModelPresetGetValue = pViewModelPreset.getValue();
                    if (pViewModelPresetGetValue != null) {
                        pViewModelPresetGetValue.setName(titleText);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
