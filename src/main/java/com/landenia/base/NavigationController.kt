/*
 * Process-wide singleton of single-shot events for tab switches, preheat start and finish, and
 * engine tests, shared across screens.
 */
package com.landenia.base

import com.landenia.MenuTab
import com.landenia.utils.SingleLiveEvent

object NavigationController {

    val switchTabEvent = SingleLiveEvent<MenuTab>()

    val preheatEvent = SingleLiveEvent<Boolean>()

    val preheatFinishEvent = SingleLiveEvent<Boolean>()

    val engineTestEvent = SingleLiveEvent<String>()

}
