/*
 * Touch listener that turns a held press into repeated clicks on the main thread, speeding up the
 * longer the press lasts. ACTION_DOWN schedules the repeating runnable, which shortens the delay
 * and clicks on each round. ACTION_UP or ACTION_CANCEL clears it and restores the starting
 * interval.
 */
package com.landenia.utils

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

class RepeatListener(private val immediateClick: Boolean, private val interval: Int, private val intervalAcceleration: Int) : View.OnTouchListener {
    private var activeView: View? = null
    private var haveClicked: Boolean = false
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var repeatInterval: Int = interval
    private val repeatIntervalMin = 100
    /**
     * Example with interval 500 and acceleration 100: the delays run 500, 400, 300, 200, 100 and
     * then stay at 100, because the interval is only reduced while it is above the minimum. A
     * disabled view stops the repeats.
     */
    private val handlerRunnable: Runnable = object : Runnable {
        override fun run() {
            if (activeView!!.isEnabled) {
                haveClicked = true
                if (repeatInterval > repeatIntervalMin)
                    repeatInterval -= intervalAcceleration
                handler.postDelayed(this, repeatInterval.toLong())
                activeView!!.performClick()
            } else {
                clearHandler()
            }
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                view.isPressed = true
                handler.removeCallbacks(handlerRunnable)
                handler.postDelayed(handlerRunnable, repeatInterval.toLong())
                activeView = view
                if (immediateClick)
                    view.performClick()
                // A short tap still clicks once on ACTION_UP, but not if the immediate click or a
                // repeat already fired.
                haveClicked = immediateClick
                return true
            }
            MotionEvent.ACTION_UP -> {
                view.isPressed = false
                if (!haveClicked)
                    activeView?.performClick()
                clearHandler()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                view.isPressed = false
                clearHandler()
                return true
            }
        }
        // Other actions, such as moves, are not consumed.
        return false
    }

    private fun clearHandler() {
        handler.removeCallbacks(handlerRunnable)
        activeView = null
        repeatInterval = interval
    }
}
