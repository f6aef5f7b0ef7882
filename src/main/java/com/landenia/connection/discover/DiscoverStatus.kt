package com.landenia.connection.discover

/**
 * Lists the phases the discovery view model posts through discoverStatus.
 */
enum class DiscoverStatus {
    BLUETOOTH_ENABLING,
    DISCOVER_DEVICES,
    PAIRING_DEVICES
}
