/*
 * Shows a bottom-sheet form where the user confirms or types in credit card details after a scan,
 * then passes the entered values to a callback supplied by the caller. The three public entry
 * points all open the same private CreditCardInfoInput composable. One uses the fragment's
 * showBottomSheet, and two use a Voyager BottomSheetNavigator, with the composable variant reading
 * the navigator from composition and delegating to the plain one. The form seeds its fields once
 * from the ScanResult and keeps them in remembered state. It filters each keystroke to digits
 * within a length cap, and calls onSaveCardRequested only when the button is pressed with lengths
 * that pass the check.
 */
package com.zalrozo.locale.feature.creditCardScan

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.zalrozo.core.ui.composeIntegration.BasicBottomSheetScreen
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.core.ui.composeIntegration.fragment.showBottomSheet
import com.zalrozo.designSystem.components.labeledInput.LabeledInput
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.feature.creditCardScan.model.CardInformation
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult

public object CreditCardScanHelper {

    context(BaseFragment)
    /**
     * Needs a BaseFragment as context receiver, because showBottomSheet is resolved against that
     * fragment rather than against a navigator.
     */
    public fun handleScanResult(
        scanResult: ScanResult,
        onSaveCardRequested: (cardInformation: CardInformation) -> Unit
    ) {
        showBottomSheet(content = {
            CreditCardInfoInput(
                result = scanResult,
                onSaveCardRequested = onSaveCardRequested
            )
        })
    }

    context(ComposeFragment)
    @Suppress("ktlint:standard:function-naming")
    @Composable
    public fun HandleComposableScanResult(
        scanResult: ScanResult,
        onSaveCardRequested: (cardInformation: CardInformation) -> Unit
    ) {
        // LocalBottomSheetNavigator.current is a CompositionLocal read, so this wrapper can only
        // run inside composition; it resolves the navigator there and hands it to the
        // non-composable overload below.
        handleComposableScanResult(
            scanResult = scanResult,
            onSaveCardRequested = onSaveCardRequested,
            bottomSheetNavigator = LocalBottomSheetNavigator.current
        )
    }

    context(ComposeFragment)
    /**
     * Takes the navigator as a parameter instead of reading it from composition, so it can be
     * called from ordinary code such as a callback, given a navigator obtained earlier.
     */
    public fun handleComposableScanResult(
        scanResult: ScanResult,
        onSaveCardRequested: (cardInformation: CardInformation) -> Unit,
        bottomSheetNavigator: BottomSheetNavigator
    ) {
        bottomSheetNavigator.show(
            BasicBottomSheetScreen {
                CreditCardInfoInput(
                    result = scanResult,
                    onSaveCardRequested = onSaveCardRequested
                )
            }
        )
    }

    @Suppress("ktlint:standard:function-naming")
    @Composable
    private fun CreditCardInfoInput(
        result: ScanResult,
        onSaveCardRequested: (cardInformation: CardInformation) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // remember has no keys, so the initial values are worked out once per composition entry,
        // and a later change to result does not re-prefill the form. The expiry is joined only
        // when both parts are present: month "07" and year "26" give "0726", the four-digit MMYY
        // form that the expiry field and the validity check expect; if either part is null, the
        // whole expiry is null.
        val (initialHolder, initialNumber, initialExpiry) = remember {
            when (result) {
                // use empty values
                is ScanResult.ManuallyInputIntent -> Triple(null, null, null)
                // prefill values with scan information
                is ScanResult.ScannedCard -> Triple(
                    first = result.name,
                    second = result.number,
                    third = (
                        result.expiryMonth?.let { month ->
                            result.expiryYear?.let { year ->
                                month + year
                            }
                        }
                        )
                )
            }
        }

        // Null initial values become empty strings, so each field state is always a non-null
        // String.
        var holderName by remember {
            mutableStateOf(initialHolder ?: "")
        }

        var cardNumber by remember {
            mutableStateOf(initialNumber ?: "")
        }

        var expiryDate by remember {
            mutableStateOf(initialExpiry ?: "")
        }

        // The CVC is never prefilled, even for a scanned card, so the user must always type it.
        var cvc by remember {
            mutableStateOf("")
        }

        // The padding is added to the caller's modifier, so any modifier passed in applies to the
        // outer Column.
        val inputModifier = modifier.padding(
            vertical = 20.dp,
            horizontal = 14.dp
        )

        // Recomputed on each recomposition from the current state. For example, a 16-digit number,
        // a 3-digit CVC and "0726" pass, while a 14-digit number fails. Only lengths are checked,
        // not the holder name or whether the month is in range.
        val isInputValid = cardNumber.length in 15..16 &&
            cvc.length in 3..4 &&
            expiryDate.length == 4

        Column(
            modifier = inputModifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(
                space = 8.dp
            )
        ) {
            Text(
                text = stringResource(R.string.credit_card_scan_add_credit_card_title),
                options = TextOptions(
                    weight = LocaleTextWeight.Semi
                ),
                color = LocaleColor.DarkGray
            )

            LabeledInput(
                label = stringResource(R.string.credit_card_scan_add_credit_card_holder_label),
                value = holderName,
                onValueChange = { holderName = it },
                modifier = Modifier,
                LocaleColor.LightGray,
                LocaleColor.DarkGray,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words
                )
            )

            LabeledInput(
                label = stringResource(R.string.credit_card_scan_add_credit_card_number_label),
                value = cardNumber,
                onValueChange = {
                    if (TextUtils.isDigitsOnly(it) && it.length <= 16) cardNumber = it
                },
                modifier = Modifier,
                LocaleColor.LightGray,
                LocaleColor.DarkGray,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                visualTransformation = CreditCardVisualTransformation.cardNumberTransformation
            )

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabeledInput(
                    label = stringResource(R.string.credit_card_scan_add_credit_card_expiry_label),
                    value = expiryDate,
                    onValueChange = { if (TextUtils.isDigitsOnly(it) && it.length <= 4) expiryDate = it },
                    modifier = Modifier.weight(1f),
                    LocaleColor.LightGray,
                    LocaleColor.DarkGray,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    visualTransformation = CreditCardVisualTransformation.cardExpiryTransformation
                )

                // The CVC allows up to four digits, which matches the 3..4 length range in
                // isInputValid, and it has no display transformation.
                LabeledInput(
                    label = stringResource(R.string.credit_card_scan_add_credit_card_cvc_code_label),
                    value = cvc,
                    onValueChange = { if (TextUtils.isDigitsOnly(it) && it.length <= 4) cvc = it },
                    modifier = Modifier.weight(1f),
                    LocaleColor.LightGray,
                    LocaleColor.DarkGray,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    )
                )
            }

            // When the input is invalid the tap does nothing and shows no message, so the button
            // itself gives no feedback.
            Button(
                text = stringResource(R.string.credit_card_scan_add_credit_card_action_label),
                onClick = {
                    if (isInputValid) {
                        // The expiry is split by position: "0726" gives month "07" and year "26".
                        // Only the number, expiry and CVC reach CardInformation; holderName is not
                        // passed on.
                        onSaveCardRequested(
                            CardInformation(
                                number = cardNumber,
                                year = expiryDate.takeLast(2),
                                month = expiryDate.take(2),
                                cvv = cvc
                            )
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.Brand
            )
        }
    }
}
