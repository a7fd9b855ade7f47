/*
 * Dagger module that assembles the app's networking stack. One OkHttp client, shaped by the
 * OkHttpConfigurator from the included OkHttpConfigModule, serves as the call factory for four
 * Retrofit instances. Each Retrofit instance is tied to a qualifier and its own base URL, and the
 * typed service interfaces are created from it. The Api and AuthApi clients convert bodies with
 * the shared lenient Moshi; the W3wApi and GoogleMapsApi clients use Gson. All four use
 * NetworkResponseAdapterFactory. Only AuthApi is scoped, so every other injection runs its
 * provider chain again, down to building a fresh client.
 */
package com.zalrozo.locale.core.remote

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.auth.AuthApi
import com.zalrozo.locale.core.remote.googleMap.GoogleMapsApi
import com.zalrozo.locale.core.remote.qualifiers.ApiAuthBaseUrlQualifier
import com.zalrozo.locale.core.remote.qualifiers.ApiBaseUrlQualifier
import com.zalrozo.locale.core.remote.qualifiers.ApiGoogleMapUrlQualifier
import com.zalrozo.locale.core.remote.qualifiers.ApiW3wUrlQualifier
import com.zalrozo.locale.core.remote.w3w.W3wApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

const val HEADER_AUTHORIZATION = "Authorization"

@Module(includes = [OkHttpConfigModule::class])
object ApiModule {

    @Provides
    @JvmStatic
    fun provideOkHttp(configurator: OkHttpConfigurator): Call.Factory {
        // The configurator mutates the builder, so it must run before build(), because the built
        // client cannot be reconfigured. The client is returned as Call.Factory, which is the type
        // Retrofit's callFactory accepts.
        val builder = OkHttpClient.Builder()
        configurator.configure(builder)
        return builder.build()
    }

    @Provides
    @JvmStatic
    fun provideMoshi(): Moshi {
        // KotlinJsonAdapterFactory lets Moshi handle Kotlin classes through reflection, honouring
        // constructor defaults and nullability.
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    @Provides
    @JvmStatic
    @ApiBaseUrlQualifier
    fun provideRetrofitForApi(
        moshi: Moshi,
        callFactory: Call.Factory,
        @ApiBaseUrlQualifier baseUrl: String,
    ): Retrofit {
        // asLenient() lets the Moshi reader accept loosely formed JSON instead of failing on it.
        // NetworkResponseAdapterFactory lets service methods return NetworkResponse wrappers that
        // carry either the body or the error.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(callFactory)
            .addConverterFactory(
                MoshiConverterFactory
                    .create(moshi)
                    .asLenient()
            )
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
    }

    @Provides
    @JvmStatic
    @ApiAuthBaseUrlQualifier
    fun provideRetrofitForAuthApi(
        moshi: Moshi,
        callFactory: Call.Factory,
        @ApiAuthBaseUrlQualifier baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(callFactory)
            .addConverterFactory(
                MoshiConverterFactory
                    .create(moshi)
                    .asLenient()
            )
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
    }

    @Provides
    @JvmStatic
    @ApiW3wUrlQualifier
    fun provideRetrofitForW3wApi(
        callFactory: Call.Factory,
        @ApiW3wUrlQualifier baseUrl: String,
    ): Retrofit {
        // Uses a default Gson instead of the shared Moshi, so these services' models are mapped by
        // Gson's field rules and Moshi annotations have no effect on them.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(callFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
    }

    @Provides
    @JvmStatic
    @ApiGoogleMapUrlQualifier
    fun provideRetrofitForGoogleMapsApi(
        callFactory: Call.Factory,
        @ApiGoogleMapUrlQualifier baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(callFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
    }

    @Provides
    @JvmStatic
    fun provideApi(@ApiBaseUrlQualifier retrofit: Retrofit): Api {
        // Unscoped, so each injection builds a new Retrofit and a new service proxy.
        return retrofit.create(Api::class.java)
    }

    /**
     * Singleton means the first AuthApi built, along with the Retrofit and client behind it, is
     * reused for the component's lifetime.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideAuthApi(@ApiAuthBaseUrlQualifier retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @JvmStatic
    fun provideW3wApi(@ApiW3wUrlQualifier retrofit: Retrofit): W3wApi {
        return retrofit.create(W3wApi::class.java)
    }

    @Provides
    @JvmStatic
    fun provideGoogleMapsApi(@ApiGoogleMapUrlQualifier retrofit: Retrofit): GoogleMapsApi {
        return retrofit.create(GoogleMapsApi::class.java)
    }

    @Provides
    @JvmStatic
    @ApiAuthBaseUrlQualifier
    fun provideAuthBaseUrl(): String {
        // When the "locale.backend" property is set, all four base URLs share that one root and
        // differ only by a path suffix, so a single server can stand in for every service. The
        // value is concatenated as is, so it must end with "/": a root R gives "R" + "auth/".
        // Retrofit rejects base URLs that do not end in a slash.
        return System.getProperty("locale.backend")?.let { "${it}auth/" } ?: "https://auth-api.service.example/"
    }

    @Provides
    @JvmStatic
    @ApiBaseUrlQualifier
    fun provideBaseUrl(): String {
        return System.getProperty("locale.backend")?.let { "${it}api/" } ?: "https://api.service.example/"
    }

    @Provides
    @JvmStatic
    @ApiGoogleMapUrlQualifier
    fun provideGoogleMapsUrl(): String {
        return System.getProperty("locale.backend")?.let { "${it}maps/" } ?: "https://maps.googleapis.com/"
    }

    @Provides
    @JvmStatic
    @ApiW3wUrlQualifier
    fun provideW3wUrl(): String {
        return System.getProperty("locale.backend")?.let { "${it}w3w/" } ?: "https://api.elnevia.com/"
    }

}
