/*
 * Loads the grill and preset lists from JSON files bundled in the app's assets and decodes each
 * file with a Moshi adapter for a list type. getGrills lets any decoding exception reach the
 * caller. getPresets catches JsonDataException, logs it and returns an empty list. Both methods
 * return an empty list when the adapter yields null.
 */
package com.landenia.api

import android.content.Context
import com.landenia.api.models.Grill
import com.landenia.extensions.readFromAssets
import com.landenia.models.Preset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import timber.log.Timber

class ApiClient(
	private val context: Context,
	private val moshi: Moshi,
) {
	companion object {
		const val GRILLS_JSON_FILE = "grills.json"
		const val PRESETS_JSON_FILE = "presets.json"
	}

	fun getGrills(): List<Grill> {
		// Builds the runtime type List<Grill> so Moshi can choose an adapter for the element type,
		// which erasure would otherwise hide.
		val type = Types.newParameterizedType(List::class.java, Grill::class.java)
		val adapter: JsonAdapter<List<Grill>> = moshi.adapter(type)

		// orEmpty turns a null result into an empty list, but nothing here catches a parse
		// failure.
		return adapter.fromJson(context.readFromAssets(GRILLS_JSON_FILE)).orEmpty()
	}

	fun getPresets(): List<Preset> {
		return try {
			val type = Types.newParameterizedType(List::class.java, Preset::class.java)
			val adapter: JsonAdapter<List<Preset>> = moshi.adapter(type)

			adapter.fromJson(context.readFromAssets(PRESETS_JSON_FILE)).orEmpty()
		} catch (e: JsonDataException) {
			Timber.e(e, "Presets could not loaded due to an error.")
			listOf()
		}
	}
}
