/*
 * Receives camera and analyzer-loop errors for the card scan and logs each one with its cause
 * through Timber.
 */
package com.zalrozo.locale.feature.creditCardScan.internal

import androidx.fragment.app.FragmentActivity
import com.beldalio.scan.camera.CameraErrorListener
import com.beldalio.scan.framework.AnalyzerLoopErrorListener
import timber.log.Timber

class CardScanErrorListener(
    private val host: FragmentActivity
) : CameraErrorListener, AnalyzerLoopErrorListener {

    override fun onCameraAccessError(cause: Throwable) {
        Timber.e(cause, "Could not access camera. Verify user permissions.")
    }

    override fun onCameraOpenError(cause: Throwable) {
        Timber.e(cause, "Failed opening camera")
    }

    override fun onCameraUnsupportedError(cause: Throwable) {
        Timber.e(cause, "Camera not supported")
    }

    /**
     * Returns false after logging. The Boolean's meaning is set by AnalyzerLoopErrorListener, so
     * changing it changes how the loop reacts to the failure.
     */
    override fun onAnalyzerFailure(t: Throwable): Boolean {
        Timber.e(t, "Failed analysing camera image")
        return false
    }

    override fun onResultFailure(t: Throwable): Boolean {
        Timber.e(t, "Failed retrieving result")
        return false
    }
}
