// Stands in for a what3words-style Java client (com.elnevia.javawrapper), which is not served here: a
// small replacement written from the app's callers (ElneViaV3.java and the address code).
package com.elnevia.javawrapper;

import java.io.IOException;
import java.util.Map;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the API key, the Android package and certificate (when given) and the extra headers to each request. */
public class ElneViaV3Interceptor implements Interceptor {
    private final String apiKey;
    private final String androidPackage;
    private final String androidCert;
    private final Map<String, String> headers;

    public ElneViaV3Interceptor(String apiKey, String androidPackage, String androidCert, Map<String, String> headers) {
        this.apiKey = apiKey;
        this.androidPackage = androidPackage;
        this.androidCert = androidCert;
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (apiKey != null) builder.header("X-Api-Key", apiKey);
        if (androidPackage != null) builder.header("X-Android-Package", androidPackage);
        if (androidCert != null) builder.header("X-Android-Cert", androidCert);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
