/*
 * Throws the exception that the repository's getUnknownException builds from an UnknownError
 * response; it never returns normally.
 */
package com.zalrozo.locale.core.repository

import com.haroldadmin.cnradapter.NetworkResponse

private class UnknownErrorThrower(private val repository: AppRepository) {

    operator fun invoke(error: NetworkResponse.UnknownError<*, *>): Nothing =
        throw repository.getUnknownException(error)
}
