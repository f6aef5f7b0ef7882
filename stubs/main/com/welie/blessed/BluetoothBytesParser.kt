// Stands in for com.welie.blessed.BluetoothBytesParser (blessed-android, served by no registry):
// builds a little-endian byte value from integers, only what this app calls.
package com.welie.blessed

class BluetoothBytesParser {
    var value: ByteArray = ByteArray(0)
        private set

    /**
     * Appends [value] in the given BluetoothGattCharacteristic.FORMAT_* type, little endian; the
     * low four bits of the format are its length in bytes (FORMAT_UINT8 gives one byte).
     */
    fun setIntValue(value: Int, formatType: Int) {
        val length = formatType and 0xF
        this.value += ByteArray(length) { (value shr (8 * it)).toByte() }
    }
}
