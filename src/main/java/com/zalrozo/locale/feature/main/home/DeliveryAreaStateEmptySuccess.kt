/*
 * Field-less singleton DeliveryAreasPresentation case, distinct from the address-carrying success
 * cases.
 */
package com.zalrozo.locale.feature.main.home

object DeliveryAreaStateEmptySuccess : DeliveryAreasPresentation()
