/*
 * Wraps one Grill so a recycler list can show it either as a license row or as a manufacturer row,
 * both bound through the same viewModel variable.
 */
package com.landenia.connection.models

import com.landenia.BR
import com.landenia.R
import com.landenia.api.models.Grill
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.items.IsRecyclerItem

class GrillViewModel(
    val grill: Grill,
    private val onManufacturerClick: ((Grill) -> Unit)? = null,
) : IsRecyclerItem {

    /**
     * Does nothing when no callback was given.
     */
    fun onManufacturerClick() {
        onManufacturerClick?.invoke(grill)
    }

    override fun toRecyclerItem() = RecyclerItem(this, R.layout.list_item_license, BR.viewModel)

    fun toManufacturerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.list_item_manufacturer, BR.viewModel)
    }
}
