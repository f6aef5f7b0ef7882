// Stand-in for wada811's DataBinding-ktx fragment delegate (the library is not served here): the
// fragment's binding for its view, bound with DataBindingUtil.bind on first use once the view
// exists, with the view's lifecycle owner set, and released when the view is destroyed.
@file:JvmName("FragmentDataBinding")

package com.wada811.databinding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewDataBinding> Fragment.dataBinding(): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            binding?.let { return it }
            val owner = viewLifecycleOwner
            val bound = requireNotNull(DataBindingUtil.bind<T>(requireView())) {
                "The view of ${this@dataBinding.javaClass.simpleName} is not a data binding layout"
            }
            bound.lifecycleOwner = owner
            // Kept only while the view lives; a later view gets a binding of its own.
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                binding = bound
                owner.lifecycle.addObserver(this)
            }
            return bound
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            binding = null
        }
    }
