/*
 * Wraps an optional callback as a non-null click action that does nothing when the callback is
 * null.
 */
package com.zalrozo.locale.feature.orders.core.components

internal class ActionCardClickAction(
  private val onSelected: Function0<Unit>?
) : Function0<Unit> {
  override fun invoke() {
    onSelected?.invoke()
  }
}
