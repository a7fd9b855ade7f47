/*
 * Central client for the three-word-address HTTP API. Construction first builds an OkHttp client
 * whose network interceptor receives the API key, the optional Android package and certificate
 * values, and any extra headers. It then builds a Retrofit instance on the chosen base URL that
 * uses that client and a Gson converter. The request-builder methods each hand this object to a
 * builder for one operation, and what3words() creates the service interface from the same Retrofit
 * instance, so all requests share one interceptor setup. The public constructors pass null package
 * and certificate values; only the protected ones, meant for subclasses, supply them.
 */
package com.what3words.javawrapper;

import com.what3words.javawrapper.request.AutosuggestRequest;
import com.what3words.javawrapper.request.AvailableLanguagesRequest;
import com.what3words.javawrapper.request.BoundingBox;
import com.what3words.javawrapper.request.ConvertTo3WARequest;
import com.what3words.javawrapper.request.ConvertToCoordinatesRequest;
import com.what3words.javawrapper.request.Coordinates;
import com.what3words.javawrapper.request.GridSectionRequest;
import com.what3words.javawrapper.services.What3WordsV3Service;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class What3WordsV3 {
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String HEADER_WHAT3WORDS_API_KEY = "X-Api-Key";
    public static final String ANDROID_PACKAGE_HEADER = "X-Android-Package";
    public static final String ANDROID_CERT_HEADER = "X-Android-Cert";
    public static final String W3W_WRAPPER = "X-W3W-Wrapper";
    /**
     * Base URL used when no endpoint is given; it ends in a slash, as Retrofit requires of any
     * base URL.
     */
    private static String DEFAULT_ENDPOINT = "https://api.elnevia.com/v3/";
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    /**
     * Chains through the two-argument constructor to the protected five-argument one, with no
     * package, certificate or headers.
     */
    public What3WordsV3(String apiKey) {
        this(apiKey, DEFAULT_ENDPOINT);
    }

    public What3WordsV3(String apiKey, String endpoint) {
        this(apiKey, endpoint, null, null, null);
    }

    public What3WordsV3(String apiKey, String endpoint, Map<String, String> headers) {
        this(apiKey, endpoint, null, null, headers);
    }

    protected What3WordsV3(String apiKey, String androidPackage, String androidCert, Map<String, String> headers) {
        setupHttpClient(apiKey, DEFAULT_ENDPOINT, androidPackage, androidCert, headers);
    }

    protected What3WordsV3(String apiKey, String endpoint, String androidPackage, String androidCert, Map<String, String> headers) {
        setupHttpClient(apiKey, endpoint, androidPackage, androidCert, headers);
    }

    /**
     * The OkHttp client must be assigned first, because the Retrofit builder below reads it
     * through getOkHttpClientInstance and would otherwise be given null.
     */
    private void setupHttpClient(String apiKey, String endpoint, String androidPackage, String androidCert, Map<String, String> headers) {
        okHttpClient = new OkHttpClient.Builder().addNetworkInterceptor(new What3WordsV3Interceptor(apiKey, androidPackage, androidCert, headers))
                .build();

        // baseUrl throws IllegalArgumentException for an endpoint that is not a valid URL or does
        // not end in a slash, so a bad endpoint fails here at construction rather than at request
        // time.
        retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClientInstance())
                .build();
    }

    public Retrofit getRetrofitInstance() {
        return retrofit;
    }

    private OkHttpClient getOkHttpClientInstance() {
        return okHttpClient;
    }

    public ConvertTo3WARequest.Builder convertTo3wa(Coordinates coordinates) {
        return new ConvertTo3WARequest.Builder(this, coordinates);
    }

    public ConvertToCoordinatesRequest.Builder convertToCoordinates(String threeWordAddress) {
        return new ConvertToCoordinatesRequest.Builder(this, threeWordAddress);
    }

    public AutosuggestRequest.Builder autosuggest(String threeWordAddress) {
        return new AutosuggestRequest.Builder(this, threeWordAddress);
    }

    public GridSectionRequest.Builder gridSection(BoundingBox boundingBox) {
        return new GridSectionRequest.Builder(this, boundingBox);
    }

    public AvailableLanguagesRequest.Builder availableLanguages() {
        return new AvailableLanguagesRequest.Builder(this);
    }

    /**
     * Retrofit makes a new service proxy on each call, but every proxy shares the same client and
     * interceptor.
     */
    public What3WordsV3Service what3words() {
        return getRetrofitInstance().create(What3WordsV3Service.class);
    }

}
