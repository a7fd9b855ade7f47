/*
 * Server error state holding a message; equal messages give equal states.
 */
package com.zalrozo.locale

internal data class MagicLinkViewStateServerError(val errorMessage: String) : MagicLinkViewState()
