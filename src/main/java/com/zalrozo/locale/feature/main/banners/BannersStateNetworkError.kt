/*
 * Banners state for a network failure: a singleton with no data, so every such failure is the same
 * instance.
 */
package com.zalrozo.locale.feature.main.banners

object BannersStateNetworkError : BannersViewState()
