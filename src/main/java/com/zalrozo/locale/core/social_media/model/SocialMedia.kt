/*
 * Runs Facebook and Google sign-in and turns each provider's result into a SocialMediaInfo passed
 * to a SocialMediaCallback. On the Facebook path, facebook() registers on a LoginButton. After
 * login, a Graph "me" request fetches profile fields and then calls back. On the Google path,
 * google() launches the sign-in activity with SIGN_IN_REQUEST_CODE, and the host must hand the
 * result to googleSignInOnActivityResult. Both Google steps build their client from the same
 * options through googleSignInClient.
 */
package com.zalrozo.locale.core.social_media.model

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.quadazo.freedompizza.R

object SocialMedia {
     /**
      * Receives the outcome of either sign-in; on the Google path, the onError message can be
      * null.
      */
     interface SocialMediaCallback {
        fun onSuccess(socialMediaInfo: SocialMediaInfo)
        fun onCancel()
        fun onError(err: String?)
    }
    /**
     * Tags the Google sign-in activity, and googleSignInOnActivityResult ignores results with any
     * other code.
     */
    const val SIGN_IN_REQUEST_CODE = 111
    /**
     * Revokes the app's Facebook permissions by deleting /me/permissions, and logs out locally
     * only when that request's callback runs.
     */
    fun disconnectFromFacebook() {
        // Without a current token there is nothing to revoke.
        if (AccessToken.getCurrentAccessToken() == null) {
            return // already logged out
        }
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/me/permissions/",
            null,
            HttpMethod.DELETE,
            GraphRequest.Callback { LoginManager.getInstance().logOut() }).executeAsync()
    }

    fun facebook(
        loginButton: LoginButton,
        callbackManager: CallbackManager,
        callback: SocialMediaCallback,
    ) {
        // Permissions must be set before the button is tapped, and the email permission backs the
        // email field read below.
        loginButton.setPermissions("email", "public_profile", "user_friends")
        // The SDK delivers this callback through callbackManager, so the host's activity results
        // must reach that same manager.
        loginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Limits the me request to the four fields mapped into SocialMediaInfo.
                val parameters = Bundle()
                parameters.putString("fields", "id,first_name,last_name,email")
                // The profile arrives asynchronously, so callback.onSuccess fires later, when this
                // request completes.
                GraphRequest.newMeRequest(
                    loginResult.accessToken
                ) { `object`, _ ->
                    try {
                            // A null response gives empty strings, while a missing field such as
                            // email makes getString throw, which ends in onError; socialToken is
                            // the access token string.
                            val socialMediaInfo = SocialMediaInfo(
                                SOCIAL_PROVIDER_FACEBOOK,
                                `object`?.getString("id") ?: "",
                                loginResult.accessToken.token,
                                "",
                                `object`?.getString("first_name") ?: "",
                                `object`?.getString("last_name") ?: "",
                                "",
                                `object`?.getString("email") ?: "",
                            )
                            callback.onSuccess(socialMediaInfo)
                    } catch (e: Exception) {
                        callback.onError(e.message ?: "Unkown error")
                    }
                }.apply {
                    // Parameters must be attached before executeAsync so the field list goes with
                    // the request.
                    this.parameters = parameters
                    this.executeAsync()
                }
            }

            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(exception: FacebookException) {
                exception.message?.let {
                    Log.v("Facebook", it)
                }
                callback.onError(exception.message ?: "Unkown error")
            }
        })
    }

    fun google(
        host: FragmentActivity,
    ) {
        // Each call builds a new client from the same options.
        val googleSignInClient = googleSignInClient(host)
        val signInIntent = googleSignInClient.signInIntent
        // Clears the previously signed-in account so this attempt does not reuse it.
        googleSignInClient.signOut()
        // The result returns to the host's onActivityResult, which must forward it to
        // googleSignInOnActivityResult.
        host.startActivityForResult(signInIntent, SIGN_IN_REQUEST_CODE)
    }

    suspend fun disconnectFromGoogle(host: FragmentActivity) {
        googleSignInClient(host).signOut().result
    }

    private fun googleSignInClient(host: FragmentActivity): GoogleSignInClient {
        // Requests an ID token, a server auth code and the email for the web client id; these
        // later fill socialToken, code and email.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(host.getString(R.string.default_web_client_id))
            .requestServerAuthCode(host.getString(R.string.default_web_client_id))
            .requestEmail().build();

        // Build a GoogleSignInClient with the options specified by gso.
        return GoogleSignIn.getClient(host, gso)
    }


    fun googleSignInOnActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent,
    callback: SocialMediaCallback
) {
    // Results with other request codes pass through untouched, so the host can forward every
    // result here.
    if (requestCode == SIGN_IN_REQUEST_CODE) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException when sign-in fails or is cancelled, which sends
            // control to the catch.
            val signInResult =
                    task.getResult(ApiException::class.java)
            Log.w(
                "GoogleSignIn",
                "signInResult: account: " + signInResult?.email
            )
            // String templates turn null fields into the text "null", so a missing givenName gives
            // firstName "null" rather than "".
            val socialMediaInfo = SocialMediaInfo(
                    SOCIAL_PROVIDER_GOOGLE,
                    "${signInResult?.id}",
                    "${signInResult?.idToken}",
                    "",
                    "${signInResult?.givenName}",
                    "${signInResult?.familyName}",
                    "",
                    "${signInResult?.email}",
                    "${signInResult?.serverAuthCode}",
                )
            callback.onSuccess(socialMediaInfo)
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.w(
                "GoogleSignIn",
                "signInResult:failed code=" + "" + ", message= " + e.message + ", = " + e.localizedMessage
            )
            callback.onError(e.message)
        }
    }
}
}
