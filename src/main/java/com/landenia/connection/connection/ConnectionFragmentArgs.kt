/*
 * Navigation arguments for ConnectionFragment, with one flag, fromSettings, that defaults to
 * false. The flag can be written to a Bundle or SavedStateHandle under the key "fromSettings" and
 * read back from either.
 */
package com.landenia.connection.connection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ConnectionFragmentArgs(
    val fromSettings: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromSettings", this.fromSettings)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromSettings", this.fromSettings)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectionFragmentArgs {
            // The bundle resolves its contents with this class's class loader.
            bundle.classLoader = ConnectionFragmentArgs::class.java.classLoader
            return ConnectionFragmentArgs(
                if (bundle.containsKey("fromSettings")) bundle.getBoolean("fromSettings") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConnectionFragmentArgs {
            return ConnectionFragmentArgs(
                if (savedStateHandle.contains("fromSettings")) {
                    // A key that is present but holds null throws IllegalArgumentException, while
                    // a missing key gives false.
                    savedStateHandle.get<Boolean?>("fromSettings")
                        ?: throw IllegalArgumentException("Argument \"fromSettings\" of type boolean does not support null values")
                } else {
                    false
                }
            )
        }
    }
}
