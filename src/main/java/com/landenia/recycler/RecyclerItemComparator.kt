/*
 * Lets row data report both identity and content equality against another object.
 */
package com.landenia.recycler

interface RecyclerItemComparator {
    fun isSameItem(other: Any): Boolean

    fun isSameContent(other: Any): Boolean
}
