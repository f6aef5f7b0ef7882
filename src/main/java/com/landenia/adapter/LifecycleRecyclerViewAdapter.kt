/*
 * Base RecyclerView adapter tied to the fragment's view lifecycle. Once attached, it puts itself
 * back on the RecyclerView whenever the view resumes. It clears the RecyclerView's adapter when
 * the view is destroyed. Weak references to the fragment, adapter and RecyclerView keep the
 * lifecycle observer from holding them alive.
 */
package com.landenia.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

abstract class LifecycleRecyclerViewAdapter<VH : RecyclerView.ViewHolder>(fragment: Fragment) :
    RecyclerView.Adapter<VH>() {

    private val fragmentRef = WeakReference(fragment)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachToLifecycleOwner(recyclerView)
    }

    @Suppress("JoinDeclarationAndAssignment")
    private fun attachToLifecycleOwner(recyclerView: RecyclerView) {
        // If the fragment has already been collected, no observer is added.
        val fragment = fragmentRef.get() ?: return

        val weakThis = WeakReference(this)
        val weakRecyclerView = WeakReference(recyclerView)

        fragment.viewLifecycleOwner.lifecycle.addObserver(object :
            LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                val view = weakRecyclerView.get() ?: return

                when (event.targetState) {
                    Lifecycle.State.RESUMED -> {
                        val adapter = weakThis.get() ?: return
                        // Assigns the adapter only when it differs, so a resume doesn't force a
                        // full rebind.
                        if (view.adapter != adapter) {
                            view.adapter = adapter
                        }
                    }
                    Lifecycle.State.DESTROYED -> view.adapter = null
                    else -> {}
                }
            }
        })
    }
}
