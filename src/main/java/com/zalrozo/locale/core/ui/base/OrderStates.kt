/*
 * Lists the states an order can take, such as NEW, PAID, DELIVERING and COMPLETED.
 */
package com.zalrozo.locale.core.ui.base

enum class OrderStates {
    NEW,
    PAYMENT_PROCESSING,
    PAID,
    PAYMENT_FAILED,
    PROCESSING,
    PREPARING,
    SPEED_LINE_FAILED,
    DELIVERING,
    COMPLETED,
    VOIDED,
    FAILED
}
