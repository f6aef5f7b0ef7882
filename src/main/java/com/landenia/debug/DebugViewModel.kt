/*
 * Turns the PID controller's stream of debug value lists into recycler rows for the debug sheet.
 */
package com.landenia.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landenia.debug.models.RawValuesListItem
import com.landenia.debug.models.RotateValueListItem
import com.landenia.debug.models.SimpleValueListItem
import com.landenia.recycler.RecyclerItem
import com.landenia.service.PIDController

internal class DebugViewModel(pidController: PIDController) : ViewModel() {

    /**
     * Each emission rebuilds the whole row list, one row per value in the same order.
     */
    val items: LiveData<List<RecyclerItem>> = pidController.debugValues.map {
        it.map { v ->
            when (v) {
                is DebugValue.Rotate -> RotateValueListItem(v)
                // Start and Stop are objects, so they match by equality instead of a type check.
                DebugValue.Start -> SimpleValueListItem("START")
                DebugValue.Stop -> SimpleValueListItem("STOP")
                is DebugValue.RawValues -> RawValuesListItem(v)
            }.toRecyclerItem()
        }
    }
}
