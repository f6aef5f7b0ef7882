package com.landenia.data.models

/**
 * Plain model, not an ObjectBox entity; battery is 1 unless given.
 */
data class Device(
    var id: Long,
    val name: String,
    var battery: Int = 1
)
