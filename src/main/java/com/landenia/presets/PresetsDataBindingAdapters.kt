/*
 * Provides data-binding adapters that fill a SectionedProgressBar from a preset or from raw lists,
 * and set preset icons and type labels. For a duration preset, each interval becomes a section
 * sized by its duration, and progress is the summed duration, so the bar reads full. A
 * core-temperature preset gets one equal section per interval, with progress set to the interval
 * count. Read-only presets are drawn in a dark colour, and editable ones in blue.
 */
package com.landenia.presets

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.landenia.R
import com.landenia.extensions.getColorFromAttr
import com.landenia.models.Preset
import com.landenia.models.PresetType
import com.landenia.ui.views.SectionedProgressBar

@BindingAdapter("withPreset")
fun SectionedProgressBar.withPreset(preset: Preset) {

    when (preset.type) {
        PresetType.DURATION -> {
            // Throws if any interval has a null duration, so every interval of a duration preset
            // must set one.
            val list = preset.intervals.map {
                it.duration!!.toFloat()
            }
            this.setSections(list)

            // Example: intervals of 10, 20 and 15 give sections [10, 20, 15] and progress 45.
            var cumsum = 0.0
            for (interval in preset.intervals) {
                cumsum += interval.duration!!
            }
            this.setProgress(cumsum.toFloat())
        }
        // Example: three intervals give sections [1, 1, 1] and progress 3.
        PresetType.CORE_TEMPERATURE -> {
            val list = preset.intervals.map {
                1.0f
            }
            this.setSections(list)
            this.setProgress(preset.intervals.size.toFloat())
        }
    }

    if (preset.readOnly) this.setProgressColorRes(R.color.lightBlack)
    else this.setProgressColorRes(R.color.primaryBlue)
}

@BindingAdapter("sections", "progress")
fun SectionedProgressBar.withData(sectionList: List<Float>?, progressValue: Float?) {
    // When either value is null, the bar is left as it was rather than cleared.
    if (sectionList != null && progressValue != null) {
        this.setSections(sectionList)
        this.setProgress(progressValue)
        this.setProgressColorRes(R.color.primaryBlue)
    }
}

@BindingAdapter("presetIcon")
fun ImageView.setPresetIcon(readOnly: Boolean) {
    val color: ColorStateList
    if (readOnly) {
        setImageResource(R.drawable.icon_grill_control_white)
        color = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.darkGrey))
    } else {
        setImageResource(R.drawable.icon_user)
        color = ColorStateList.valueOf(context.getColorFromAttr(android.R.attr.colorPrimary))
    }
    imageTintList = color
}

@BindingAdapter("presetTypeText")
fun TextView.setPresetTypeText(presetType: PresetType) {
    // Any type other than DURATION gets the core-temperature text.
    text = if (presetType == PresetType.DURATION) context.getString(R.string.preset_type_duration)
    else context.getString(R.string.preset_type_core_temperature)
}

@BindingAdapter("presetTypeTotalText")
fun TextView.setPresetTypeTotalText(presetType: PresetType) {
    text = if (presetType == PresetType.DURATION) context.getString(R.string.preset_duration_total)
    else context.getString(R.string.preset_core_temperature_total)
}
