package com.landenia.presets.tabs.timer

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.slider.Slider
import com.landenia.extensions.toTime

/**
 * Top-level, so one timestamp is shared by every Slider bound through this adapter.
 */
var lastTemperatureUpdate = 0L

// Applies the bound value at most once every 500 ms.
@BindingAdapter("temperature")
fun Slider.setTemperature(temperature: Double) {
    // Updates within 500 ms of the last applied one are dropped, not deferred, so a final value
    // can be missed.
    if (System.currentTimeMillis() - lastTemperatureUpdate > 500) {
        value = temperature.toFloat()
        lastTemperatureUpdate = System.currentTimeMillis()
    }
}

var lastDurationUpdate = 0L

// Applies the bound value at most once every 500 ms.
@BindingAdapter("duration")
fun Slider.setDuration(duration: Double) {
    if (System.currentTimeMillis() - lastDurationUpdate > 500) {
        value = duration.toFloat()
        lastDurationUpdate = System.currentTimeMillis()
    }
}

/**
 * Same attribute as Slider.setDuration; data binding chooses by view type.
 */
@BindingAdapter("duration")
fun TextView.setDuration(duration: Double) {
    text = duration.toTime()
}
