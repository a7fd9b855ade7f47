// Stands in for a card-scanning library (com.beldalio.*), which is not served here: a small plain
// replacement written from the app's callers (CreditCardScanActivity and its listeners). There is no
// camera here, so no card is ever recognised; the camera adapter reports that through the error listener.
package com.beldalio.cardscan.ui.result

import com.beldalio.cardscan.ui.SavedFrame
import com.beldalio.cardscan.ui.analyzer.CompletionLoopAnalyzer

/** Gathers the main loop's frames into a card number. */
class MainLoopAggregator private constructor() {
    data class InterimResult(val state: MainLoopState)

    data class FinalResult(
        val pan: String,
        val savedFrames: List<SavedFrame>,
        /** Frames per second. */
        val averageFrameRate: Double,
    )
}

/** Where the main loop stands. */
sealed class MainLoopState {
    object Initial : MainLoopState()
    object PanFound : MainLoopState()
    object PanSatisfied : MainLoopState()
    object CardSatisfied : MainLoopState()
    object Finished : MainLoopState()
}

/** The expiry and name found by the completion loop (null where none was found). */
data class CompletionLoopResult(val expiryMonth: String?, val expiryYear: String?, val name: String?)

interface CompletionLoopListener {
    fun onCompletionLoopFrameProcessed(result: CompletionLoopAnalyzer.Prediction, frame: SavedFrame)
    fun onCompletionLoopDone(result: CompletionLoopResult)
}
