/*
 * Feeds a grill status list item by forwarding LiveData from the shared HomeViewModel and sending
 * temperature steps through the supplied callback. The increase and decrease lambdas only send the
 * slow steps, never the fast ones. Every getter reads through to the HomeViewModel at access time.
 * toRecyclerItem pairs this object with its layout and binding variable.
 */
package com.landenia.home.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landenia.BR
import com.landenia.R
import com.landenia.home.HomeViewModel
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.items.IsRecyclerItem
import com.landenia.service.GrillController
import com.landenia.utils.RepeatListener

data class GrillStatusViewModel(
    private val viewModel: HomeViewModel,
    private val changeTemperature: (ChangeTemperature) -> Unit
) : IsRecyclerItem {
    val onIncrease = {
        changeTemperature(ChangeTemperature.Increase)
    }

    val onDecrease = {
        changeTemperature(ChangeTemperature.Decrease)
    }

    val onTouchListener = RepeatListener(true, 100, 300)

    /**
     * True only while the grill type is TIMER or CORE_TEMPERATURE. Each read builds a new mapped
     * LiveData.
     */
    val temperatureChangeable: LiveData<Boolean>
        get() = viewModel.grillState.map {
            it.grillType == GrillController.GrillType.TIMER
                    || it.grillType == GrillController.GrillType.CORE_TEMPERATURE
        }

    val processProgress: LiveData<Float>
        get() = viewModel.processProgress

    val processSections: LiveData<List<Float>>
        get() = viewModel.processSections

    val processRemainingValue: LiveData<String>
        get() = viewModel.processRemainingValue

    val temperatureShould: LiveData<Double?>
        get() = viewModel.temperatureShould

    val temperature: LiveData<Double>
        get() = viewModel.temperature

    val coreTemperature: LiveData<Double>
        get() = viewModel.coreTemperature

    val coreTemperatureShould: LiveData<Double?>
        get() = viewModel.coreTemperatureShould

    override fun toRecyclerItem() = RecyclerItem(
        this,
        R.layout.list_item_grill_status,
        BR.viewModel
    )
}
