/*
 * A property delegate that binds the fragment's root view with data binding on first read. It
 * caches the binding as a view tag keyed by the property name's hash, so later reads return the
 * same object, and a recreated view gets a new binding.
 */
package com.landenia.utils

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewDataBinding> BottomSheetDialogFragment.dataBinding(): ReadOnlyProperty<BottomSheetDialogFragment, T> =
    object : ReadOnlyProperty<BottomSheetDialogFragment, T> {

        override fun getValue(thisRef: BottomSheetDialogFragment, property: KProperty<*>): T {
            // requireView throws if this is read before onCreateView returns or after the view is
            // destroyed.
            return (requireView().getTag(property.name.hashCode()) as? T)
                ?: bind<T>(requireView())
                    .also { binding ->
                        binding.lifecycleOwner = thisRef.viewLifecycleOwner
                        binding.root.setTag(property.name.hashCode(), binding)
                    }
        }

        // The !! throws when the view was not inflated from a data binding layout.
        private fun <T : ViewDataBinding> bind(view: View): T = DataBindingUtil.bind<T>(view)!!

    }
