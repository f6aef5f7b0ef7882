/*
 * Handles intents from the notification's control buttons. A stop action stops the grill
 * controller, and a pause action is only logged.
 */
package com.landenia.service

import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class ControlBroadcastReceiverHelper : KoinComponent {
    private val grillController by inject<GrillController>()

    fun onReceive(intent: Intent) {
        if (intent.getStringExtra(NotificationProvider.CONTROL_ACTION) == NotificationProvider.BUTTON_STOP) {
            Timber.d("Try to stop ControlService")
            grillController.stop()
        } else if (intent.getStringExtra(NotificationProvider.CONTROL_ACTION) == NotificationProvider.BUTTON_PAUSE) {
            Timber.d("Pause ControlService")
        }
    }
}
