/*
 * Binds an order item to a rating callback, giving a no-argument click handler that passes that
 * item on.
 */
package com.zalrozo.locale.feature.orders.core.components

import com.zalrozo.locale.feature.orders.core.models.OrderItemPresentation

private class RatingRequestClick(
  private val onRatingRequested: Function1<OrderItemPresentation, Unit>,
  private val item: OrderItemPresentation
) : Function0<Unit> {
  override fun invoke() {
    onRatingRequested(item)
  }
}
