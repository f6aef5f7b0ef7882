/*
 * Lists the one-shot actions that SettingsFragment dispatches through an exhaustive when.
 */
package com.landenia.settings.ui

enum class ActionEvent {
    SHOW_DEVICES,
    CLEAR_DEVICES_REQUEST,
    OPEN_IMPRINT,
    OPEN_PRIVACY_POLICY,
    SELECT_LANGUAGE
}
