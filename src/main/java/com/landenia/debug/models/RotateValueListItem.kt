/*
 * Wraps one debug rotation event as a recycler list item that binds to the rotation layout and
 * picks its icon from the turning direction.
 */
package com.landenia.debug.models

import com.landenia.BR
import com.landenia.R
import com.landenia.base.models.RotationDirection
import com.landenia.debug.DebugValue
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.items.IsRecyclerItem

data class RotateValueListItem(val rotate: DebugValue.Rotate) : IsRecyclerItem{
    val image
        get() = when(rotate.rotationDirection) {
            // Only CLOCKWISE gets the clockwise icon; any other direction value falls through to
            // the counter-clockwise icon.
            RotationDirection.CLOCKWISE -> R.drawable.icon_rotation_clockwise
            else -> R.drawable.icon_rotation_counter_clockwise
        }

    /**
     * Gives one line such as "Rotate: steps: 5 / direction: CLOCKWISE", using the enum constant's
     * name.
     */
    override fun toString(): String =
        "Rotate: steps: ${rotate.steps} / direction: ${rotate.rotationDirection.name}"

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(
            data = this,
            layoutId = R.layout.list_item_debug_rotation,
            variableId = BR.debugItem
        )
}
