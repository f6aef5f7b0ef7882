/*
 * Outcome an interval edit reports: the interval is kept or removed.
 */
package com.landenia.presets.detail.interval

enum class IntervalChangeStatus { SAVED, DELETED }
