/*
 * Stateless network-error case of UpdateCartTipsViewState, shared as one object instance.
 */
package com.zalrozo.locale.feature.order.tipping

object UpdateCartTipsStateNetworkError : UpdateCartTipsViewState()
