/*
 * Unknown error state with a message; equality and copy come from the data class.
 */
package com.zalrozo.locale

internal data class MagicLinkViewStateUnknownError(val errorMessage: String) : MagicLinkViewState()
