/*
 * Lets callers apply shared settings to an OkHttpClient builder before it is built.
 */
package com.zalrozo.locale.core.remote

import okhttp3.OkHttpClient

interface OkHttpConfigurator {
    fun configure(clientBuilder: OkHttpClient.Builder)
}
