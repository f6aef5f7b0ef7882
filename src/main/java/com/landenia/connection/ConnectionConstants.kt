/*
 * Column counts for the burner and manufacturer grid lists.
 */
package com.landenia.connection

object ConnectionConstants {
    const val BURNERS_LIST_GRIDS = 3
    const val MANUFACTURERS_LIST_GRIDS = 2
}
