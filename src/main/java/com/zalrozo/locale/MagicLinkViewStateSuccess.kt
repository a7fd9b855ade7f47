/*
 * Singleton success state without payload, compared by identity.
 */
package com.zalrozo.locale

internal object MagicLinkViewStateSuccess : MagicLinkViewState()
