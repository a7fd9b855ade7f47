/*
 * Sealed root of the read-mail states, so when-expressions over it can be exhaustive.
 */
package com.zalrozo.locale.feature.main.mail

sealed class ReadMailViewState
