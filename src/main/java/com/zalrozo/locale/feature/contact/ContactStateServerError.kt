/*
 * View state carrying the server's error text after a rejected feedback send.
 */
package com.zalrozo.locale.feature.contact

data class ContactStateServerError(val errorMessage: String) : ContactViewState()
