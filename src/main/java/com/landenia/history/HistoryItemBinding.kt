/*
 * Data binding adapters that turn a History record into row text, colour, icon and toolbar title;
 * layouts call each one by setting the matching attribute.
 */
package com.landenia.history

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.landenia.R
import com.landenia.data.models.History
import com.landenia.extensions.formatDateTime
import com.landenia.extensions.toAbsoluteTime
import com.landenia.service.GrillController
import com.landenia.ui.views.CenteredToolbar
import com.landenia.ui.views.setToolbarTitle

@BindingAdapter("historyName")
fun TextView.setHistoryName(history: History) {
    // A stored name is shown whenever it is non-empty; only a blank name falls back to a string
    // chosen by whether the history is still active.
    text = history.name.ifEmpty {
        if (history.active) {
            context.getString(R.string.history_name_active)
        } else {
            context.getString(R.string.history_name_empty)
        }
    }
    // The colour follows only the active flag, red while active and dark blue otherwise, whether
    // or not the name was custom.
    setTextColor(
        if (history.active) {
            ContextCompat.getColor(context, R.color.red)
        } else {
            ContextCompat.getColor(context, R.color.darkBlue)
        }
    )
}

@BindingAdapter("historyName")
fun CenteredToolbar.setHistoryName(name: String?) {
    // Null and empty names both fall back to the same text that an unnamed, inactive history shows
    // in the list.
    val toolbarName = if (name.isNullOrEmpty()) {
        context.getString(R.string.history_name_empty)
    } else {
        name
    }
    this.setToolbarTitle(toolbarName)
}

@BindingAdapter("historyIcon")
fun ImageView.setHistoryIcon(history: History) {
    setImageResource(
        when (history.grillType) {
            GrillController.GrillType.CORE_TEMPERATURE.grillType -> R.drawable.icon_coretemperature
            GrillController.GrillType.PRESET.grillType -> R.drawable.nav_presets
            GrillController.GrillType.TIMER.grillType -> R.drawable.icon_timer
            else -> R.drawable.icon_preheat
        }
    )
}

@BindingAdapter("historyDetails")
fun TextView.setHistoryDetails(history: History) {
    // connectedDevices both picks the plural form and fills the first format argument, followed by
    // manufacturer and burners.
    text = context.resources.getQuantityString(
        R.plurals.history_details,
        history.connectedDevices,
        history.connectedDevices,
        history.manufacturer,
        history.burners
    )
}

@BindingAdapter("historyDate")
fun TextView.setHistoryDate(history: History) {
    // Active histories show only the running duration inside the history_duration template;
    // finished ones show the duration and the formatted date joined as "duration | date".
    text = if (history.active) {
        val durationString = context.getString(R.string.history_duration)
        String.format(durationString, history.duration.toAbsoluteTime())
    } else {
        "${history.duration.toAbsoluteTime()} | ${history.dateTime.formatDateTime()}"
    }
}
