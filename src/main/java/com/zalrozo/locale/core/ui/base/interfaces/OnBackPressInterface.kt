package com.zalrozo.locale.core.ui.base.interfaces

/**
 * Implemented by the host activity: leaves the app.
 */
interface OnBackPressInterface {
    fun closeApp()
}
