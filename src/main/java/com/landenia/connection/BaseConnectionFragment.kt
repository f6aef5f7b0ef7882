/*
 * Base for screens inside the connection flow's nested nav host. navigate and pop use the inner
 * controller found from the binding root, while finish closes the whole flow through
 * BaseFragment.pop. isCalledFromSettings asks the enclosing ConnectionFragment.
 */
package com.landenia.connection

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.landenia.R
import com.landenia.base.BaseFragment
import com.landenia.connection.connection.ConnectionFragment

abstract class BaseConnectionFragment<T : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    BaseFragment<T>(layoutId) {

    private val subNavController: NavController
        get() {
            return binding.root.findNavController()
        }

    private val connectionFragment: ConnectionFragment
        get() {
            // The fragment must sit in a NavHostFragment whose own parent is ConnectionFragment,
            // or a cast here throws ClassCastException.
            return (parentFragment as NavHostFragment).parentFragment as ConnectionFragment
        }

    override fun navigate(navDirections: NavDirections) {
        subNavController.navigate(navDirections)
    }

    fun isCalledFromSettings(): Boolean {
        return connectionFragment.isCalledFromSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The enabled flag is read only once, at view creation, so back is taken over only if
        // shouldClose held then.
        val callback = object : OnBackPressedCallback(shouldClose()) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            callback)
    }

    override fun pop(): Boolean {
        // On discover directly above manufacturer the whole flow closes; anywhere else one inner
        // entry is popped.
        return if (shouldClose()) finish() else subNavController.popBackStack()
    }

    private fun shouldClose(): Boolean {
        return subNavController.currentDestination?.id == R.id.navigation_connection_discover
                && subNavController.previousBackStackEntry?.destination?.id == R.id.navigation_connection_manufacturer
    }

    /**
     * Calls BaseFragment.pop directly, skipping the inner-stack logic in the override above.
     */
    fun finish(): Boolean {
        return super.pop()
    }

}
