package com.landenia.data.models

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity (see Device_ and DeviceCursor); battery is 1 unless given.
 */
@Entity
data class Device(
    @Id var id: Long,
    val name: String,
    var battery: Int = 1
)
