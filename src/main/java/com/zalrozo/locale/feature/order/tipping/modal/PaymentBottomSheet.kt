/*
 * Voyager screen for choosing how to pay. It shows a full-width button with the Google logo that
 * calls onGooglePaymentRequested, then a carousel of saved cards with an entry for adding a new
 * card. It only renders; every choice is forwarded through the callbacks it is constructed with.
 */
package com.zalrozo.locale.feature.order.tipping.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import com.zalrozo.designSystem.components.card.CardCarrousel
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.GoogleLogo
import com.zalrozo.locale.core.payService.models.PaymentMethod
import com.zalrozo.locale.feature.order.tipping.R
import com.zalrozo.locale.feature.order.tipping.models.SavedCardItem

/**
 * As a data class, its equality also compares the lambda fields, and lambdas compare by reference.
 */
data class PaymentBottomSheet(
    val creditCards: List<SavedCardItem>,
    val onGooglePaymentRequested: () -> Unit,
    val onCreditCardPaymentRequested: (PaymentMethod) -> Unit,
    val onNewCardRequested: () -> Unit
) : Screen {

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Button(
                text = stringResource(R.string.tipping_screen_pay_label),
                headingIcon = GoogleLogo,
                variant = ButtonVariant.Primary,
                onClick = onGooglePaymentRequested,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
            )

            // remember has no keys, so options is built once when this content enters composition
            // and is kept across recompositions; clicking an option passes that card's id as
            // PaymentMethod.CreditCard.
            val options = remember {
                creditCards.map { card ->
                    card.toCarouselOption { onCreditCardPaymentRequested(PaymentMethod.CreditCard(card.id)) }
                }
            }

            // With an empty card list the carousel gets no card options but still receives
            // onNewCardRequested as its new-card action.
            CardCarrousel(
                options = options,
                modifier = Modifier,
                onNewCardOption = onNewCardRequested,
            )
        }
    }
}
