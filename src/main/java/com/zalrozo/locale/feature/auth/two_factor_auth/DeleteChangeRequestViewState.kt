/*
 * Sealed root, so a `when` over these delete states can be exhaustive.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth

sealed class DeleteChangeRequestViewState
