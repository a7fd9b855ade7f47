/*
 * Singleton network-failure state within the ReadMailViewState hierarchy, with no payload.
 */
package com.zalrozo.locale.feature.main.mail

object ReadMailStateNetworkError : ReadMailViewState()
