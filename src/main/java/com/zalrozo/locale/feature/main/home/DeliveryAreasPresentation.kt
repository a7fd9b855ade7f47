/*
 * A sealed root keeps its subclasses in this package and module, so a when over it can be
 * exhaustive.
 */
package com.zalrozo.locale.feature.main.home

sealed class DeliveryAreasPresentation
