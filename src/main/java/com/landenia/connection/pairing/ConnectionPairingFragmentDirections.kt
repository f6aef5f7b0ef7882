/*
 * Offers the one navigation action out of the pairing screen, leading home without arguments; the
 * class itself cannot be instantiated.
 */
package com.landenia.connection.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.landenia.R

class ConnectionPairingFragmentDirections private constructor() {
    companion object {

        fun actPairingToHome(): NavDirections = ActionOnlyNavDirections(R.id.act_pairing_to_home)
    }
}
