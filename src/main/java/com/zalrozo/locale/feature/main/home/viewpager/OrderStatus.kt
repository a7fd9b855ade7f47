/*
 * Lists the order states an OrderTrackerItem can carry.
 */
package com.zalrozo.locale.feature.main.home.viewpager

enum class OrderStatus {
    new,
    processing,
    preparing,
    delivering,
    completed,
    voided,
    speed_line_failed,
    payment_processing
}
