/*
 * Binds an order item to a calendar callback so it can be passed where a no-argument click handler
 * is expected.
 */
package com.zalrozo.locale.feature.orders.core.components

import com.zalrozo.locale.feature.orders.core.models.OrderItemPresentation

private class AddToCalendarClick(
  private val onAddToCalendarRequested: Function1<OrderItemPresentation, Unit>,
  private val item: OrderItemPresentation
) : Function0<Unit> {
  override fun invoke() {
    onAddToCalendarRequested(item)
  }
}
