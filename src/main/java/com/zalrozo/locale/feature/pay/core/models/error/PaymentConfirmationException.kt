/*
 * Defines payment-confirmation errors as LocaleException subclasses, each with a fixed code and a
 * message built from its argument.
 */
package com.zalrozo.locale.feature.pay.core.models.error

import com.zalrozo.locale.core.repository.exceptions.LocaleException

sealed class PaymentConfirmationException private constructor() {
    /**
     * A null storeId gives "Store not available on you locale", while 5 gives "Store with id 5 not
     * available on you locale".
     */
    class StoreNotOnYourLocale(storeId: Int?) : LocaleException(
        code = "PCE-1",
        customMessage = "${storeId?.let { "Store with id $it" } ?: "Store"} not available on you locale"
    )

    class CouldNotGenerateValue(value: String) : LocaleException(
        code = "PCE-2",
        customMessage = "Failed to generate value '$value'"
    )
}
