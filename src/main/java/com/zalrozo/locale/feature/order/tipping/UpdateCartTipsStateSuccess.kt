/*
 * Stateless success case of UpdateCartTipsViewState, carrying no data, as one object.
 */
package com.zalrozo.locale.feature.order.tipping

object UpdateCartTipsStateSuccess : UpdateCartTipsViewState()
