/*
 * Wraps one set of raw controller debug readings as a recycler list item, bound to the raw-values
 * layout through the debugItem variable.
 */
package com.landenia.debug.models

import com.landenia.BR
import com.landenia.R
import com.landenia.debug.DebugValue
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.items.IsRecyclerItem

data class RawValuesListItem(
    val rawValues: DebugValue.RawValues
) : IsRecyclerItem {
    /**
     * Builds ten lines, one label and value each, with no newline after the last; the labels are
     * fixed text, so steprange is printed for stepRange.
     */
    override fun toString(): String =
        "pCtrl: ${rawValues.pCtrl}\n" +
                "iCtrl: ${rawValues.iCtrl}\n" +
                "iCtrlN: ${rawValues.iCtrlN}\n" +
                "dCtrl: ${rawValues.dCtrl}\n" +
                "pidCtrl: ${rawValues.pidCtrl}\n" +
                "sms: ${rawValues.sms}\n" +
                "smp: ${rawValues.smp}\n" +
                "tIs: ${rawValues.tIs}\n" +
                "tIsOld: ${rawValues.tIsOld}\n" +
                "steprange: ${rawValues.stepRange}"

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(
            data = this,
            layoutId = R.layout.list_item_debug_raw_values,
            variableId = BR.debugItem
        )
}
