/*
 * Lets a type turn itself into a RecyclerItem for list display.
 */
package com.landenia.recycler.items

import com.landenia.recycler.RecyclerItem

interface IsRecyclerItem {
    fun toRecyclerItem(): RecyclerItem
}
