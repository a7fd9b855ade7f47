/*
 * Sealed base of campaign screen states, so when expressions over it can be exhaustive.
 */
package com.zalrozo.locale.feature.campaign

sealed class CampaignViewState
