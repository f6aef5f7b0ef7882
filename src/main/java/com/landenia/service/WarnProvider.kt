/*
 * Publishes the current warning both as LiveData and as a system notification, and runs a
 * countdown for certain non-positive warnings. publishWarning ignores a repeat of the last posted
 * warning, starts or resets the countdown, then posts the warning. clearWarning removes the
 * warning and its notification and stops the countdown. The countdown ticks once a second on a
 * Timer thread and publishes the remaining seconds through timeToCancel.
 */
package com.landenia.service

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landenia.extensions.toLiveData
import com.landenia.warnings.Warning
import com.landenia.warnings.WarningNotification
import com.landenia.warnings.WarningType
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class WarnProvider(private val context: Context) {
    /**
     * Counts seconds since the countdown started. It is incremented on the Timer thread and reset
     * to 0 by resetTimer.
     */
    private var elapsedTime: Int = 0
    private var timer: Timer? = null

    private val _warning: MutableLiveData<Warning?> = MutableLiveData<Warning?>()
    val warning: LiveData<Warning?> = _warning.toLiveData()
    /** The warning last posted: _warning.value lags behind postValue until the main thread takes it. */
    private var posted: Warning? = null

    private val _timeToCancel: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val timeToCancel: LiveData<Int?> = _timeToCancel.toLiveData()

    fun publishWarning(warning: Warning) {
        // Comparing with posted rather than _warning.value catches a repeat even before the main
        // thread has delivered the first post.
        if (posted == warning) return

        Timber.e("Warn %s", warning)
        startCancelTimer(warning)
        posted = warning
        _warning.postValue(warning)

        with(NotificationManagerCompat.from(context)) {
            // All warnings share WARNING_NOTIFICATION_ID, so a new one replaces the previous one
            // and clearWarning cancels it.
            notify(WarningNotification.WARNING_NOTIFICATION_ID, WarningNotification.getWarningNotification(context, warning))
        }
    }

    fun clearWarning(warning: Warning? = null, force: Boolean = false) {
        // Unless forced, FINISH and PREHEATING_COMPLETE stay shown. When a specific warning is
        // given, only that warning is cleared, so clearing a stale one leaves a newer one in
        // place.
        if (!force && (posted == Warning.FINISH || posted == Warning.PREHEATING_COMPLETE)) return
        if (warning != null && posted != warning) return

        resetTimer()
        posted = null
        _warning.postValue(null)

        with(NotificationManagerCompat.from(context)) {
            cancel(WarningNotification.WARNING_NOTIFICATION_ID)
        }
    }

    private fun resetTimer() {
        timer?.cancel()
        timer = null
        elapsedTime = 0
        _timeToCancel.postValue(null)
    }

    private fun startCancelTimer(warn: Warning) {
        // A positive warning stops any running countdown. A listed warning keeps a countdown that
        // is already running rather than restarting it. Any other warning leaves the timer as it
        // is.
        if (warn.warningType == WarningType.POSITIVE) {
            resetTimer()
        } else if (warn == Warning.TEMPERATURE_SENSOR_MISSING ||
            warn == Warning.FAT_BURN ||
            warn == Warning.GAS_EMPTY ||
            warn == Warning.SMARTPHONE_BATTERY_LOW ||
            warn == Warning.CONNECTION_LOST ||
            warn == Warning.CTRL_DEVICE_BATTERY_LOW ||
            warn == Warning.CORE_TEMPERATURE_SENSOR_MISSING
        ) {
            if (timer != null) return
            timer = Timer()
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    elapsedTime++
                    val timeToCancel = TIME_TO_CANCEL - elapsedTime
                    Timber.d("TimerTask: %s > %s", elapsedTime, timeToCancel)
                    when {
                        timeToCancel < 0 -> _timeToCancel.postValue(null)
                        else -> _timeToCancel.postValue(timeToCancel)
                    }
                }
            }, TIMER_TICK, TIMER_TICK)
        }
    }

    companion object {
        private const val TIME_TO_CANCEL = 300
        private const val TIMER_TICK: Long = 1000
    }
}
