/*
 * Data-free singleton standing for the now case of cart date-time states.
 */
package com.zalrozo.feature.main.cart.order_datetime

object CartDateTimeNow : CartDateTimeViewState()
