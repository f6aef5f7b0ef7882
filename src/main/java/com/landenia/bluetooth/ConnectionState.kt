/*
 * Tracks a peripheral's link state, from disconnected through connecting to connected.
 */
package com.landenia.bluetooth

enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
