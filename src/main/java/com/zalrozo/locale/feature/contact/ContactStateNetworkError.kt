/*
 * Singleton view state posted when sending feedback hits a network failure.
 */
package com.zalrozo.locale.feature.contact

object ContactStateNetworkError : ContactViewState()
