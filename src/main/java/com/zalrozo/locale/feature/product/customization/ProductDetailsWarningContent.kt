/*
 * Composes the address selection warning for product details, padded by 20 dp on every side and
 * stretched to full width.
 */
package com.zalrozo.locale.feature.product.customization

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ProductDetailsWarningContent(
    private val fragment: ProductCustomizationFragment
) {
    @Composable
    fun Content() {
        with(fragment) {
            // A click runs RequestAddressUpdateAction, which asks the view model for an address
            // update.
            SelectAddressWarning(
                onClicked = RequestAddressUpdateAction(fragment),
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
            )
        }
    }
}
