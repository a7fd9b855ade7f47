package com.zalrozo.locale.core.ui.base.eventBus

/**
 * Has no fields, so receivers read the current summary state themselves.
 */
class UpdateOrderSummaryEvent // event to share on global bus when user update the order summary
