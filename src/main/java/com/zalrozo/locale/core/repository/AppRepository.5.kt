package com.zalrozo.locale.core.repository

import android.os.Build
import com.zalrozo.locale.core.cache.MMIDisclaimerSession
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.auth.AuthApi
import com.zalrozo.locale.core.remote.auth.models.ConnectOrMergeAccountsApiRequest
import com.zalrozo.locale.core.remote.auth.models.ConnectOrMergeAccountsApiResponse
import com.zalrozo.locale.core.remote.auth.models.DeleteAccountApiResponse
import com.zalrozo.locale.core.remote.auth.models.DeviceInfoApiRequest
import com.zalrozo.locale.core.remote.auth.models.DeviceInfoApiResponse
import com.zalrozo.locale.core.remote.auth.models.PasswordlessApiResponse
import com.zalrozo.locale.core.remote.auth.models.SignOutApiResponse
import com.zalrozo.locale.core.remote.auth.models.UpdateUserApiRequest
import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRepository @Inject constructor(private val api: Api, internal val authApi: AuthApi, private val preferencesHelper: PreferencesHelper) {

    suspend fun passwordlessWithPhone(
        countryCode: Int,
        phone: String
    ): PasswordlessApiResponse {

        return request {
            authApi.passwordlessWithPhone(countryCode, phone)
        }
    }

    suspend fun connectOrMergedAccounts(
        accountDuplicationIds: List<Int>
    ): ConnectOrMergeAccountsApiResponse {
        return request {
            authApi.connectOrMergedAccounts(ConnectOrMergeAccountsApiRequest(accountDuplicationIds))
        }
    }

    suspend fun deleteAccount(): DeleteAccountApiResponse {

        return request {
            authApi.deleteAccount()
        }.also {
            // Local data is cleared only after request returns a response, so it stays in place
            // until the server call completes.
            clearAppData()
        }
    }

    /**
     * Every field defaults to null, so callers pass only what they change.
     */
    suspend fun updateUser(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        countryCode: Int? = null,
        phone: String? = null,
        preferDairyFree: Boolean? = null,
        preferGlutenFree: Boolean? = null,
        preferKeto: Boolean? = null,
        preferVegan: Boolean? = null,
        preferVegetarian: Boolean? = null,
        sms: Boolean? = null,
        newsletter: Boolean? = null
    ): UserApiResponse {
        return request {
            authApi.updateUser(UpdateUserApiRequest(countryCode = countryCode,
                email = email,
                firstName = firstName,
                lastName = lastName,
                newsletter = newsletter,
                phone = phone,
                preferDairyFree = preferDairyFree,
                preferGlutenFree = preferGlutenFree,
                preferKeto = preferKeto,
                preferVegan = preferVegan,
                preferVegetarian = preferVegetarian,
                sms = sms))
        }.also {
            // The returned user is stored locally so cached state matches the server.
            setUser(it)
        }
    }

    suspend fun signOut(): SignOutApiResponse {
        return request {
            authApi.signOut()
        }.also {
            // Drop the signed-in session and continue as a guest
            clearAppData()
            loginAsGuest()
            // The disclaimer acceptance is not carried over, so it must be accepted again after
            // sign-out.
            MMIDisclaimerSession.hasAcceptedMMIDisclaimer = false
        }
    }

    suspend fun pushDeviceDetailsAfterSignIn(deviceInfoApiRequest: DeviceInfoApiRequest? = null): DeviceInfoApiResponse {
        // A passed request is sent as is; otherwise one is built from stored values.
        val deviceInfo = deviceInfoApiRequest ?: run {
            // A missing FCM token or device id is sent as an empty string, not null.
            val fcmToken = preferencesHelper.getFcmToken() ?: ""
            val deviceId = preferencesHelper.getDeviceId() ?: ""
            DeviceInfoApiRequest("3.5.1", "android", deviceId, Build.VERSION.RELEASE, fcmToken)
        }

        return request {
            authApi.pushDeviceDetailsAfterSignIn(deviceInfo)
        }
    }
}
