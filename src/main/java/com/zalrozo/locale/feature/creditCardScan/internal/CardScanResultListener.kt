/*
 * Passes the scan loop's aggregated results to the view model. Each interim result's state is
 * mapped to a presentation state. The final result sets Analysed and is then handed to
 * onFinalResultEmitted.
 */
package com.zalrozo.locale.feature.creditCardScan.internal

import com.beldalio.cardscan.ui.result.MainLoopAggregator
import com.beldalio.cardscan.ui.result.MainLoopState
import com.beldalio.scan.framework.AggregateResultListener
import com.zalrozo.locale.feature.creditCardScan.CreditCardScanViewModel
import timber.log.Timber

class CardScanResultListener(
    private val viewModel: CreditCardScanViewModel,
    private val onFinalResultEmitted: (result: MainLoopAggregator.FinalResult) -> Unit
) : AggregateResultListener<MainLoopAggregator.InterimResult, MainLoopAggregator.FinalResult> {

    override suspend fun onInterimResult(result: MainLoopAggregator.InterimResult) {
        // Initial maps to Searching, and PanFound, PanSatisfied and CardSatisfied map to
        // Analysing. Finished maps to Analysed. Any other state leaves the view model unchanged.
        when (result.state) {
            is MainLoopState.Initial -> viewModel.setState(
                CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Searching
            )

            is MainLoopState.PanFound,
            is MainLoopState.PanSatisfied,
            is MainLoopState.CardSatisfied -> viewModel.setState(
                CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Analysing
            )

            is MainLoopState.Finished -> viewModel.setState(
                CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Analysed
            )
        }
    }

    override suspend fun onReset() {
        Timber.i("Camera reset")
    }

    override suspend fun onResult(result: MainLoopAggregator.FinalResult) {
        // Analysed is set before the callback, so the view model already shows the finished state
        // when the final result is handled.
        viewModel.setState(CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Analysed)
        onFinalResultEmitted(result)
    }
}
