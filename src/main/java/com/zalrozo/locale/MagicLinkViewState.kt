/*
 * Closed hierarchy of view states; a when over it can be exhaustive.
 */
package com.zalrozo.locale

internal sealed class MagicLinkViewState
