/*
 * Binds a pairing view model to its screen through two LiveData values. The status string sets the
 * statusText text. The connection status goes to setConnectionStatus for the button, headline and
 * image, and also decides the visibility of the progress bar, statusText and text, which are
 * VISIBLE only when the status equals CONNECTING. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock and reruns only the paths masked by 0xd
 * (status) or 0xe (connection status).
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentConnectionPairingBindingImpl extends FragmentConnectionPairingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; all seven slots are tagged views that the constructor
        // casts and clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public FragmentConnectionPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes status and slot 1 observes connectionStatus.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnAction.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Called last so the first bind runs with all view fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xd and 0xe, so a full invalidate rebinds the status text and
                // every connection-status view.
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
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((com.landenia.connection.pairing.ConnectionPairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.connection.pairing.ConnectionPairingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConnectionStatus((androidx.lifecycle.LiveData<com.landenia.connection.pairing.ConnectionPairingViewModel.ConnectionStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in 0xd only, so a status change rebinds just the statusText text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionStatus(androidx.lifecycle.LiveData<com.landenia.connection.pairing.ConnectionPairingViewModel.ConnectionStatus> ViewModelConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in 0xe only, so a connection status change reruns the three adapters
                    // and the three visibility settings.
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
            // Copy and clear under the lock so changes arriving mid-bind set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusGetValue = null;
        com.landenia.connection.pairing.ConnectionPairingViewModel.ConnectionStatus viewModelConnectionStatusGetValue = null;
        androidx.lifecycle.LiveData<com.landenia.connection.pairing.ConnectionPairingViewModel.ConnectionStatus> viewModelConnectionStatusLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStatusGetValue = false;
        boolean viewModelConnectionStatusGetValueConnectionStatusCONNECTING = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusLiveData = null;
        com.landenia.connection.pairing.ConnectionPairingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatusLiveData = viewModel.getStatus();
                    }
                    // Runs even for a null LiveData so slot 0 follows the current view model.
                    updateLiveDataRegistration(0, viewModelStatusLiveData);


                    if (viewModelStatusLiveData != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatusLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectionStatus
                        viewModelConnectionStatusLiveData = viewModel.getConnectionStatus();
                    }
                    // Same rule as slot 0: the registration always matches the current view model.
                    updateLiveDataRegistration(1, viewModelConnectionStatusLiveData);


                    if (viewModelConnectionStatusLiveData != null) {
                        // read viewModel.connectionStatus.getValue()
                        viewModelConnectionStatusGetValue = viewModelConnectionStatusLiveData.getValue();
                    }


                    // read ViewModel.connectionStatus == ConnectionStatus.CONNECTING
                    viewModelConnectionStatusGetValueConnectionStatusCONNECTING = (viewModelConnectionStatusGetValue) == (com.landenia.connection.pairing.ConnectionPairingViewModel.ConnectionStatus.CONNECTING);
                // Records which branch the CONNECTING comparison took, as 0x20 or 0x10, in the
                // local copy of the flags only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelConnectionStatusGetValueConnectionStatusCONNECTING) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.connectionStatus == ConnectionStatus.CONNECTING)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectionStatusGetValueConnectionStatusCONNECTING);
            }
        }
        // Example: connectionStatus holding CONNECTING gives true, so the progress bar, statusText
        // and text are VISIBLE; a null or any other value gives false, so all three are GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                com.landenia.connection.pairing.ConnectionPairingBindingAdaptersKt.setConnectionStatus(this.btnAction, viewModelConnectionStatusGetValue);
                com.landenia.connection.pairing.ConnectionPairingBindingAdaptersKt.setConnectionStatus(this.headline, viewModelConnectionStatusGetValue);
                com.landenia.connection.pairing.ConnectionPairingBindingAdaptersKt.setConnectionStatus(this.mboundView2, viewModelConnectionStatusGetValue);
            this.progressBar.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStatusGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.statusText.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStatusGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.text.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelConnectionStatusGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // statusText takes its text from status under 0xd but its visibility from connectionStatus
        // under 0xe, so the two can change on separate passes.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.connectionStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.connectionStatus == ConnectionStatus.CONNECTING)
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.connectionStatus == ConnectionStatus.CONNECTING)
    flag mapping end*/
}
