// Stands in for a card-scanning library (com.beldalio.*), which is not served here: a small plain
// replacement written from the app's callers (CreditCardScanActivity and its listeners). There is no
// camera here, so no card is ever recognised; the camera adapter reports that through the error listener.
package com.beldalio.cardscan.ui.analyzer

/** Reads the expiry and the name off the saved frames. */
class CompletionLoopAnalyzer private constructor() {
    /** What one frame showed. */
    data class Prediction(val expiryMonth: String?, val expiryYear: String?, val name: String?)
}
