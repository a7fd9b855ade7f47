/*
 * Builds the API client for an Android app, adding the app's identity to every request setup: each
 * constructor passes the package name and a digest of the first signing certificate to the
 * parent's protected constructors, with an optional endpoint and extra headers. getSignature reads
 * the package info and hands the first signature to signatureDigest. Either method returns null
 * when data is missing or any exception is thrown, so the parent gets a null certificate value
 * rather than an error.
 */
package com.what3words.androidwrapper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.common.io.BaseEncoding;

import java.security.MessageDigest;
import java.util.Map;

public class What3WordsV3 extends com.what3words.javawrapper.What3WordsV3 {
    private static String getSignature(Context context){
        if(context == null) return null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES
            );

            // check signatures exists
            if (packageInfo != null && packageInfo.signatures != null
                    && packageInfo.signatures.length != 0 && packageInfo.signatures[0] != null) {
                // Only the first signature is hashed; any further signatures in the array are
                // ignored.
                return signatureDigest(packageInfo.signatures[0]);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    // SHA-1 of the signing certificate as lowercase hex
    private static String signatureDigest(Signature sig) {
        if (sig == null) return null;
        try {
            byte[] signature = sig.toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(signature);
            // SHA-1 yields 20 bytes and base16 writes two characters per byte, so a successful
            // result is always 40 lowercase hex characters (a byte 0x0A becomes "0a").
            return BaseEncoding.base16().lowerCase().encode(digest);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Uses the parent's default endpoint and passes no extra headers.
     */
    public What3WordsV3(String apiKey, Context context) {
        super(apiKey, context.getPackageName(), getSignature(context), null);
    }

    public What3WordsV3(String apiKey, Context context, Map<String, String> headers) {
        super(apiKey, context.getPackageName(), getSignature(context), headers);
    }

    public What3WordsV3(String apiKey, String endpoint, Context context) {
        super(apiKey, endpoint, context.getPackageName(), getSignature(context), null);
    }

    public What3WordsV3(String apiKey, String endpoint, Context context, Map<String, String> headers) {
        super(apiKey, endpoint, context.getPackageName(), getSignature(context), headers);
    }
}
