/*
 * Ends ControlService when a static instance is still set but the grill connection reports no
 * grill state or an idle grill.
 */
package com.landenia.service

import com.landenia.utils.GrillConnectionHelper
import timber.log.Timber

class ZombieServiceDetector(private val connectionHelper: GrillConnectionHelper) {
    // a service instance is a zombie when no grill is active
    private val hasZombieService: Boolean
        get() {
            Timber.d(
                "grillState: %s | ControlService instance: %s",
                connectionHelper.grillState.value?.grillType,
                ControlService.instance
            )
            // A null state counts the same as IDLE. Only a known non-idle grill type keeps the
            // service alive.
            if (connectionHelper.grillState.value != null &&
                connectionHelper.grillState.value?.grillType != GrillController.GrillType.IDLE
            ) return false
            return ControlService.instance != null
        }

    fun check() {
        if (hasZombieService) {
            Timber.d("Zombie service detected, terminating...")
            ControlService.terminateService()
        }
    }
}
