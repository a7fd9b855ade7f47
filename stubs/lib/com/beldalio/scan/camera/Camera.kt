// Stands in for a card-scanning library (com.beldalio.*), which is not served here: a small plain
// replacement written from the app's callers (CreditCardScanActivity and its listeners). There is no
// camera here, so no card is ever recognised; the camera adapter reports that through the error listener.
package com.beldalio.scan.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Size
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Hears why the camera could not be used. */
interface CameraErrorListener {
    fun onCameraOpenError(cause: Throwable)
    fun onCameraAccessError(cause: Throwable)
    fun onCameraUnsupportedError(cause: Throwable)
}

/** The camera preview and its frames. Without a camera it has no frames and reports the error when bound. */
class CameraAdapter internal constructor(
    private val activity: Activity,
    private val errorListener: CameraErrorListener,
) {
    /** The preview frames: none, as there is no camera. */
    val imageStream: Flow<Bitmap> = emptyFlow()

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            errorListener.onCameraAccessError(SecurityException("Camera permission not granted"))
        } else {
            errorListener.onCameraUnsupportedError(UnsupportedOperationException("No camera is available"))
        }
    }

    fun unbindFromLifecycle(lifecycleOwner: LifecycleOwner) = Unit
}

/** The camera adapter for [activity], showing its preview in [previewView]. */
fun getCameraAdapter(
    activity: Activity,
    previewView: ViewGroup,
    minimumResolution: Size,
    cameraErrorListener: CameraErrorListener,
): CameraAdapter = CameraAdapter(activity, cameraErrorListener)
