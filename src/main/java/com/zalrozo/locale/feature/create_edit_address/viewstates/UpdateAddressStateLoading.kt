/*
 * Address-update loading marker with no fields, held as one shared object.
 */
package com.zalrozo.locale.feature.create_edit_address.viewstates

object UpdateAddressStateLoading : UpdateAddressViewState()
