/*
 * Sets up the shared OkHttp client for the remote API. A Dagger provider returns an
 * OkHttpConfigurator whose configure call sets a 30-second call timeout and adds four interceptors
 * to a builder the caller supplies. Outgoing requests pass through the no-content rewriter, then
 * the auth header, User-Agent and logging interceptors, and responses come back in reverse order.
 * Logging therefore records the server's raw status and body before the rewriter changes them.
 * PreferencesHelper is the only shared state, and it is read again on every request.
 */
package com.zalrozo.locale.core.remote

import android.os.Build
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BuildConfig
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

@Module
object OkHttpConfigModule {

    /**
     * Returns an anonymous configurator that captures preferencesHelper. Nothing is applied until
     * a builder is passed to configure, and calling configure twice on one builder adds every
     * interceptor twice.
     */
    @Provides
    @JvmStatic
    fun provideOkHttpConfigurator(preferencesHelper: PreferencesHelper): OkHttpConfigurator {
        return object : OkHttpConfigurator {

            override fun configure(clientBuilder: OkHttpClient.Builder) {
                // Time out the call overall, which also cancels retries.
                clientBuilder.callTimeout(30L, TimeUnit.SECONDS)

                // Order matters: The first interceptors in the list will be the first ones invoked with
                // an outgoing request and the last ones with an incoming response.
                clientBuilder
                    .addInterceptor(createNoContentResponseInterceptor())
                    .addInterceptor(createAuthHeaderInterceptor(preferencesHelper))
                    .addInterceptor(createUserAgentInterceptor())
                    .addInterceptor(createHttpLoggingInterceptor())
            }
        }
    }

    fun createAuthHeaderInterceptor(preferencesHelper: PreferencesHelper): Interceptor {
        return Interceptor { chain ->
            val request: Request = chain.request()
            val newRequestBuilder = request.newBuilder()

            val accessToken = preferencesHelper.accessToken

            // The header is skipped when the stored token is null or empty, so those requests go
            // out with no Authorization header. The value sent is bearerAccessToken, and addHeader
            // appends rather than replaces, so an Authorization header already on the request is
            // kept.
            if (!accessToken.isNullOrEmpty()) {
                newRequestBuilder.addHeader(
                    "Authorization",
                    preferencesHelper.bearerAccessToken
                )
            }

            newRequestBuilder.method(request.method, request.body)

            chain.proceed(newRequestBuilder.build())
        }
    }

    fun createHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()

        // Debug builds log full request and response bodies, which is why Authorization is
        // redacted below; release builds log nothing.
        loggingInterceptor.level =
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Keep the access token out of the logs.
        loggingInterceptor.redactHeader("Authorization")

        return loggingInterceptor
    }

    fun createNoContentResponseInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request: Request = chain.request()
            val response: Response = chain.proceed(request.newBuilder().build())

            val jsonMediaType = "application/json; charset=UTF-8".toMediaType()

            // Replace "204 No Content" with "200 OK" and an empty JSON object, give 401 responses an
            // empty JSON body and turn HTML server error pages into a 599 with a JSON message.
            when (response.code) {
                // A 204 has no body, so it becomes a 200 carrying {}, and callers that parse a
                // JSON object get an empty one instead of an empty body.
                204 -> {
                    return@Interceptor response.newBuilder()
                        .code(200)
                        .body(ResponseBody.create(jsonMediaType, "{}"))
                        .build()
                }
                401 -> {
                    response.body?.close()
                    return@Interceptor response.newBuilder()
                        .code(401)
                        .body(ResponseBody.create(jsonMediaType, "{}"))
                        .build()
                }
                in 500..599 -> {
                    // peekBody copies at most the first 500 bytes without consuming the body, so
                    // the unchanged branch still passes the full body on. The <html> match is
                    // case-sensitive and sees only those bytes.
                    val responseBodyString = response.peekBody(500).string()

                    // Example: a 502 whose page contains <html> early becomes a 599 carrying the
                    // JSON message, while a 500 with a JSON error body keeps its code and body.
                    return@Interceptor if (responseBodyString.contains("<html>")) {
                        response.body?.close()
                        response.newBuilder()
                            .code(599)
                            .body(
                                ResponseBody.create(
                                    "application/json; charset=UTF-8".toMediaType(),
                                    "{\"message\":\"Updating our servers screen.\"}"
                                )
                            )
                            .build()
                    } else {
                        response.newBuilder().build()
                    }
                }
                else -> {
                    return@Interceptor response.newBuilder().build()
                }
            }
        }
    }

    /**
     * Combines fixed name, version and number strings with the device's Android release; on
     * Android 14 the header reads Locale/3.5.1 (com.example.orderapp; 1000084; Android 14).
     */
    fun createUserAgentInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request: Request = chain.request()
            val requestBuilder = request.newBuilder()

            val userAgent = String.format(
                "%s/%s (%s; %s; Android %s)",
                "Locale", "3.5.1", "com.example.orderapp", 1000084, Build.VERSION.RELEASE
            )

            // header() replaces any User-Agent already set, and OkHttp adds its own default only
            // when none is present, so this value is the one sent.
            requestBuilder.header("User-Agent", userAgent)

            requestBuilder.method(request.method, request.body)

            chain.proceed(requestBuilder.build())
        }
    }
}
