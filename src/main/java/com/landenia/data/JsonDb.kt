/*
 * Converts a model to JSON with a Moshi adapter built for the given class and writes it under path
 * and filename through a Context extension. It reads the text back the same way and parses it with
 * the same kind of adapter.
 */
package com.landenia.data

import android.content.Context
import com.landenia.extensions.readFromData
import com.landenia.extensions.writeToData
import com.squareup.moshi.Moshi

class JsonDb(private val context: Context, private val moshi: Moshi) {
    fun <T> storeToFile(
        path: String,
        filename: String,
        model: T,
        modelType: Class<T>
    ) {
        val adapter = moshi.adapter(modelType)
        val json = adapter.toJson(model)
        context.writeToData(path, filename, json)
    }

    fun <T> readFromFile(
        path: String,
        filename: String,
        modelType: Class<T>
    ): T? {
        val json = context.readFromData(path, filename)

        // Null text gives null; otherwise the parsed value is returned, and Moshi may also return
        // null.
        return if (json != null) {
            moshi.adapter(modelType).fromJson(json)
        } else {
            null
        }
    }
}
