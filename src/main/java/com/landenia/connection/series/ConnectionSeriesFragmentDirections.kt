/*
 * Gives the navigation actions that leave the series screen; each one carries only an action id
 * and no arguments.
 */
package com.landenia.connection.series

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.landenia.R

class ConnectionSeriesFragmentDirections private constructor() {
  companion object {
    fun actBurnersToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.act_burners_to_settings)

    fun actSeriesToDiscover(): NavDirections = ActionOnlyNavDirections(R.id.act_series_to_discover)
  }
}
