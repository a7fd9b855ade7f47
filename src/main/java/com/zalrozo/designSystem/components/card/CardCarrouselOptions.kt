/*
 * Describes one card for the carousel: its last digits, a preformatted expiration text, a provider
 * and an optional click callback. The provider enum pairs each card network with an optional logo
 * and a vertical gradient brush, both internal, so only code in this module can read them.
 */
package com.zalrozo.designSystem.components.card

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon

/**
 * As a data class, equality includes onClicked, so two options with the same card data but
 * different lambda instances are not equal, and remember(options) then rebuilds the card list.
 */
data class CardCarrouselOptions(
    val lastFourNumbers: String,
    val formattedExpiration: String,
    val provider: CardProvider,
    val onClicked: (() -> Unit)? = null,
) {
    /**
     * Each constant's gradient is built once when the enum is initialized, so all cards of one
     * provider share the same Brush instance.
     */
    enum class CardProvider(internal val icon: LocaleIcon?, internal val brush: Brush) {
        Visa(
            icon = com.zalrozo.designSystem.core.coreComponents.icon.Visa,
            brush = Brush.verticalGradient(
                listOf(
                    Color(0xFF57B6D7),
                    Color(0xFF3999C4),
                    Color(0xFF0364A1),
                ),
            ),
        ),
        MasterCard(
            icon = com.zalrozo.designSystem.core.coreComponents.icon.MasterCard,
            brush = Brush.verticalGradient(
                listOf(
                    Color(0xFF3E3E3E),
                    Color(0xFF0A0A0A),
                ),
            ),
        ),
        AmericanExpress(
            icon = com.zalrozo.designSystem.core.coreComponents.icon.AmericanExpress,
            brush = Brush.verticalGradient(
                listOf(
                    Color(0xFF4DB5F9),
                    Color(0xFF3987D2),
                ),
            ),
        ),
        JCB(
            icon = com.zalrozo.designSystem.core.coreComponents.icon.JCB,
            brush = Brush.verticalGradient(
                listOf(
                    Color(0xFFC11912),
                    Color(0xFFA4231E),
                    Color(0xFF80140C),
                ),
            ),
        ),
        /**
         * Fallback provider with no logo, so its icon is null and any code reading icon must
         * handle that case.
         */
        Default(
            icon = null,
            brush = Brush.verticalGradient(
                listOf(
                    Color(0xFFD8D8D8),
                    Color(0xFFC2BDBD),
                    Color(0xFFADADAD),
                ),
            ),
        ),
    }
}
