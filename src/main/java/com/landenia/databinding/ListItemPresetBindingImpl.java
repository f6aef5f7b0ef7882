/*
 * Binds one preset list row to a PresetListViewModel. The constructor maps eight tagged views,
 * creates one click callback and calls invalidateAll, so the first rebind pass fills every view.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears those bits, reads the preset's name, total value,
 * read-only state and type from the view model, and pushes them into the views through binding
 * adapters. Card taps reach _internalCallbackOnClick, which forwards them to the current view
 * model.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemPresetBindingImpl extends ListItemPresetBinding implements com.landenia.generated.callback.OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView presetCard;
    @NonNull
    private final android.widget.TextView totalValue;
    @NonNull
    private final android.widget.TextView typeTotal;
    @NonNull
    private final android.widget.TextView typeName;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array of tagged views. Indices 1, 2, 3 and 6 go to the parent's
        // fields, and 0, 4, 5 and 7 go to the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.landenia.ui.views.SectionedProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.iconAuthor.setTag(null);
        this.presetCard = (androidx.cardview.widget.CardView) bindings[0];
        this.presetCard.setTag(null);
        this.totalValue = (android.widget.TextView) bindings[4];
        this.totalValue.setTag(null);
        this.typeTotal = (android.widget.TextView) bindings[5];
        this.typeTotal.setTag(null);
        this.typeName = (android.widget.TextView) bindings[7];
        this.typeName.setTag(null);
        this.name.setTag(null);
        this.percentage.setTag(null);
        this.presetTypeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landenia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. A pending view-model bit is
                // covered anyway, because executeBindings tests the view-model reads with mask
                // 0x3.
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
        // Only id 5 is handled. Any other id returns false and leaves the view model unchanged.
        if (5 == variableId) {
            setViewModel((com.landenia.presets.tabs.presets.PresetListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landenia.presets.tabs.presets.PresetListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full refresh, so the flags may become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with a local field count of 0, so no observable fields exist and
        // every id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A view model set during this
            // pass therefore sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPresetTotalValue = null;
        java.lang.String viewModelPresetName = null;
        int viewModelPresetTypeIcon = 0;
        com.landenia.presets.tabs.presets.PresetListViewModel viewModel = mViewModel;
        com.landenia.models.PresetType viewModelPresetType = null;
        boolean viewModelReadOnly = false;
        com.landenia.models.Preset viewModelPreset = null;

        // Example: after setViewModel the flags are 0x1, so the reads and the view updates run but
        // the listener block is skipped. With a null view model or preset, the texts become null,
        // the icon 0 and read-only false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.preset
                viewModelPreset = viewModel.getPreset();
            }


            if (viewModelPreset != null) {
                // read viewModel.preset.getReadOnly()
                viewModelReadOnly = viewModelPreset.getReadOnly();
                // read viewModel.preset.getTotalValue()
                viewModelPresetTotalValue = viewModelPreset.getTotalValue();
                // read viewModel.preset.getName()
                viewModelPresetName = viewModelPreset.getName();
                // read viewModel.preset.getType()
                viewModelPresetType = viewModelPreset.getType();
            }


            // A preset without a type leaves the icon at 0 and passes a null type to both type
            // adapters.
            if (viewModelPresetType != null) {
                // read viewModel.preset.type.icon
                viewModelPresetTypeIcon = viewModelPresetType.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.landenia.presets.PresetsDataBindingAdaptersKt.setPresetIcon(this.iconAuthor, viewModelReadOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValue, viewModelPresetTotalValue);
            com.landenia.presets.PresetsDataBindingAdaptersKt.setPresetTypeTotalText(this.typeTotal, viewModelPresetType);
            com.landenia.presets.PresetsDataBindingAdaptersKt.setPresetTypeText(this.typeName, viewModelPresetType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelPresetName);
            com.landenia.presets.PresetsDataBindingAdaptersKt.withPreset(this.percentage, viewModelPreset);
            com.landenia.recycler.RecyclerViewBindingsKt.setImageViewResource(this.presetTypeIcon, viewModelPresetTypeIcon);
        }
        // The listener is set only on a full refresh. It reads mViewModel at click time, so a
        // later view model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.presetCard.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.landenia.presets.tabs.presets.PresetListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before any view model is set, or after null is set, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPresetClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
