package com.zalrozo.locale.feature.pay.core.models.error

import com.zalrozo.locale.core.repository.exceptions.LocaleException

/**
 * Only groups the errors: each nested class extends LocaleException, so none is an instance of
 * this type.
 */
sealed class PaymentConfirmationException private constructor() {
    /**
     * A null storeId leaves the id out of the message.
     */
    class StoreNotOnYourLocale(storeId: Int?) : LocaleException(
        errorCode = "PCE-1",
        message = "${storeId?.let { "Store with id $it" } ?: "Store"} not available on you locale"
    )

    class CouldNotGenerateValue(value: String) : LocaleException(
        errorCode = "PCE-2",
        message = "Failed to generate value '$value'"
    )
}
