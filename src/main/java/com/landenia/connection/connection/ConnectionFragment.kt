/*
 * Host for the connection flow. It holds the nested nav host and reads the fromSettings argument
 * that child screens query. When the view is created, it observes the stored active grill. If the
 * flow was not opened from settings and a grill is already stored, it moves the inner graph from
 * the manufacturer screen to discover.
 */
package com.landenia.connection.connection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.landenia.R
import com.landenia.base.BaseFragment
import com.landenia.databinding.FragmentConnectionBinding
import com.landenia.extensions.observeOnce
import com.landenia.storage.GrillStorage
import org.koin.android.ext.android.inject

class ConnectionFragment :
    BaseFragment<FragmentConnectionBinding>(R.layout.fragment_connection) {

    private val args: ConnectionFragmentArgs by navArgs()

    private val grillStorage: GrillStorage by inject()

    fun isCalledFromSettings(): Boolean {
        return args.fromSettings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        grillStorage.activeGrill.asLiveData().observeOnce(
            this,
            {
                // A non-null first value of the pair means a grill is stored, so the manufacturer
                // step is skipped.
                if (!isCalledFromSettings() && it.first != null) {
                    try {
                        binding.connectionNavHostFragment.findNavController()
                            .navigate(R.id.act_manufacturer_to_discover)
                    } catch (e: Exception) {
                        // If navigate throws, for example because the action is not valid from the
                        // current inner destination, this fragment pops itself instead.
                        pop()
                    }
                }
            }
        )
    }
}
