/*
 * Builds one ObjectBox store for the Android context as soon as it is constructed.
 */
package com.landenia.data

import android.content.Context
import com.landenia.data.models.MyObjectBox
import io.objectbox.BoxStore

class ObjectBox(context: Context) {
    val boxStore: BoxStore = MyObjectBox.builder().androidContext(context).build()
}
