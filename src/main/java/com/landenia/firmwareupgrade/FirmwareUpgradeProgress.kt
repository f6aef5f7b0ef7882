/*
 * The states an OTA firmware upgrade can report, from initializing and the MTU request through
 * upload progress and a DFU reboot to completion.
 */
package com.landenia.firmwareupgrade

sealed class FirmwareUpgradeProgress {

    class UploadOTA(val progress: Float = 0f) : FirmwareUpgradeProgress()
    object Initializing : FirmwareUpgradeProgress()
    object Finished : FirmwareUpgradeProgress()
    object RequestMTU : FirmwareUpgradeProgress()

    object StartOTA : FirmwareUpgradeProgress()
    object RebootDFU : FirmwareUpgradeProgress()
    object EndOTA : FirmwareUpgradeProgress()
}
