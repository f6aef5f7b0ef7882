/*
 * Data-binding adapters for the home screen that turn battery, LED, temperature and grill-state
 * values into view text, colours, tints and visibility. The temperature adapters follow one
 * pattern: a valid reading is shown in whole degrees through toInt, while an invalid one either
 * shows the temperature_invalid text or hides the view. setTemperatureWithDiff reuses
 * setTemperature and then colours the text by its distance from the target.
 */
package com.landenia.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.landenia.R
import com.landenia.bluetooth.BtUtils
import com.landenia.extensions.isValidTemperature
import com.landenia.models.Preset
import com.landenia.presets.detail.setVisibility
import com.landenia.service.GrillController
import com.landenia.service.GrillController.GrillType
import kotlin.math.abs

@BindingAdapter("batteryState", "devicesCount")
fun TextView.setBatteryState(batteryState: Int?, devicesCount: Int) {

    // -3 marks a charging device, -2 shows the device count like a missing state
    text = when (batteryState) {
        // A null state and the multiple-devices constant both show the pluralised device count,
        // with devicesCount used as both the quantity and the format argument. Any value outside
        // the matched cases is inserted into the percentage string as it is.
        null -> context.resources.getQuantityString(
            R.plurals.devices,
            devicesCount,
            devicesCount
        )
        BtUtils.BATTERY_CHARGING -> context.resources.getString(R.string.device_charging)
        BtUtils.BATTERY_MULTIPLE_DEVICES -> context.resources.getQuantityString(
            R.plurals.devices,
            devicesCount,
            devicesCount
        )
        else -> context.getString(R.string.percentage).format(batteryState)
    }
}

@BindingAdapter("ledState")
fun ImageView.setLedState(isOn: Boolean) {
    // The two states swap both the circle background and the icon tint, white on the active
    // background and darkBlue otherwise, so both must be set in each branch.
    if (isOn) {
        background = ContextCompat.getDrawable(context, R.drawable.circle_imageview_active_bg)
        imageTintList = ColorStateList.valueOf(Color.WHITE)
    } else {
        background = ContextCompat.getDrawable(context, R.drawable.circle_imageview_bg)
        imageTintList = ColorStateList.valueOf(context.getColor(R.color.darkBlue))
    }
}

@BindingAdapter("showIfNull")
fun View.setVisibleIfNull(obj: Any?) {
    // GONE, not INVISIBLE, so the view takes up no layout space whenever obj is non-null.
    visibility = if (obj == null) View.VISIBLE else View.GONE
}

@BindingAdapter("temperature")
fun TextView.setTemperature(actualTemperature: Double) {

    val temperatureText = if (actualTemperature.isValidTemperature()) {
        context.getString(R.string.home_connected_temperature)
            .format(actualTemperature.toInt())
    } else {
        context.getString(R.string.temperature_invalid)
    }

    text = temperatureText
}

@BindingAdapter("temperatureWithDiff", "targetTemperature")
fun TextView.setTemperatureWithDiff(temperatureActual: Double, temperatureShould: Double) {

    setTemperature(temperatureActual)

    // The colour check runs even when the actual reading is invalid. The band is inclusive: a
    // target of 180 with 178 gives a gap of 2 and turns green, while 177 gives 3 and stays
    // darkGrey.
    if (abs(temperatureShould - temperatureActual) <= 2) {
        setTextColor(ContextCompat.getColor(context, R.color.green))
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.darkGrey))
    }
}

@BindingAdapter("temperatureShould")
fun TextView.setTemperatureShould(temperatureShould: Double?) {
    // On null the view is hidden and the function returns early, so the old text is left in place
    // but unseen.
    setVisibility(temperatureShould != null)
    if (temperatureShould == null) return

    val temperatureText = if (temperatureShould.isValidTemperature()) {
        context.getString(R.string.home_connected_temperature_should)
            .format(temperatureShould.toInt())
    } else {
        context.getString(R.string.temperature_invalid)
    }

    text = temperatureText
}

@BindingAdapter("grillTemperature", "hasStarted")
fun TextView.setGrillTemperature(grillTemperature: Double, hasStarted: Boolean) {

    // The view is shown only before the cook starts and only for a valid reading. Either condition
    // failing hides it without updating the text.
    if (hasStarted || !grillTemperature.isValidTemperature()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = context.getString(R.string.home_connected_temperature_text)
            .format(grillTemperature.toInt())
    }
}

@BindingAdapter("coreTemperature", "hasStarted")
fun TextView.setCoreTemperature(coreTemperature: Double, hasStarted: Boolean) {

    // Same rule as the grill temperature: it is hidden once started or when the core reading is
    // invalid.
    if (hasStarted || !coreTemperature.isValidTemperature()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text =
            context.getString(R.string.home_connected_coretemperature_text)
                .format(coreTemperature.toInt())
    }
}

@BindingAdapter("grillState")
fun TextView.setGrillState(grillState: GrillController.GrillState) {
    text =
        when (grillState.grillType) {
            GrillType.IDLE -> context.getString(R.string.home_grill_state_idle)
            GrillType.PREHEAT -> context.getString(R.string.home_grill_state_preheat)
            GrillType.TIMER -> context.getString(R.string.home_grill_state_timer)
            // The PRESET branch expects the payload to be a Preset, and the cast throws for any
            // other payload. Because this when has no else, every GrillType needs its own branch
            // here.
            GrillType.PRESET -> context.resources.getString(
                R.string.home_grill_state_preset,
                (grillState.payload as Preset).name
            )
            GrillType.CORE_TEMPERATURE -> context.getString(R.string.home_grill_state_core_temperature)
        }
}
