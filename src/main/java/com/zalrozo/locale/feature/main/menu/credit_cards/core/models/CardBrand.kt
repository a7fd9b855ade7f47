/*
 * Lists the supported card brands, pairing each brand's display-name string resource with its logo
 * drawable from the credit cards core module.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.core.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrozo.locale.feature.main.menu.credit_cards.core.R

/**
 * retrieveCardBrandByName maps names to these constants by hand, so adding a brand here needs a
 * matching branch there, or that name will throw.
 */
enum class CardBrand(@StringRes val nameRes: Int, @DrawableRes val imageRes: Int) {

    Visa(
        nameRes = R.string.my_cards_brand_name_visa,
        imageRes = R.drawable.visa_flag
    ),
    Mastercard(
        nameRes = R.string.my_cards_brand_name_mastercard,
        imageRes = R.drawable.mastercard_flag
    ),
    Maestro(
        nameRes = R.string.my_cards_brand_name_maestro,
        imageRes = R.drawable.maestro_flag
    ),
    Jcb(
        nameRes = R.string.my_cards_brand_name_jcb,
        imageRes = R.drawable.jcb_flag
    ),
    AmericanExpress(
        nameRes = R.string.my_cards_brand_name_american_express,
        imageRes = R.drawable.american_express_flag
    )
}
