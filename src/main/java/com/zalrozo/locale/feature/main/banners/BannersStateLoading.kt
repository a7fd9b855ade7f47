/*
 * Object state for banners that are still loading; it carries no data.
 */
package com.zalrozo.locale.feature.main.banners

object BannersStateLoading : BannersViewState()
