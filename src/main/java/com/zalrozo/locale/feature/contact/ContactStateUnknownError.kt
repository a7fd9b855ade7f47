/*
 * View state for an unclassified failure; its message type allows null.
 */
package com.zalrozo.locale.feature.contact

data class ContactStateUnknownError(val errorMessage: String?) : ContactViewState()
