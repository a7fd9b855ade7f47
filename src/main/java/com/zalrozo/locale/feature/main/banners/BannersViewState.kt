/*
 * Sealed root of the banners states, so a when over them can cover every subclass without an else
 * branch.
 */
package com.zalrozo.locale.feature.main.banners

sealed class BannersViewState
