/*
 * Pairs a rotation direction with an angle for a single motor command.
 */
package com.landenia.base.models

data class DeviceControl(val direction: RotationDirection, val angle: Int)
