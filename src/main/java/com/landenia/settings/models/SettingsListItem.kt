/*
 * Describes one settings row as a multi-view list item. The list inflates the row's binding
 * through inflate, then bind fills in the icon, title and optional subtitle, and routes row clicks
 * back to this item's callback.
 */
package com.landenia.settings.models

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.landenia.adapter.MultiViewItem
import com.landenia.databinding.ListItemSettingsBinding

/**
 * As a data class, equality also compares onClickListener, so two items with equal resources and
 * text but different listener instances are not equal.
 */
data class SettingsListItem(
    @DrawableRes val iconResource: Int,
    @StringRes val titleResource: Int,
    val text: String? = null,
    val onClickListener: (SettingsListItem) -> Unit,
) : MultiViewItem<ListItemSettingsBinding>() {

    /**
     * Each bind replaces the click listener and passes this item to onClickListener. The subtitle is
     * hidden when text is null or empty.
     */
    override fun bind(binding: ListItemSettingsBinding) {
        binding.root.setOnClickListener {
            onClickListener(this)
        }
        binding.ivIcon.setImageResource(this.iconResource)
        binding.tvTitle.setText(this.titleResource)
        binding.tvSubtitle.text = this.text
        binding.tvSubtitle.isVisible = this.text.isNullOrEmpty().not()
    }

    override fun inflate(parent: ViewGroup): ListItemSettingsBinding {
        // attachToRoot is false, so the list, not the inflater, attaches the row view to the
        // parent.
        return ListItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
