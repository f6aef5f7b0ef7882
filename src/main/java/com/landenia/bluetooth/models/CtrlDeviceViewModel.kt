/*
 * Wraps one CtrlDevice as a list row bound to list_item_device. Row actions are forwarded to the
 * callbacks given at construction, and the update state comes from the FirmwareInfo passed in.
 * Since ctrlDevice and firmwareInfo are vals, a changed state needs a new view model.
 */
package com.landenia.bluetooth.models

import com.landenia.BuildConfig
import com.landenia.BR
import com.landenia.R
import com.landenia.base.models.CtrlDevice
import com.landenia.firmwareupgrade.models.FirmwareInfo
import com.landenia.recycler.RecyclerItem
import com.landenia.recycler.items.IsRecyclerItem
import java.util.Timer
import java.util.TimerTask

class CtrlDeviceViewModel(
    val ctrlDevice: CtrlDevice,
    val canTest: Boolean,
    val onEngineTestClick: ((ctrlDevice: CtrlDevice) -> Unit),
    val firmwareInfo: FirmwareInfo,
    val onUpdateClick: ((ctrlDevice: CtrlDevice, updateAvailable: FirmwareInfo.UpdateAvailable) -> Unit)
) : IsRecyclerItem {

    /**
     * Computed once at construction; it stays correct because firmwareInfo can't be reassigned.
     */
    val hasUpdate = firmwareInfo is FirmwareInfo.UpdateAvailable

    fun testEngine() {
        this.onEngineTestClick(ctrlDevice)
    }

    fun startUpdate() {
        // Smart cast works because firmwareInfo is a val. In non-test builds without an available
        // update, this call does nothing.
        if (firmwareInfo is FirmwareInfo.UpdateAvailable) {
            onUpdateClick(ctrlDevice, firmwareInfo)
        } else if (BuildConfig.TEST_APP) {
            // Test builds fire the update callback with a fixed UpdateAvailable(0, 1) even when no
            // update is available.
            onUpdateClick(ctrlDevice, FirmwareInfo.UpdateAvailable(0, 1))
        }
    }

    fun isTestApp() = BuildConfig.TEST_APP

    /**
     * Each call starts a new Timer thread, which ends after stopping the blink 3000 ms later. An
     * earlier call's timer can stop a later blink early.
     */
    fun flashLed() {
        ctrlDevice.toggleBlinking(true)
        val stopTimer = Timer()
        stopTimer.schedule(object: TimerTask() {
            override fun run() {
                ctrlDevice.toggleBlinking(false)
                stopTimer.cancel()
            }
        }, CtrlDevice.FLASH_DURATION)
    }

    /**
     * Exposes this object to the layout as the viewModel binding variable.
     */
    override fun toRecyclerItem() = RecyclerItem(this, R.layout.list_item_device, BR.viewModel)
}
