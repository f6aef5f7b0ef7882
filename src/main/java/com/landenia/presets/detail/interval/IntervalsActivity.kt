/*
 * Shows the intervals of one preset, whose id comes from the launching intent, and links the
 * screen to IntervalsViewModel. Button and row taps reach the view model, which posts
 * openInterval, and the activity answers by showing IntervalEditSheet. Results reported through
 * intervalChanged become either an update or a delete.
 */
package com.landenia.presets.detail.interval

import android.os.Bundle
import android.os.ParcelUuid
import com.landenia.R
import com.landenia.base.BaseActivity
import com.landenia.databinding.ActivityIntervalsBinding
import com.landenia.extensions.setOnClickListenerDebounced
import com.landenia.presets.detail.PresetDetailActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.UUID

class IntervalsActivity :
    BaseActivity<ActivityIntervalsBinding>(R.layout.activity_intervals), IntervalChangedCallback {

    private val viewModel: IntervalsViewModel by inject { parametersOf(presetId) }
    /**
     * This is read from the intent on every access. A missing id throws IllegalArgumentException,
     * and the id is first needed when viewModel is injected.
     */
    private val presetId: UUID get() = (intent.getParcelableExtra<ParcelUuid>(PresetDetailActivity.ARG_PRESET_ID)?.uuid ?: throw IllegalArgumentException("Preset must not be null"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.preset.observe(this) { preset ->
            // The observer of an earlier emission is replaced, so one open shows one sheet.
            viewModel.openInterval.removeObservers(this)
            viewModel.openInterval.observe(this) {
                // The captured preset is the most recently emitted one. Both senders in the view
                // model post a non-null interval, which second!! relies on.
                IntervalEditSheet.newInstance(preset!!.type, it.first, it.second!!)
                    .show(supportFragmentManager, "intervalEdit")
            }
        }

        binding.btnAdd.setOnClickListenerDebounced { viewModel.addInterval() }
        binding.btnAction.setOnClickListenerDebounced { finish() }
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun intervalChanged(intervalResult: IntervalResult) {
        if (intervalResult.status == IntervalChangeStatus.DELETED) {
            viewModel.deleteInterval(intervalResult.intervalNumber)
        } else {
            viewModel.updateInterval(intervalResult.intervalNumber to intervalResult.interval)
        }
    }
}
