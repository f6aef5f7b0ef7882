/*
 * Motor turning directions; CtrlDevice.rotate sends CLOCKWISE as 1, otherwise 0.
 */
package com.landenia.base.models

enum class RotationDirection {
    CLOCKWISE,
    COUNTER_CLOCKWISE,
    ;
}
