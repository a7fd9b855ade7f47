package com.zalrozo.locale.core.ui.base.interfaces

/**
 * Implemented by the host activity: switches the status bar text between white and dark.
 */
interface StatusBarTextColorHandlerInterface {
    fun setStatusBarWhiteTextColor()
    fun setStatusBarDarkTextColor()
}
