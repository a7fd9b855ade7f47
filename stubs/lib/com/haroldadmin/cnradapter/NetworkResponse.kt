// Stands in for com.haroldadmin:NetworkResponseAdapter (NetworkResponse), which is not served here:
// a small replacement written from the app's callers (the endpoint interfaces and AppRepository).
package com.haroldadmin.cnradapter

import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** The outcome of a call: T is the success body, E the error body. */
sealed class NetworkResponse<out T, out E> {

    /** A 2xx answer with its converted body. */
    class Success<T, E>(val body: T, val code: Int = 200) : NetworkResponse<T, E>()

    /** A non-2xx answer: the error body converted to E (null when absent or unreadable) and the status code. */
    class ServerError<T, E>(val body: E?, val code: Int, val response: Response<*>? = null) : NetworkResponse<T, E>() {
        val error: Throwable
            get() = if (response != null) HttpException(response) else IOException("HTTP $code")
    }

    /** The call could not reach the server or read its answer. */
    class NetworkError<T, E>(val error: IOException) : NetworkResponse<T, E>()

    /** Anything else that went wrong, e.g. a body that could not be converted. */
    class UnknownError<T, E>(val error: Throwable) : NetworkResponse<T, E>()
}
