/*
 * Concrete binding for the history detail screen. It watches two LiveData values from
 * HistoryDetailViewModel, the History shown and the list of RecyclerItem rows, and copies them
 * into the toolbar title and the RecyclerView. Each change sets a bit in mDirtyFlags, and
 * requestRebind schedules executeBindings. That method takes and clears the bits, re-registers the
 * LiveData observers and updates only the views whose bits are set. Bit 0x1 marks a History
 * change, 0x2 an items change, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.landenia.BR;
import com.landenia.data.models.History;
import com.landenia.history.detail.HistoryDetailViewModel;
import com.landenia.recycler.RecyclerItem;
import com.landenia.recycler.RecyclerViewBindingsKt;

import java.util.List;

public class ActivityHistoryDetailBindingImpl extends ActivityHistoryDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView2;

  private long mDirtyFlags = -1L;

  public ActivityHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root 0, toolbar 1 and list 2, matching the casts in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 is the history LiveData and slot 1 the items LiveData, as used by
    // onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
      , (MaterialToolbar) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. It falls in both the 0xd and 0xe masks, so both the title
        // and the list are recomputed.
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
    // 5 is the id of the viewModel variable
    if (5 == variableId) {
      setViewModel((HistoryDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HistoryDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is also in both masks, so a new view model makes executeBindings read history and
      // items again and re-register both observers.
      mDirtyFlags |= 0x4L;
    }
    // Notifies listeners of the viewModel property, id 5 as in setVariable.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class the bindings are dirty and need a rebind; unknown slots
    // are ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelHistory((LiveData<History>) object, fieldId);
        case 1 :
            return onChangeViewModelItems((LiveData<List<RecyclerItem>>) object, fieldId);
        default:
            return false;
        }
  }
  private boolean onChangeViewModelHistory(LiveData<History> ViewModelHistory, int fieldId) {
    switch (fieldId) {
        // Only a whole-value change of the LiveData counts; any other field id leaves the flags
        // untouched.
        case BR._all: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelItems(LiveData<List<RecyclerItem>> ViewModelItems, int fieldId) {
    switch (fieldId) {
        case BR._all: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a change that arrives while views are
    // updated sets fresh bits and is handled by the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelHistoryName = null;
    String viewModelHistoryNameJavaLangString = null;
    HistoryDetailViewModel viewModel = mViewModel;
    LiveData<History> viewModelHistory = null;
    List<RecyclerItem> viewModelItemsGetValue = null;
    LiveData<List<RecyclerItem>> viewModelItems = null;
    History viewModelHistoryGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x8, 0x4 and 0x1, so a full invalidation, a new view model or a History change
        // refreshes the title. For example, a History change sets 0x1: 0x1 & 0xd is 1, but 0x1 &
        // 0xe is 0, so the list is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.history
                    viewModelHistory = viewModel.getHistory();
                }
                // Called even when viewModelHistory is null, so the observer on a previous view
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelHistory);
                if (viewModelHistory != null) {
                    // read viewModel.history.getValue()
                    viewModelHistoryGetValue = viewModelHistory.getValue();
                }


                if (viewModelHistoryGetValue != null) {
                    // read viewModel.history.getValue().getName()
                    viewModelHistoryNameJavaLangString = viewModelHistoryGetValue.getName();
                }
            // Stays null if the view model, its LiveData or the History is null, and the toolbar
            // title is then set to null.
            viewModelHistoryName = viewModelHistoryNameJavaLangString;
        }
        // 0xe is 0x8, 0x4 and 0x2, so the list is refreshed on a full invalidation, a new view
        // model or an items change.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(1, viewModelItems);
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
    }
    // Same mask as the items block above; viewModelItemsGetValue is still null here when no list
    // value was read.
    if ((dirtyFlags & 0xeL) != 0) {

        RecyclerViewBindingsKt.setRecyclerViewItems(this.mboundView2, viewModelItemsGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.toolbar.setTitle(viewModelHistoryName);
    }
  }
}
