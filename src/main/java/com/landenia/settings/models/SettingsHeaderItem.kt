/*
 * Section header row whose title is a string resource id. bind resolves it through the view's
 * context each time, so the text follows the active locale's resources.
 */
package com.landenia.settings.models

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.landenia.adapter.MultiViewItem
import com.landenia.databinding.ListItemSettingsHeaderBinding

class SettingsHeaderItem(
    @StringRes val title: Int
) : MultiViewItem<ListItemSettingsHeaderBinding>() {

    override fun bind(binding: ListItemSettingsHeaderBinding) {
        binding.root.text = binding.root.context.getString(title)
    }

    override fun inflate(parent: ViewGroup): ListItemSettingsHeaderBinding = ListItemSettingsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
