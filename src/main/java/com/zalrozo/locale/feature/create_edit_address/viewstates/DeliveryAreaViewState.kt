/*
 * Sealed parent, so a when over delivery-area states can be exhaustive without else.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

sealed class DeliveryAreaViewState
