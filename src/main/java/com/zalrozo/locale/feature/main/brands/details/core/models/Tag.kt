/*
 * A category heading that groups products; position sets the order of headings.
 */
package com.zalrozo.locale.feature.main.brands.details.core.models

data class Tag(
    val id: Int,
    val label: String,
    val position: Int,
)
