/*
 * Credits row whose text is R.string.settings_credits formatted with "1.7.0", 490 and the current
 * year, then passed to setHtmlText on the root view.
 */
package com.landenia.settings.models

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landenia.R
import com.landenia.adapter.MultiViewItem
import com.landenia.databinding.ListItemSettingsCreditBinding
import com.landenia.extensions.setHtmlText
import java.util.Calendar

class SettingsCreditItem : MultiViewItem<ListItemSettingsCreditBinding>() {

    override fun bind(binding: ListItemSettingsCreditBinding) {
        // The year is read from Calendar on every bind, so it is never stored in the item.
        binding.root.setHtmlText(binding.root.context.getString(R.string.settings_credits).format("1.7.0", 490, Calendar.getInstance().get(Calendar.YEAR)))
    }

    override fun inflate(parent: ViewGroup): ListItemSettingsCreditBinding = ListItemSettingsCreditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
