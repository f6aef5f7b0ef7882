/*
 * Turns Bluetooth adapter state-change broadcasts into a LiveData that observers can watch as
 * either Enabled or Disabled. Only STATE_ON and STATE_OFF change the value. Intermediate states,
 * other actions, and a missing extra, which falls back to ERROR, leave the value unchanged.
 */
package com.landenia.receivers

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landenia.extensions.toLiveData

class BluetoothStateReceiver : BroadcastReceiver() {
    /**
     * Starts as Disabled until a STATE_ON broadcast arrives. The adapter's real state at
     * registration is never read here.
     */
    private val _bluetoothState = MutableLiveData<BluetoothState>(BluetoothState.Disabled)
    val bluetoothState: LiveData<BluetoothState> = _bluetoothState.toLiveData()

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_ON -> {
                        // postValue can be called from any thread and delivers the value to
                        // observers on the main thread later.
                        _bluetoothState.postValue(BluetoothState.Enabled)
                    }
                    BluetoothAdapter.STATE_OFF -> {
                        _bluetoothState.postValue(BluetoothState.Disabled)
                    }
                }
            }
        }
    }

    sealed class BluetoothState {
        object Disabled : BluetoothState()
        object Enabled : BluetoothState()
    }
}
