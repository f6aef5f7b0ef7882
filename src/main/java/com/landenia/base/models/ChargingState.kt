/*
 * Enum with two states: charging and not charging.
 */
package com.landenia.base.models

enum class ChargingState {
    CHARGING,
    NOT_CHARGING
}
