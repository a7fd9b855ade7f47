/*
 * Banners state for an unclassified failure; unlike the server error, its message may be null.
 */
package com.zalrozo.locale.feature.main.banners

data class BannersStateUnknownError(val errorMessage: String?) : BannersViewState()
