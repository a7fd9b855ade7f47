/*
 * Places the fragment's InformationFields in a lazy list with 12dp horizontal padding. It passes
 * through the presentation's error message and the more-information click handler.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class MMILoginScreenInformationItem(
    private val fragment: MMILoginFragment,
    private val presentation: MMILoginViewModel.MMILoginPresentation,
    private val onMoreInformationClicked: () -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only errorMessage is read from the presentation, so its other fields have no effect on
        // this item.
        fragment.InformationFields(
            errorMessage = presentation.errorMessage,
            onMoreInformationClicked = onMoreInformationClicked,
            modifier = Modifier
                .padding(horizontal = 12.dp)
        )
    }
}
