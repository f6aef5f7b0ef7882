/*
 * Wraps a Grill.Series as a recycler row whose layout calls back with that series on click and
 * shows its burner count as text.
 */
package com.landenia.connection.models

import com.landenia.BR
import com.landenia.R
import com.landenia.api.models.Grill
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.items.IsRecyclerItem

class SeriesViewModel(
    private val series: Grill.Series,
    private val onSeriesClick: (Grill.Series) -> Unit,
) : IsRecyclerItem {

    fun onSeriesClick() {
        onSeriesClick.invoke(series)
    }

    /**
     * For burners = 4 this yields "4 Brenner".
     */
    fun getBurnerText(): String {
        return "${series.burners} Brenner"
    }

    override fun toRecyclerItem() = RecyclerItem(this, R.layout.list_item_series, BR.viewModel)
}
