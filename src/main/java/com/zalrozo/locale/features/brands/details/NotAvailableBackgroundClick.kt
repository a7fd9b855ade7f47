package com.zalrozo.locale.features.brands.details

/**
 * A single stateless object serves every composition; the clickable it is passed to is disabled.
 */
internal object NotAvailableBackgroundClick : () -> Unit {
    override fun invoke() {
        // No-op click handler for the dialog backdrop
    }
}
