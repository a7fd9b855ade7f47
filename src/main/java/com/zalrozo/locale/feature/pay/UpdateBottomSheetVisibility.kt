/*
 * Keeps a bottom sheet visibility flag in step with whether the presentation holds a card scan
 * result.
 */
package com.zalrozo.locale.feature.pay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalrozo.locale.feature.pay.core.models.PaymentConfirmationPresentation

@Composable
private fun updateBottomSheetVisibility(
    data: State<PaymentConfirmationPresentation>,
    showBottomSheet: MutableState<Boolean>,
) {
    // Watch for scanner state changes
    LaunchedEffect(data.value.cardScanResult) {
        // The effect restarts whenever the scan result changes. A non-null result opens the sheet,
        // and a result cleared to null closes it.
        showBottomSheet.value = data.value.cardScanResult != null
    }
}
