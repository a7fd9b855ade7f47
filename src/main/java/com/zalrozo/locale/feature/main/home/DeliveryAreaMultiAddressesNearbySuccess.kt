/*
 * Field-less singleton case of DeliveryAreasPresentation, matched by identity or a when branch.
 */
package com.zalrozo.locale.feature.main.home

object DeliveryAreaMultiAddressesNearbySuccess : DeliveryAreasPresentation()
