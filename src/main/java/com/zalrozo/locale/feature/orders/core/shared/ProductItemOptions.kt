/*
 * Pairs an icon with a callback that takes the product item details it should act on.
 */
package com.zalrozo.locale.feature.orders.core.shared

import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails

data class ProductItemOptions constructor(
    val icon: LocaleIcon,
    val action: (ProductItemDetails) -> Unit
)
