/*
 * Sealed root for order view states, whose direct subclasses must share this package.
 */
package com.zalrozo.locale.feature.order.summary

sealed class OrderViewState
