/*
 * Callbacks that JoystickView fires for left, right and press gestures.
 */
package com.zalrozo.locale.feature.main.view

interface OnJoystickTriggersListener {
    fun onJoystickLeftTriggered()
    fun onJoystickRightTriggered()
    fun onJoystickPressed()
}
