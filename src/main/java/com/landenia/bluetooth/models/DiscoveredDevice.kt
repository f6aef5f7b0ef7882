/*
 * Pairs a scanned peripheral with its discovery time, counting it as available for 2000 ms
 * afterwards.
 */
package com.landenia.bluetooth.models

import com.welie.blessed.BluetoothPeripheral

/**
 * Because this is a data class, discoveredAt is part of equals, so rescans of one peripheral
 * compare unequal.
 */
data class DiscoveredDevice(
    val device: BluetoothPeripheral,
    private val discoveredAt: Long = System.currentTimeMillis()
) {

    fun isAvailable(): Boolean {
        return discoveredAt + THRESHOLD > System.currentTimeMillis()
    }

    companion object {
        private const val THRESHOLD = 2000L
    }
}
