/*
 * Singleton delivery area success state for an empty result, with no data.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

internal object DeliveryAreaStateEmptySuccess : DeliveryAreaViewState()
