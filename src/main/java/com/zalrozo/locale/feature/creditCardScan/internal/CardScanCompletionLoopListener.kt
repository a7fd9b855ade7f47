/*
 * Turns the card-scan completion loop's callbacks into one callback. Per-frame predictions are
 * ignored. When the loop ends, its result becomes either ContentFound or NoneFound and is passed
 * to onContentFound.
 */
package com.zalrozo.locale.feature.creditCardScan.internal

import com.beldalio.cardscan.ui.SavedFrame
import com.beldalio.cardscan.ui.analyzer.CompletionLoopAnalyzer
import com.beldalio.cardscan.ui.result.CompletionLoopListener
import com.beldalio.cardscan.ui.result.CompletionLoopResult

class CardScanCompletionLoopListener(
    private val onContentFound: (cardContent: CardCompletionLoopContent) -> Unit
) : CompletionLoopListener {

    override fun onCompletionLoopFrameProcessed(
        result: CompletionLoopAnalyzer.Prediction,
        frame: SavedFrame
    ) = Unit

    override fun onCompletionLoopDone(result: CompletionLoopResult) {
        val expiryMonth = result.expiryMonth
        val expiryYear = result.expiryYear
        // Both expiry parts must be non-null. A result with only a month or only a year yields
        // NoneFound, even if a name was read. Copying them to local vals lets the smart cast to
        // String apply.
        val content = if (expiryMonth != null && expiryYear != null) {
            CardCompletionLoopContent.ContentFound(
                name = result.name,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear
            )
        } else CardCompletionLoopContent.NoneFound
        onContentFound(content)
    }

    /**
     * Sealed class holding the results of the completion loop.
     */
    sealed class CardCompletionLoopContent {
        data class ContentFound(
            val name: String?,
            val expiryMonth: String,
            val expiryYear: String
        ) : CardCompletionLoopContent()

        object NoneFound : CardCompletionLoopContent()
    }
}
