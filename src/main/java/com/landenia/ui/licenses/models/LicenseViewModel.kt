/*
 * Wraps a License as a recycler item bound to list_item_license through its viewModel variable,
 * and passes website clicks to an optional callback.
 */
package com.landenia.ui.licenses.models

import com.landenia.BR
import com.landenia.R
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.items.IsRecyclerItem

class LicenseViewModel(val license: License, var onUrlClick: ((String?) -> Unit)? = null) : IsRecyclerItem {

    fun onWebsiteClick() {
        // Does nothing while no callback is set; the url passed on may be null.
        onUrlClick?.invoke(license.libraryUrl)
    }

    override fun toRecyclerItem() = RecyclerItem(this, R.layout.list_item_license, BR.viewModel)
}
