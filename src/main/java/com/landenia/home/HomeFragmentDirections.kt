/*
 * Builds the navigation action from home to the connection screen and packs the fromSettings flag,
 * false by default, into its argument Bundle; the private constructor leaves the companion factory
 * as the entry point.
 */
package com.landenia.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landenia.R

class HomeFragmentDirections private constructor() {
  private data class ActHomeToConnection(
    val fromSettings: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.act_home_to_connection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromSettings", this.fromSettings)
        return result
      }
  }

  companion object {
    fun actHomeToConnection(fromSettings: Boolean = false): NavDirections =
        ActHomeToConnection(fromSettings)
  }
}
