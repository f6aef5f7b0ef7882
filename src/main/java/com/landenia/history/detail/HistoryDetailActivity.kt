/*
 * Shows one stored history with a toolbar menu for deleting and renaming it. The history id comes
 * from the launching intent, and createIntent is the way to set it. That id is passed to the
 * injected view model. When the id is missing, the screen closes before any binding happens. The
 * view model's editable value shows or hides the first two menu items. Each history value installs
 * a new menu listener, so renaming always starts from the latest name.
 */
package com.landenia.history.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.landenia.R
import com.landenia.base.BaseActivity
import com.landenia.databinding.ActivityHistoryDetailBinding
import com.landenia.extensions.onNextKey
import com.landenia.utils.dialogs.DialogHelper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class HistoryDetailActivity :
    BaseActivity<ActivityHistoryDetailBinding>(R.layout.activity_history_detail) {

    companion object {
        const val HISTORY_ID = "ARG_HISTORY_ID"

        fun createIntent(context: Context, historyId: Long) =
            Intent(context, HistoryDetailActivity::class.java).apply {
                putExtra(HISTORY_ID, historyId)
            }
    }

    /**
     * A missing extra reads as 0, which onCreate treats as "no history".
     */
    private val historyId by lazy { intent.getLongExtra(HISTORY_ID, 0) }
    /**
     * The view model is created lazily on first use, so historyId is read from the intent only
     * after onCreate has started.
     */
    private val viewModel: HistoryDetailViewModel by inject { parametersOf(historyId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The return is required: without it, the binding and the observers would run for a screen
        // that is already finishing.
        if (historyId == 0L) {
            finish()
            return
        }

        binding.toolbar.inflateMenu(R.menu.menu_history_detail)
        binding.toolbar.setNavigationIcon(R.drawable.icon_back)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // This relies on the menu resource having at least two items in this order; fewer would
        // make getItem throw.
        viewModel.editable.observe(this) { show ->
            binding.toolbar.menu.getItem(0).isVisible = show
            binding.toolbar.menu.getItem(1).isVisible = show
        }

        // Until the first history arrives no listener is set, so taps on the menu items do
        // nothing.
        viewModel.history.observe(this) { history ->
            binding.toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.delete -> {
                        // The record is removed, and the screen closed, only after the user
                        // confirms in the dialog.
                        DialogHelper.showDeleteHistoryDialog(this) {
                            viewModel.delete()
                            finish()
                        }
                    }

                    R.id.edit_name -> {
                        renameSession(history.name)
                    }
                }
                // Returning true marks every menu click as handled, including ids not matched
                // above.
                true
            }
        }
    }

    /**
     * Opens a dialog with a single-line field that starts with the current name, which may be
     * null.
     */
    private fun renameSession(historyName: String?) {
        val inputField = EditText(this).apply {
            imeOptions = EditorInfo.IME_ACTION_GO
            isSingleLine = true
            setText(historyName)
        }

        val dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.history_detail_rename_dialog_title))
            .setMessage(getString(R.string.history_detail_rename_dialog_text))
            .setView(inputField)
            .setPositiveButton(getString(R.string.history_detail_rename_dialog_positive_button)) { _, _ ->
                viewModel.changeName(inputField.text.toString())
            }
            .setNegativeButton(getString(R.string.history_detail_rename_dialog_cancel_button), null)
            .create()

        // The keyboard action saves the name just like the positive button, but it has to dismiss
        // the dialog itself.
        inputField.onNextKey {
            viewModel.changeName(inputField.text.toString())
            dialog.dismiss()
        }
        // This replaces the builder's view with the same field plus 64/10 pixel spacing around it.
        dialog.setView(inputField, 64, 10, 64, 10)
        dialog.show()
    }

}
