/*
 * Singleton success state for an address update: it carries no data, so every use shares one
 * instance.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

object UpdateAddressStateSuccess : UpdateAddressViewState()
