/*
 * Builds the navigation actions that leave the discovery screen. The constructor is private, so
 * callers get actions only through the companion factories.
 */
package com.landenia.connection.discover

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landenia.R

class ConnectionDiscoverFragmentDirections private constructor() {
  private data class ActDiscoverToPairing(
    val devicesToConnect: Array<String>?
  ) : NavDirections {
    override val actionId: Int = R.id.act_discover_to_pairing

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null array is stored under the key as null rather than being left out.
        result.putStringArray("devicesToConnect", this.devicesToConnect)
        return result
      }
  }

  companion object {
    /**
     * Leads to home and carries no arguments.
     */
    public fun actConnectionToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.act_connection_to_home)

    public fun actDiscoverToPairing(devicesToConnect: Array<String>?): NavDirections =
        ActDiscoverToPairing(devicesToConnect)
  }
}
