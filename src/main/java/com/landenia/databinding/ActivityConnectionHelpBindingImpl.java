/*
 * Concrete binding for the connection help layout. The constructor maps the root and its five
 * id-bearing views into slots, passes them to the parent's fields, and marks the binding dirty.
 * The layout has no variables and no observed fields, so a rebind only clears the dirty bit.
 */
package com.landenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landenia.R;

public class ActivityConnectionHelpBindingImpl extends ActivityConnectionHelpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id a slot in the bindings array: headline 1, hint 2, finger 3, hint_bottom
    // 4, cancel_btn 5. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headline, 1);
    sViewsWithIds.put(R.id.hint, 2);
    sViewsWithIds.put(R.id.finger, 3);
    sViewsWithIds.put(R.id.hint_bottom, 4);
    sViewsWithIds.put(R.id.cancel_btn, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityConnectionHelpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five views mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityConnectionHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable values are watched, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
      , (TextView) bindings[5]
      , (AppCompatImageView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, since there are no variables to track separately.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to copy into views, so executing only marks the binding clean, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
