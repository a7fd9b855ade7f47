package com.zalrozo.locale.features.auth.login.pin

/**
 * Propagates toolbar navigation-back actions to the caller.
 */
internal class ToolbarBackAction(
  private val onBackRequested: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    // Unlike ContentBackAction, this defers to a caller callback, not the dispatcher.
    onBackRequested()
  }
}
