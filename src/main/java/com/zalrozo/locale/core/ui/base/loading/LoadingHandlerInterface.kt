package com.zalrozo.locale.core.ui.base.loading

/**
 * Implemented by the host activity: shows and hides its loading indicator.
 */
interface LoadingHandlerInterface {
    fun showLoading()
    fun hideLoading()
}
