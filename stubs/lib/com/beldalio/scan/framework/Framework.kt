// Stands in for a card-scanning library (com.beldalio.*), which is not served here: a small plain
// replacement written from the app's callers (CreditCardScanActivity and its listeners). There is no
// camera here, so no card is ever recognised; the camera adapter reports that through the error listener.
package com.beldalio.scan.framework

/** Hears the main loop's interim and final results. */
interface AggregateResultListener<InterimResult, FinalResult> {
    suspend fun onInterimResult(result: InterimResult)
    suspend fun onReset()
    suspend fun onResult(result: FinalResult)
}

/** Hears a loop's failures. */
interface AnalyzerLoopErrorListener {
    fun onAnalyzerFailure(t: Throwable): Boolean
    fun onResultFailure(t: Throwable): Boolean
}

object Config {
    /** Frames per second at or below which a device counts as slow. */
    val slowDeviceFrameRate: Double = 2.0
}
