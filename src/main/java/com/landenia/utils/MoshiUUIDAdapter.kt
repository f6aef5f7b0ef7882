/*
 * Moshi adapter that writes a UUID as its string, writes null as null, and parses strings back
 * into UUIDs.
 */
package com.landenia.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.UUID

class MoshiUUIDAdapter {
    @ToJson
    fun toJson(value: UUID?): String? {
        return value?.toString()
    }

    @FromJson
    fun fromJson(input: String): UUID {
        return UUID.fromString(input)
    }
}
