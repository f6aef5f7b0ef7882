/*
 * Base fragment that gets its binding through a delegate and routes navigation, tabs, sheets and
 * nav-bar changes through the hosting MainActivity. On each resume it resets the status bar,
 * except on the home screen. After a short delay it shows or hides the nav bar, depending on
 * whether the fragment implements HasNavBar.
 */
package com.landenia.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.landenia.MainActivity
import com.landenia.MenuTab
import com.landenia.extensions.configureStatusBar
import com.landenia.home.HomeFragment
import com.wada811.databinding.dataBinding
import timber.log.Timber

abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    protected val binding: T by dataBinding()

    /**
     * A detached fragment yields null, so every helper below does nothing and returns null. A host
     * of any other type makes this cast throw.
     */
    private val mainActivity: MainActivity?
        get() = activity as MainActivity?

    open fun pop() = mainActivity?.navController?.popBackStack() ?: false

    /**
     * Single-top launch stops a second copy of the destination already on top from being stacked.
     */
    open fun navigate(navDirections: NavDirections) = mainActivity?.navController?.navigate(
        navDirections,
        NavOptions.Builder().setLaunchSingleTop(true).build()
    )

    private fun hideNav() = mainActivity?.toggleNav(false)

    private fun showNav() = mainActivity?.toggleNav(true)

    fun showDeviceList() = mainActivity?.showDeviceList()

    fun showDebugSheet() = mainActivity?.showDebugSheet()

    fun switchTab(menuTab: MenuTab) = mainActivity?.switchTab(menuTab)

    override fun onResume() {
        super.onResume()

        // HomeFragment is left out, so its status bar is not reset here.
        if (this !is HomeFragment) {
            configureStatusBar(false, false)
        }

        Timber.d("onResume: hasNavBar: %s", this is HasNavBar)

        // Delay the nav bar toggle until the view has settled
        binding.root.postDelayed({
            // Runs 100 ms later from the root view's message queue, so the last resumed fragment
            // decides the nav bar's state.
            if (this is HasNavBar) {
                showNav()
            } else {
                hideNav()
            }
        }, 100)
    }
}
