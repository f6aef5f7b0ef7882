/*
 * Shows a blocking progress dialog only when the covered work outlasts a short delay, then keeps
 * it up for a minimum time so it does not flash. showDialog stamps the start time and posts a
 * delayed show on the main looper; cancel stamps the stop time, drops that pending show and
 * removes the fragment at once or after a wait, depending on how far showing got. Adding and
 * removing both go through the manager and tag stored by showDialog, which onDetach clears.
 */
package com.landenia.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.landenia.databinding.ViewDialogProgressBinding

class ProgressDialog : DialogFragment() {

    /**
     * Inflated on first access from the fragment's context, so it must not be touched before
     * attach; onAttach is the first place it is used, and setText checks isAdded.
     */
    private val binding by lazy { ViewDialogProgressBinding.inflate(LayoutInflater.from(context), null, true) }

    private var dialogFragmentManager: FragmentManager? = null
    private var dialogTag: String? = null

    private var startMillisecond: Long = 0
    private var stopMillisecond: Long = 0
    private var startedShowing = false

    private var showHandler: Handler? = null

    @StringRes
    var titleRes: Int? = null

    @StringRes
    var textRes: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        titleRes?.let {
            binding.title.setText(it)
        }
        textRes?.let {
            binding.text.setText(it)
        }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window
            ?.also { dialogWindow ->
                dialogWindow.attributes = dialog?.window?.attributes?.also {
                    it.dimAmount = 0.75f
                }
            }
    }

    fun showDialog(fm: FragmentManager?, tag: String?) {
        if (isAdded) return

        dialogFragmentManager = fm
        dialogTag = tag
        isCancelable = false
        startMillisecond = System.currentTimeMillis()
        startedShowing = false
        // Stays at the maximum until cancel runs, so the delayed check below passes unless cancel
        // has stamped a real stop time.
        stopMillisecond = Long.MAX_VALUE

        showHandler = Handler(Looper.getMainLooper())
            .apply {
                postDelayed(
                    {
                        // Second guard besides removing the callback: with showDialog at 1000 and
                        // cancel at 1100, stop becomes 1100 and the show is skipped.
                        if (stopMillisecond > System.currentTimeMillis()) {
                            showDialogAfterDelay()
                        }
                    },
                    DELAY_MILLISECOND
                )
            }
    }

    private fun showDialogAfterDelay() {
        startedShowing = true
        val existingFragment = dialogFragmentManager?.findFragmentByTag(dialogTag) as DialogFragment?
        if (existingFragment != null) {
            // Allowing state loss keeps these commits from throwing after the host has saved its
            // state.
            dialogFragmentManager?.beginTransaction()?.show(existingFragment)?.commitAllowingStateLoss()
        } else {
            dialogFragmentManager?.beginTransaction()?.apply {
                add(this@ProgressDialog, dialogTag)
                commitAllowingStateLoss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        titleRes?.let {
            binding.title.setText(it)
        }
        textRes?.let {
            binding.text.setText(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        dialogFragmentManager = null
        dialogTag = null
        showHandler = null
    }

    fun cancel() {
        // Null when showDialog never ran or after onDetach, so cancel is then a no-op.
        if (showHandler == null) return
        stopMillisecond = System.currentTimeMillis()
        showHandler?.removeCallbacksAndMessages(null)

        // Not yet started means no transaction was made, so removal is immediate; started but not
        // visible means the add is still pending, so removal waits one delay.
        if (!startedShowing) {
            dismiss()
        } else {
            if (dialog?.isShowing == true) {
                cancelWhenShowing()
            } else {
                cancelWhenNotShowing()
            }
        }
    }

    private fun cancelWhenShowing() {
        // If not enough time has passed since we started showing, keep up showing for a bit
        if (stopMillisecond < startMillisecond + DELAY_MILLISECOND + MINIMUM_SHOW_DURATION_MILLISECOND) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    dismiss()
                },
                MINIMUM_SHOW_DURATION_MILLISECOND
            )
        } else {
            dismiss()
        }
    }

    private fun cancelWhenNotShowing() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                dismiss()
            },
            DELAY_MILLISECOND
        )
    }

    /**
     * Removes through the stored manager instead of the base dismissal, so once onDetach clears it
     * this does nothing.
     */
    override fun dismiss() {
        dialogFragmentManager?.beginTransaction()?.apply {
            remove(this@ProgressDialog)
            commitAllowingStateLoss()
        }
    }

    fun setText(text: String) {
        if (isAdded) {
            binding.text.setText(text)
        }
    }

    companion object {
        private const val DELAY_MILLISECOND = 150L
        private const val MINIMUM_SHOW_DURATION_MILLISECOND = 300L
    }
}
