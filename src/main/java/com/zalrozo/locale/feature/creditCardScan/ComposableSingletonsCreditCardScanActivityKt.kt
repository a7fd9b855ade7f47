/*
 * Holds a composable lambda that turns the current card scan state into a single centred,
 * semi-bold white label inside an animated visibility scope.
 */
package com.zalrozo.locale.feature.creditCardScan

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Takes the state as its parameter, so an animated transition can render each state's own label;
 * stringResource needs to run inside composition.
 */
internal val `lambda-1`: @Composable AnimatedVisibilityScope.(CreditCardScanViewModel.CreditCardScanPresentation.CardScanState) -> Unit =
    { cardContentState ->
        val labelRes = when (cardContentState) {
            // The when covers all three CardScanState values with no else branch, so adding a new
            // state will not compile until it gets a label here.
            CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Searching -> R.string.credit_card_scan_point_to_card_label
            CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Analysing -> R.string.credit_card_number_scanned_complement_missing
            CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Analysed -> R.string.credit_card_scanned
        }
        val label = stringResource(labelRes)
        val textOptions = TextOptions(weight = LocaleTextWeight.Semi, alignment = LocaleTextAlignment.Center)
        Text(
            text = label,
            modifier = Modifier,
            color = LocaleColor.White,
            options = textOptions
        )
    }
