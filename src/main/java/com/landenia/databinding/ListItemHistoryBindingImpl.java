/*
 * Fills a history card from a HistoryItemViewModel and forwards card clicks to it. setHistoryItem
 * stores the item, raises bit 0 and requests a rebind; executeBindings reads item.history and
 * hands it to four adapters for date, icon, name and details. The click listener is built once in
 * the constructor with source id 1 and is attached only on a full invalidation (bit 1). It reads
 * the current item at click time, so replacing the item never needs the listener replaced.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landenia.generated.callback.OnClickListener;
import com.landenia.history.models.HistoryItemViewModel;

public class ListItemHistoryBindingImpl extends ListItemHistoryBinding implements OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Text view without an id, filled with the history details.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings returns 5 views for tags 0 to 4: [0] the card, [1] icon, [2] name, [3] date, [4]
     * details.
     */
    public ListItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.historyDate.setTag(null);
        this.historyIcon.setTag(null);
        this.historyName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, because this first pass attaches it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit that attaches the click listener; together with bit 0 it
                // forms mask 0x3, which drives the text and icon.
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
        // Only id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setHistoryItem((HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryItem(@Nullable HistoryItemViewModel HistoryItem) {
        this.mHistoryItem = HistoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landenia.data.models.History historyItemHistory = null;
        com.landenia.history.models.HistoryItemViewModel historyItem = mHistoryItem;

        // Example: setHistoryItem gives 0x1 and invalidateAll gives 0x2; both pass 0x3, so the
        // history is re-read and all four views are refilled, but only 0x2 also re-attaches the
        // click listener. A null item passes null history to each adapter.
        if ((dirtyFlags & 0x3L) != 0) {


                if (historyItem != null) {
                    // read historyItem.history
                    historyItemHistory = historyItem.getHistory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.landenia.history.HistoryItemBindingKt.setHistoryDate(this.historyDate, historyItemHistory);
            com.landenia.history.HistoryItemBindingKt.setHistoryIcon(this.historyIcon, historyItemHistory);
            com.landenia.history.HistoryItemBindingKt.setHistoryName(this.historyName, historyItemHistory);
            com.landenia.history.HistoryItemBindingKt.setHistoryDetails(this.mboundView4, historyItemHistory);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // historyItem != null
        boolean historyItemJavaLangObjectNull = false;
        // historyItem
        com.landenia.history.models.HistoryItemViewModel historyItem = mHistoryItem;



        // A click while no item is set does nothing; because the item is read at click time, the
        // latest item set receives the click.
        historyItemJavaLangObjectNull = (historyItem) != (null);
        if (historyItemJavaLangObjectNull) {




            historyItem.onHistoryItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
