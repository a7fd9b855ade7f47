/*
 * Banners state for a server-side failure, with a non-null message; as a data class, two such
 * states with equal messages are equal.
 */
package com.zalrozo.locale.feature.main.banners

data class BannersStateServerError(val errorMessage: String) : BannersViewState()
