/*
 * Lists the presets screen's tabs; their declaration order sets the page positions.
 */
package com.landenia.presets

enum class TabItem {
    TAB_PRESETS, TAB_TIMER, TAB_CORE_TEMP, TAB_PREHEAT
}
