/*
 * Sealed base grouping store-open success and error states for exhaustive when handling.
 */
package com.zalrozo.feature.main.cart.order_datetime

sealed class StoreIsOpenViewState
