/*
 * Throws the exception from the repository's getNetworkException for a NetworkError response; it
 * never returns normally.
 */
package com.zalrozo.locale.core.repository

import com.haroldadmin.cnradapter.NetworkResponse

private class NetworkErrorThrower(private val repository: AppRepository) {

    operator fun invoke(error: NetworkResponse.NetworkError<*, *>): Nothing =
        throw repository.getNetworkException()
}
