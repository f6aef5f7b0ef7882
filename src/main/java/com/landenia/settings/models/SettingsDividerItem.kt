/*
 * A separator row with nothing to fill in. Only inflate is overridden, and it creates the divider
 * layout unattached so the RecyclerView can add it.
 */
package com.landenia.settings.models

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landenia.adapter.MultiViewItem
import com.landenia.databinding.ListItemSettingsDividerBinding

class SettingsDividerItem : MultiViewItem<ListItemSettingsDividerBinding>() {

    override fun inflate(parent: ViewGroup): ListItemSettingsDividerBinding = ListItemSettingsDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
