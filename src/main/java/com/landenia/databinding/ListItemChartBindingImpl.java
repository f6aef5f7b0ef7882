/*
 * Fills a LineChart inside a card with the data sets of a ChartViewModel. setViewModel sets bit
 * 0x1 and invalidateAll sets bit 0x2, and each is followed by requestRebind. For either bit,
 * executeBindings asks the model for chartData using the root view's context and passes the list
 * to setChartData. Nothing is observed, so a change inside the model shows only after setViewModel
 * or invalidateAll is called again.
 */
package com.landenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Chart row that hands the data sets of a ChartViewModel, built with the row's context, to the
 * chart.
 */
public class ListItemChartBindingImpl extends ListItemChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because both views, slots 0 and 1, are found from their layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.github.mikephil.charting.charts.LineChart mboundView1;

    public ListItemChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the model is never observed, only replaced.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.github.mikephil.charting.charts.LineChart) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 5 selects the model; any other id returns false and nothing is stored.
        if (5 == variableId) {
            setViewModel((com.landenia.history.detail.models.ChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landenia.history.detail.models.ChartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 stands for the model; executeBindings tests it together with the invalidate
            // bit under mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.util.List<com.github.mikephil.charting.data.LineDataSet> viewModelChartDataContext = null;
        com.landenia.history.detail.models.ChartViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so chartData runs
        // with the current context and the chart is handed a new list. A null model leaves the
        // list null, and setChartData receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chartData(context)
                    viewModelChartDataContext = viewModel.chartData(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.landenia.history.detail.HistoryChartBindingAdaptersKt.setChartData(this.mboundView1, viewModelChartDataContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
