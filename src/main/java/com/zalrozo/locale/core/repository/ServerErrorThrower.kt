/*
 * Passes a ServerError response to the repository's getServerException and throws the result, so a
 * call never returns.
 */
package com.zalrozo.locale.core.repository

import com.haroldadmin.cnradapter.NetworkResponse

private class ServerErrorThrower(private val repository: AppRepository) {

    operator fun invoke(e: NetworkResponse.ServerError<*, com.zalrozo.locale.core.remote.ErrorApiResponse>): Nothing =
        throw repository.getServerException(e)
}
