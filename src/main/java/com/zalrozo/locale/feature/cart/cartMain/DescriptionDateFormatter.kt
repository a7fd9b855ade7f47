/*
 * Wraps the dateFollowedByHours extension as a (Date) -> CharSequence function object that can be
 * passed around.
 */
package com.zalrozo.locale.feature.cart.cartMain

import com.zalrozo.locale.core.ui.base.ext.dateFollowedByHours
import java.util.Date

internal object DescriptionDateFormatter : (Date) -> CharSequence {
    override fun invoke(date: Date): CharSequence = date.dateFollowedByHours()
}
