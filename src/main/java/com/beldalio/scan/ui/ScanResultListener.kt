package com.beldalio.scan.ui

/**
 * Listener interface for classes which want to notify their hosting Activity of
 * scan results.
 */
interface ScanResultListener {
    /**
     * Called with the user-driven reason the scan stopped, not errors.
     */
    fun userCanceled(reason: CancellationReason)
    fun failed(cause: Throwable)
}
