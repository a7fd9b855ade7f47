/*
 * Sealed root of the delete-account states, so `when` over its subclasses can be exhaustive.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account

sealed class DeleteAccountViewState
