/*
 * Singleton network-error state; unlike the other error states it holds no message.
 */
package com.zalrozo.locale

internal object MagicLinkViewStateNetworkError : MagicLinkViewState()
