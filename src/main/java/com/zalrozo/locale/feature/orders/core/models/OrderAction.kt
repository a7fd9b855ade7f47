/*
 * Models the actions offered for a delivery as a closed set, where each action fixes four Android
 * resource ids: an image, its content description, a title and a subtitle. AddToCalendar is a
 * single shared object, while RateDriver and TipDriver are data classes carrying the current
 * rating or tip, so instances with equal values compare equal.
 */
package com.zalrozo.locale.feature.orders.core.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalrozo.locale.core.ui.base.R as UiBaseR
import com.zalrozo.locale.feature.orders.core.R

sealed class OrderAction(
    @DrawableRes internal val imageRes: Int,
    @StringRes internal val imageDescriptionRes: Int,
    @StringRes internal val titleRes: Int,
    @StringRes internal val subtitleRes: Int,
) {

    object AddToCalendar : OrderAction(
        imageRes = UiBaseR.drawable.delivery_group_add_to_calendar_image,
        imageDescriptionRes = R.string.my_orders_delivery_item_add_on_calendar_label,
        titleRes = R.string.my_orders_delivery_item_add_on_calendar_title,
        subtitleRes = R.string.my_orders_delivery_item_add_on_calendar_subtitle,
    )

    data class RateDriver(
        val reviewRate: Int?,
    ) : OrderAction(
        imageRes = UiBaseR.drawable.delivery_group_rate_driver_image,
        imageDescriptionRes = R.string.my_orders_delivery_item_rate_the_driver_label,
        titleRes = R.string.my_orders_delivery_item_rate_the_driver_title,
        subtitleRes = R.string.my_orders_delivery_item_rate_the_driver_subtitle,
    )

    /**
     * The subtitle is chosen when the object is built: TipDriver(10.0) gets the tip subtitle and
     * TipDriver(null) gets the without-tip one; 0.0 is not null, so it still gets the first.
     */
    data class TipDriver(
        val valueTipped: Double?,
    ) : OrderAction(
        imageRes = UiBaseR.drawable.delivery_group_tip_driver_image,
        imageDescriptionRes = R.string.my_orders_delivery_item_tip_the_driver_label,
        titleRes = R.string.my_orders_delivery_item_tip_the_driver_title,
        subtitleRes = if (valueTipped != null) R.string.my_orders_delivery_item_tip_the_driver_subtitle
        else R.string.my_orders_delivery_item_tip_the_driver_subtitle_without_tip,
    )
}
