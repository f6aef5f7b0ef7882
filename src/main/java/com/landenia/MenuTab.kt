/*
 * Maps each bottom navigation tab to its menu item id.
 */
package com.landenia

enum class MenuTab(val menuTabId: Int) {
    PRESETS(R.id.navigation_presets),
    HOME(R.id.navigation_home),
    HISTORY(R.id.navigation_history),
    SETTINGS(R.id.navigation_settings),
}
