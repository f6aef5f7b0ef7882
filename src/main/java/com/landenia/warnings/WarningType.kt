/*
 * Severity of a warning; it selects the notification sound, the channel and the sheet icon.
 */
package com.landenia.warnings

enum class WarningType {
    ALARM,

    NEGATIVE,

    POSITIVE,
}
