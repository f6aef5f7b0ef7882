/*
 * Binds a LicenseViewModel to a license row: library name, author, URL and license name as plain
 * text, and the full license text through setHtmlTextValue with a resource id. A tap on the URL
 * view calls the model's onWebsiteClick. The model's values are read through a chain of null
 * checks, from view model to license to license type, so any missing link leaves its texts null.
 * Rebinds follow a two-bit mask: setViewModel sets 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both before writing the views.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landenia.generated.callback.OnClickListener;

public class ListItemLicenseBindingImpl extends ListItemLicenseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: every view here has a binding expression, so mapBindings finds
        // each one by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ListItemLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 2 author, 4 license, 5 full text, 1 name, 3 url, in the order the
        // superclass constructor expects; 0 observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each view.
        this.libraryAuthor.setTag(null);
        this.libraryLicense.setTag(null);
        this.libraryLicenseFullText.setTag(null);
        this.libraryName.setTag(null);
        this.libraryUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2; because executeBindings tests 0x3, the model is still read on that
            // pass.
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
        // Only id 5 is handled; other ids return false with no side effect.
        if (5 == variableId) {
            setViewModel((com.landenia.ui.licenses.models.LicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landenia.ui.licenses.models.LicenseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock matches the one in executeBindings, so this bit is either seen by the
            // current pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set afterwards start a new
        // pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landenia.ui.licenses.models.License viewModelLicense = null;
        java.lang.String licenseTypeLicenseString = null;
        java.lang.String licenseLibraryAuthor = null;
        java.lang.String licenseLibraryUrl = null;
        com.landenia.ui.licenses.models.License.LicenseType licenseType = null;
        java.lang.String licenseLibraryName = null;
        java.lang.Integer licenseTypeLicenseTextResId = null;
        int safeUnboxLicenseTypeLicenseTextResId = 0;
        com.landenia.ui.licenses.models.LicenseViewModel viewModel = mViewModel;

        // Example: a model whose license has a null licenseType gives name, author and URL text,
        // but a null license string and full text id 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null, so all five texts are emptied.
                if (viewModel != null) {
                    // read viewModel.license
                    viewModelLicense = viewModel.getLicense();
                }


                if (viewModelLicense != null) {
                    // read viewModel.license.libraryAuthor
                    licenseLibraryAuthor = viewModelLicense.getLibraryAuthor();
                    // read viewModel.license.libraryUrl
                    licenseLibraryUrl = viewModelLicense.getLibraryUrl();
                    // read viewModel.license.licenseType
                    licenseType = viewModelLicense.getLicenseType();
                    // read viewModel.license.libraryName
                    licenseLibraryName = viewModelLicense.getLibraryName();
                }


                if (licenseType != null) {
                    // read viewModel.license.licenseType.licenseString
                    licenseTypeLicenseString = licenseType.getLicenseString();
                    // read viewModel.license.licenseType.licenseTextResId
                    licenseTypeLicenseTextResId = licenseType.getLicenseTextResId();
                }


                // a missing resource id becomes 0
                safeUnboxLicenseTypeLicenseTextResId = ViewDataBinding.safeUnbox(licenseTypeLicenseTextResId);
        }
        // The texts and the full license text are rewritten whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryAuthor, licenseLibraryAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryLicense, licenseTypeLicenseString);
            com.landenia.extensions.StringExtensionsKt.setHtmlTextValue(this.libraryLicenseFullText, safeUnboxLicenseTypeLicenseTextResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryName, licenseLibraryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libraryUrl, licenseLibraryUrl);
        }
        // Only on invalidateAll is the click listener attached to the URL view; a later
        // setViewModel alone does not touch it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.libraryUrl.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landenia.ui.licenses.models.LicenseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the model once; with no model set the tap is ignored, and sourceId is unused since
        // there is a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onWebsiteClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
