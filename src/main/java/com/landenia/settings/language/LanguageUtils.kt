/*
 * Returns the default locale when its language is de, en, it or es, and German otherwise, so fr_FR
 * yields GERMAN.
 */
package com.landenia.settings.language

import java.util.Locale

object LanguageUtils {

    private val locales = listOf("de", "en", "it", "es")

    fun getCurrentLocale(): Locale {
        val language = Locale.getDefault().language
        return if(language in locales) Locale.getDefault() else Locale.GERMAN
    }
}
