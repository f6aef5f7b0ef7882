package com.landenia.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the action of the ControlService notification (the Stop button).
 */
class ControlBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ControlBroadcastReceiverHelper().onReceive(intent)
    }
}
