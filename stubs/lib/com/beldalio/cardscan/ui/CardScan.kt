// Stands in for a card-scanning library (com.beldalio.*), which is not served here: a small plain
// replacement written from the app's callers (CreditCardScanActivity and its listeners). There is no
// camera here, so no card is ever recognised; the camera adapter reports that through the error listener.
package com.beldalio.cardscan.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.LifecycleOwner
import com.beldalio.cardscan.ui.result.CompletionLoopListener
import com.beldalio.cardscan.ui.result.CompletionLoopResult
import com.beldalio.cardscan.ui.result.MainLoopAggregator
import com.beldalio.cardscan.ui.result.MainLoopState
import com.beldalio.scan.framework.AggregateResultListener
import com.beldalio.scan.framework.AnalyzerLoopErrorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A camera frame kept for the completion loop. */
class SavedFrame(val image: Bitmap, val viewFinder: Rect)

class CardScanSheet private constructor() {
    companion object {
        /** Gets the scanner ready (there is nothing to download here) and then calls [onPrepared]. */
        fun prepareScan(context: Context, apiKey: String, initializeNameAndExpiryExtraction: Boolean, onPrepared: () -> Unit) {
            onPrepared()
        }
    }
}

/**
 * The scan: a main loop over the camera frames for the card number, then a completion loop over
 * saved frames for the expiry and the name. No recogniser is available, so every frame the main loop
 * gets is reported as an analyzer failure, and the completion loop finds nothing.
 */
class CardScanFlow(
    private val enableNameExtraction: Boolean,
    private val enableExpiryExtraction: Boolean,
    private val resultListener: AggregateResultListener<MainLoopAggregator.InterimResult, MainLoopAggregator.FinalResult>,
    private val errorListener: AnalyzerLoopErrorListener,
) {
    fun startFlow(
        context: Context,
        imageStream: Flow<Bitmap>,
        viewFinder: Rect,
        lifecycleOwner: LifecycleOwner,
        coroutineScope: CoroutineScope,
    ) {
        coroutineScope.launch {
            resultListener.onInterimResult(MainLoopAggregator.InterimResult(MainLoopState.Initial))
            imageStream.collect {
                errorListener.onAnalyzerFailure(UnsupportedOperationException("No card recogniser is available"))
            }
        }
    }

    /** The saved frames the completion loop reads: all of them. */
    fun selectCompletionLoopFrames(frameRate: Double, savedFrames: List<SavedFrame>): Collection<SavedFrame> = savedFrames

    fun launchCompletionLoop(
        context: Context,
        completionResultListener: CompletionLoopListener,
        savedFrames: Collection<SavedFrame>,
        isFastDevice: Boolean,
        coroutineScope: CoroutineScope,
    ) {
        coroutineScope.launch {
            completionResultListener.onCompletionLoopDone(CompletionLoopResult(null, null, null))
        }
    }
}
