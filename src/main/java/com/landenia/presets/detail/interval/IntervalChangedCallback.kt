/*
 * Receives the result when an interval edit sheet saves or deletes.
 */
package com.landenia.presets.detail.interval

interface IntervalChangedCallback {
    fun intervalChanged(intervalResult: IntervalResult)
}
