/*
 * Builds the navigation actions that leave the settings screen. The licenses action carries no
 * arguments, while the connection action packs a fromSettings flag into its Bundle.
 */
package com.landenia.settings.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landenia.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class SettingsFragmentDirections private constructor() {
  private data class ActSettingsToConnection(
    val fromSettings: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.act_settings_to_connection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromSettings", this.fromSettings)
        return result
      }
  }

  companion object {
    fun actSettingsToLicenses(): NavDirections =
        ActionOnlyNavDirections(R.id.act_settings_to_licenses)

    /**
     * fromSettings defaults to false when the caller omits it.
     */
    fun actSettingsToConnection(fromSettings: Boolean = false): NavDirections =
        ActSettingsToConnection(fromSettings)
  }
}
