/*
 * Settings row naming the active grill. bind wires the tap callback and formats
 * R.string.active_grill with the grill's manufacturer and the burner count passed in.
 */
package com.landenia.settings.models

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landenia.R
import com.landenia.adapter.MultiViewItem
import com.landenia.api.models.Grill
import com.landenia.databinding.ListItemSettingsActiveGrillBinding

class SettingsActiveGrill(
    val grill: Grill,
    val burnersCount: Int,
    val onClick: () -> Unit
) : MultiViewItem<ListItemSettingsActiveGrillBinding>() {

    override fun bind(binding: ListItemSettingsActiveGrillBinding) {
        binding.root.setOnClickListener {
            onClick()
        }
        // The burner count comes from the constructor rather than from grill, so the caller
        // decides its value.
        binding.grillName.text = binding.grillName.context.getString(R.string.active_grill, grill.manufacturer, burnersCount)
    }

    override fun inflate(parent: ViewGroup): ListItemSettingsActiveGrillBinding = ListItemSettingsActiveGrillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
