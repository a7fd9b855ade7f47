/*
 * Singleton delivery area state carrying no data, matched by identity.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

internal object DeliveryAreaStateMoveToDubai : DeliveryAreaViewState()
