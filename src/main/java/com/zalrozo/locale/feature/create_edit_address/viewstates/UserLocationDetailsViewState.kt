/*
 * Sealed base for location-details states, letting a `when` over its subclasses be checked for
 * exhaustiveness.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

sealed class UserLocationDetailsViewState
