/*
 * Success state for location details, holding the route, street number and road name as non-null
 * strings.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

data class UserLocationDetailsStateSuccess(
    val route: String,
    val streetNumber: String,
    val roadName: String
) : UserLocationDetailsViewState()
