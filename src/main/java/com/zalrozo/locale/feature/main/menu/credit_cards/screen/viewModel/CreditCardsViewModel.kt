/*
 * Runs the saved-credit-cards screen: at start it loads the stored cards from AppRepository into a
 * CreditCardsPresentation, and after each create or delete it requests the list again with
 * reloading set to true. Every action passes setContent a suspend block whose last value is a
 * fresh presentation, so each repository change finishes before the list is rebuilt. Creating a
 * card first needs a token from CheckoutClientService.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.screen.viewModel

import android.content.Context

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.remote.api.models.CreateCreditCardApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.feature.creditCardScan.model.CardInformation
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult
import com.zalrozo.locale.feature.main.menu.credit_cards.core.models.CardsPresentation
import com.zalrozo.locale.feature.main.menu.credit_cards.core.models.retrieveCardBrandByName
import com.zalrozo.locale.feature.main.menu.credit_cards.core.services.CheckoutClientService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@ScreenScope
class CreditCardsViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val checkoutClient: CheckoutClientService,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<CreditCardsViewModel.CreditCardsPresentation>(
    CreditCardsViewModel.CreditCardsPresentation(),
    dispatcher
) {

    override fun runOnInit() = setContent { retrieveCards(reloading = false) }

    // Keeps the currently shown cards and only replaces the scan result
    fun updateScanResult(scanResult: ScanResult) =
        setContent { CreditCardsPresentation(state.value.data.cards, scanResult) }

    /**
     * The card is tokenized first; if retrieveToken yields null, error throws
     * IllegalStateException, so the repository is never called and onSuccess is not invoked.
     * onSuccess runs before the list refresh, so the caller hears of success while the reload is
     * still pending.
     */
    fun createCard(
        context: Context,
        cardInformation: CardInformation,
        onSuccess: () -> Unit,
    ) {
        setContent {
            val token = checkoutClient.retrieveToken(context, cardInformation)
                ?: error("Could not create card token")

            appRepository.createCreditCard(CreateCreditCardApiRequest(token))

            onSuccess()
            retrieveCards(reloading = true)
        }
    }

    fun deleteCard(cardId: Int) {
        setContent {
            appRepository.deleteCreditCards(cardId)
            retrieveCards(reloading = true)
        }
    }

    /**
     * Maps each repository card to a CardsPresentation, taking the brand from the method name and
     * using lastFour as the shown number; scanResult keeps its null default, so every rebuilt list
     * drops a scan result set earlier.
     */
    private suspend fun retrieveCards(reloading: Boolean) = CreditCardsPresentation(
        appRepository
            .getCreditCards(reloading)
            .map {
                CardsPresentation(
                    id = it.id,
                    brand = retrieveCardBrandByName(it.method),
                    formattedExpiration = it.expireDate,
                    formattedNumber = it.lastFour
                )
            }
    )

    companion object {
        const val NoName = "No card name"
    }

    data class CreditCardsPresentation(
        val cards: List<CardsPresentation> = listOf(),
        val scanResult: ScanResult? = null,
    )
}
