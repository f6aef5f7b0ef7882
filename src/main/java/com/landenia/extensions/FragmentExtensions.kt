/*
 * Fragment helpers that set arguments and reach the hosting MainActivity. When the fragment is
 * detached or hosted elsewhere, mainActivity is null and every call through it does nothing and
 * returns null.
 */
package com.landenia.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.landenia.MainActivity

/**
 * Append arguments to a fragment
 */
fun <T : Fragment> T.withArgs(vararg args: Pair<String, Any?>): T {
    // The whole arguments bundle is replaced, not merged, and the same fragment is returned for
    // chaining.
    return apply { arguments = bundleOf(*args) }
}

fun Fragment.hideKeyboard() = view?.let { activity?.hideKeyboard(it) }

val Fragment.mainActivity
    get() = activity as? MainActivity

fun Fragment.navigate(
        navDirections: NavDirections
) = mainActivity?.navController?.navigate(navDirections, NavOptions.Builder().setLaunchSingleTop(true).build() )

fun Fragment.showDeviceList() = mainActivity?.showDeviceList()

fun Fragment.hideNav() = mainActivity?.toggleNav(false)

fun Fragment.showNav() = mainActivity?.toggleNav(true)
