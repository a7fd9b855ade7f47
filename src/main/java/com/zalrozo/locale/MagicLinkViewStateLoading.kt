/*
 * Singleton loading state with no data; every use is one instance.
 */
package com.zalrozo.locale

internal object MagicLinkViewStateLoading : MagicLinkViewState()
