/*
 * Shows a bottom sheet that lists four languages and applies whichever one the user taps as the
 * app locale. show creates the fragment and adds it to the caller's parent fragment manager.
 * onViewCreated then sets up dismissal, the list and the toolbar, and fills the adapter with one
 * LanguageListItem per locale. Each item's callback sets the application locales through AppCompat
 * and closes the sheet.
 */
package com.landenia.settings.language

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landenia.R
import com.landenia.adapter.MultiViewAdapter
import com.landenia.databinding.BottomSheetListBinding
import com.landenia.extensions.viewBinding
import java.util.Locale

class LanguagePickerBottomSheetDialog : BottomSheetDialogFragment(R.layout.bottom_sheet_list) {

    private val binding by viewBinding(BottomSheetListBinding::bind)

    private val multiViewAdapter = MultiViewAdapter(this)

    override fun getTheme(): Int = R.style.Theme_NoWiredStrapInNavigationBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog?)?.behavior?.apply {
            isHideable = true
            isDraggable = true
        }
        // Together with the next line, back presses and taps outside the sheet cancel it.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)

        binding.rvList.apply {
            adapter = multiViewAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(context)
        }

        binding.toolbar.apply {
            title = getString(R.string.title_choose_language)
            setNavigationOnClickListener {
                dismissAllowingStateLoss()
            }
            isVisible = true
        }

        // These are the same four language tags that LanguageUtils accepts, and this order is the
        // order shown on screen.
        listOf(
            Locale.forLanguageTag("de"),
            Locale.forLanguageTag("en"),
            Locale.forLanguageTag("it"),
            Locale.forLanguageTag("es")
        ).map {
            LanguageListItem(it) {
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.create(it)
                )
                // dismissAllowingStateLoss commits even after the host has saved its state, where
                // plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        }.let {
            multiViewAdapter.setItems(it)
        }
    }

    companion object {

        fun show(
            fragment: Fragment
        ): LanguagePickerBottomSheetDialog = newInstance()
            .also {
                // The class's simple name serves as the fragment tag.
                it.show(fragment.parentFragmentManager, it.javaClass.simpleName)
            }

        private fun newInstance(): LanguagePickerBottomSheetDialog = LanguagePickerBottomSheetDialog()
    }
}
