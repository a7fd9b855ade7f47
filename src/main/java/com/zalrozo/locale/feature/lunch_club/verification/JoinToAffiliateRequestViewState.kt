/*
 * Sealed root of the join-request states, so when expressions over it need no else.
 */
package com.zalrozo.locale.feature.lunch_club.verification

internal sealed class JoinToAffiliateRequestViewState
