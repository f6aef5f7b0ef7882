/*
 * Builds one tappable settings row for a locale: bind shows the locale's name and passes that
 * locale to the supplied callback on tap.
 */
package com.landenia.settings.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.landenia.R
import com.landenia.adapter.MultiViewItem
import com.landenia.databinding.ListItemSettingsBinding
import java.util.Locale

class LanguageListItem(
    private val locale: Locale,
    private val onClick: (locale: Locale) -> Unit,
) : MultiViewItem<ListItemSettingsBinding>() {

    override fun bind(binding: ListItemSettingsBinding) = with(binding) {
        // displayName is localized into the current default locale, so de shows as German under
        // English and as Deutsch under German.
        tvTitle.text = locale.displayName
        root.setOnClickListener {
            onClick(locale)
        }
        ivIcon.setImageResource(R.drawable.icon_language)
        tvSubtitle.isVisible = false
        ivIcon.isVisible = false
    }

    override fun inflate(parent: ViewGroup): ListItemSettingsBinding {
        return ListItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
