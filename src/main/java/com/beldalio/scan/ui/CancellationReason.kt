/*
 * Four singleton reasons a scan ends without a result; Parcelize lets each be written to and read
 * from a Parcel.
 */
package com.beldalio.scan.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CancellationReason : Parcelable {
    @Parcelize
    object Closed : CancellationReason

    @Parcelize
    object Back : CancellationReason

    @Parcelize
    object UserCannotScan : CancellationReason

    @Parcelize
    object CameraPermissionDenied : CancellationReason
}
