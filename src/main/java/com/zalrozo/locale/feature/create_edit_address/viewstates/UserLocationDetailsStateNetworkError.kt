/*
 * Data-free singleton state marking a network failure while loading user location details.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

object UserLocationDetailsStateNetworkError : UserLocationDetailsViewState()
