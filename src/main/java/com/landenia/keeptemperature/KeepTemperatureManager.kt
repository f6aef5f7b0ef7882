package com.landenia.keeptemperature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landenia.extensions.toLiveData
import com.landenia.presets.PresetConst
import java.util.Timer
import java.util.TimerTask

/**
 * This KeepTemperatureManager (KTM) will countdown and keep the temperature until
 * the timer reaches zero. If the timer is canceled or reached zero, the keep temperature
 * feature will be deactivated.
 *
 * @see timer
 */
object KeepTemperatureManager {
    private const val TIMER_TICK_RATE = 1000L

    private val _state = MutableLiveData<KeepTemperatureState>(KeepTemperatureState.Inactive)
    val state = _state.toLiveData()

    /**
     * Reads the LiveData value, which lags state posted with postValue until the main thread
     * applies it.
     */
    val isActive: Boolean
        get() {
            return state.value is KeepTemperatureState.Active
        }

    var onTimerStopEvent: (() -> Unit)? = null
    private var timer: Timer? = null

    /**
     * Start the keep temperature timer. A countdown is only started if no timer is running yet.
     * The onTimerStopEvent will be called when the timer is cancelled with resetDevice set.
     */
    fun startTimer(onTimerStopEvent: (() -> Unit)? = null) {
        // The countdown restarts at the full duration only when no timer is running. A restart
        // while running keeps the remaining seconds.
        if (timer == null) {
            _state.postValue(KeepTemperatureState.Active(PresetConst.PREHEAT_KEEP_WARM_DURATION))
        }

        // This replaces any earlier callback, even with null.
        this.onTimerStopEvent = onTimerStopEvent
        // Only one task may tick, or the countdown would drop twice per second.
        timer?.cancel()
        timer = Timer().apply {
            // The first tick runs at once, then one every second. Each tick takes one second off
            // the countdown.
            scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        val state = _state.value
                        // Ignores ticks once the state is no longer Active.
                        if (state !is KeepTemperatureState.Active) return
                        if (state.remainingSeconds > 0) {
                            _state.postValue(KeepTemperatureState.Active(state.remainingSeconds - 1))
                        } else {
                            // A countdown that runs out does not invoke onTimerStopEvent.
                            stopTimer(resetDevice = false)
                            _state.postValue(KeepTemperatureState.Inactive)
                        }
                    }
                },
                0,
                TIMER_TICK_RATE
            )
        }
    }

    private fun stopTimer(resetDevice: Boolean) {
        timer?.cancel()
        // Clearing the timer lets the next startTimer restart the countdown.
        timer = null
        if (resetDevice) onTimerStopEvent?.invoke()
        _state.postValue(KeepTemperatureState.Inactive)
    }


    /**
     * Cancel the keep temperature timer and stop keeping the temperature. Will invoke the
     * onTimerStopEvent if the parameter is set to true.
     */
    fun cancelTimer(resetDevice: Boolean = true) {
        stopTimer(resetDevice)
    }
}
