package com.zalrozo.locale.feature.create_edit_address.viewmodel

import com.zalrozo.locale.core.remote.googleMap.models.AddressComponent

// Maps an address component to its short name when the street name is built.
internal object ShortNameSelector : Function1<AddressComponent, CharSequence> {
    /**
     * The CharSequence return type matches the transform parameter of joinToString, so this object
     * can be passed there directly.
     */
    override fun invoke(addressComponent: AddressComponent): CharSequence {
        return addressComponent.short_name

    }
}
