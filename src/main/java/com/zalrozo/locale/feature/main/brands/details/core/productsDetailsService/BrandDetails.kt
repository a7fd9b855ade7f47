/*
 * Holds the display data for one brand; every field has a default, so BrandDetails() needs no
 * arguments.
 */
package com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService

import androidx.compose.ui.graphics.Color

data class BrandDetails(
   val id: Int = -1,
   val name: String = "",
   val disclaimer: String? = null,
   val logoUrl: String = "",
   val heroImageUrl: String = "",
   val primaryColor: Color = Color.Transparent,
   val secondaryColor: Color = Color.Transparent,
   val position: Int = -1,
)
