/*
 * Shows either a carousel of card options or a lone add-card button, depending on a visibility
 * flag. Both branches send the add request to the same callback. The column scope is passed in
 * explicitly so the fallback button can use ColumnScope's align modifier.
 */
package com.zalrozo.locale.feature.pay

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.card.AddCardOption
import com.zalrozo.designSystem.components.card.CardCarrousel
import com.zalrozo.designSystem.components.card.CardCarrouselOptions

@Suppress("LongParameterList", "FunctionNaming")
@Composable
internal fun AnimatedVisibilityScope.PaymentCardsOrAddOption(
    visible: Boolean,
    options: List<CardCarrouselOptions>,
    onAddCardRequested: () -> Unit,
    columnScope: ColumnScope,
) {
    // When visible is true, the carousel gets the options and a plain Modifier. When it is false,
    // the options list is not used.
    if (visible) {
        CardCarrousel(
            options = options,
            modifier = Modifier,
            onNewCardOption = onAddCardRequested,
        )
    } else {
        AddCardOption(
            onNewCardOption = onAddCardRequested,
            modifier =
                with(columnScope) {
                    Modifier
                        .padding(20.dp)
                        .align(Alignment.CenterHorizontally)
                },
        )
    }
}
