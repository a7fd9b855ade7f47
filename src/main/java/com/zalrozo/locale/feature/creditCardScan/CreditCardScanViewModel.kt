/*
 * Keeps the card scan screen's state in a StateFlow that starts at Searching and is replaced on
 * each setState call. It also judges device speed from a scan result's frame rate.
 */
package com.zalrozo.locale.feature.creditCardScan

import androidx.lifecycle.ViewModel
import com.beldalio.cardscan.ui.result.MainLoopAggregator
import com.beldalio.scan.framework.Config
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CreditCardScanViewModel : ViewModel() {

    private val _state = MutableStateFlow(CreditCardScanPresentation())
    val state: StateFlow<CreditCardScanPresentation> = _state

    val apiKey  = "YOUR_BOUNCER_API_KEY"


    /**
     * Builds a new presentation instead of copying the old one; StateFlow skips equal values, so
     * setting the current state again emits nothing.
     */
    fun setState(state: CreditCardScanPresentation.CardScanState) {
        _state.update { CreditCardScanPresentation(state = state) }
    }

    /**
     * The comparison is strict, so a frame rate equal to Config.slowDeviceFrameRate counts as
     * slow.
     */
    fun isDeviceFast(result: MainLoopAggregator.FinalResult): Boolean {
        return result.averageFrameRate > Config.slowDeviceFrameRate
    }

    data class CreditCardScanPresentation(
        val state: CardScanState = CardScanState.Searching,
    ) {
        enum class CardScanState {
            Searching,
            Analysing,
            Analysed
        }
    }
}
