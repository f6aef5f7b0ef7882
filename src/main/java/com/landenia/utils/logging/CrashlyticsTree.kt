package com.landenia.utils.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * A custom Timber tree that logs messages to Firebase Crashlytics, excluding messages containing "characteristic".
 */
class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The match is a case-sensitive substring anywhere in the message.
        val ignoredMessages = listOf("characteristic")
        val ignore = ignoredMessages.any { pattern ->
            message.contains(pattern)
        }
        // Priority, tag and throwable are dropped; only the text is sent.
        if (!ignore) FirebaseCrashlytics.getInstance().log(message)
    }

}
