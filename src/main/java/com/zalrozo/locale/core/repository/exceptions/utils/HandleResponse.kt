package com.zalrozo.locale.core.repository.exceptions.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zalrozo.locale.core.repository.exceptions.InternalException
import com.zalrozo.locale.core.repository.exceptions.NetworkException
import retrofit2.Response

private val errorAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ApiErrorMessage::class.java)

/**
 * The body of a successful response; otherwise throws the exception for the status, carrying the
 * server's {"message"} (or the HTTP reason when the body has none).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.handleResponse(): T {
    if (isSuccessful) return body() as T
    val message = runCatching { errorAdapter.fromJson(errorBody()?.string().orEmpty())?.message }.getOrNull()
        ?: message()
    throw when (code()) {
        NetworkException.HttpCode.Unauthorized.code -> NetworkException.HttpException.UnauthorizedError(message)
        NetworkException.HttpCode.UnProcessableEntity.code -> NetworkException.HttpException.ValidationError(message)
        NetworkException.HttpCode.NotFound.code ->
            NetworkException.HttpException.UnmappedError(NetworkException.HttpCode.NotFound, message)
        else -> InternalException.UnknownException(customMessage = message)
    }
}
