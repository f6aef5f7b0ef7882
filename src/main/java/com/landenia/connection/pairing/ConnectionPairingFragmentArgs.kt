/*
 * Holds the device address list for the pairing screen and converts it to and from a Bundle or
 * SavedStateHandle under the single key devicesToConnect.
 */
package com.landenia.connection.pairing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ConnectionPairingFragmentArgs(
    val devicesToConnect: Array<String>?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when the array is null, which the readers below rely on because
        // they check for the key, not the value.
        result.putStringArray("devicesToConnect", this.devicesToConnect)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("devicesToConnect", this.devicesToConnect)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectionPairingFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ConnectionPairingFragmentArgs::class.java.classLoader
            val __devicesToConnect : Array<String>?
            if (bundle.containsKey("devicesToConnect")) {
                __devicesToConnect = bundle.getStringArray("devicesToConnect")
            } else {
                // A missing key is an error, but a present key holding null yields args with a
                // null array.
                throw IllegalArgumentException("Required argument \"devicesToConnect\" is missing and does not have an android:defaultValue")
            }
            return ConnectionPairingFragmentArgs(__devicesToConnect)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConnectionPairingFragmentArgs {
            val __devicesToConnect : Array<String>?
            if (savedStateHandle.contains("devicesToConnect")) {
                __devicesToConnect = savedStateHandle["devicesToConnect"]
            } else {
                throw IllegalArgumentException("Required argument \"devicesToConnect\" is missing and does not have an android:defaultValue")
            }
            return ConnectionPairingFragmentArgs(__devicesToConnect)
        }
    }
}
