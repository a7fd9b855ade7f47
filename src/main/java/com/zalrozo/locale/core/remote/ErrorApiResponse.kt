/*
 * Models an error response body as an optional message plus optional per-field errors, and
 * flattens them into one display string.
 */
package com.zalrozo.locale.core.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorApiResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "error_list") val errorList: List<Error>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "field") val field: String? = null,
        @Json(name = "message") val message: String? = null,
    )

    /**
     * Joins entries as "field: message", separated by ", ", and ends the result with ".". For
     * example, [(email, bad), (name, empty)] gives "email: bad, name: empty.". A null field or
     * message is rendered as the text "null" by the string template. If errorList is null or
     * empty, the result falls back to message, or "" when message is also null.
     */
    val errors: String
        get() {
            var errors = ""
            errorList?.forEachIndexed { index, error ->
                errors += "${error.field}: ${error.message}"
                if (index < errorList.size - 1)
                    errors += ", "
                if (index == errorList.size - 1)
                    errors += "."
            }
            return errors.ifEmpty { message ?: "" }
        }
}
