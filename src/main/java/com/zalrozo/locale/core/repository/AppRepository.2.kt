package com.zalrozo.locale.core.repository

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.configuration.BrazeConfig
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.auth.AuthApi
import com.zalrozo.locale.core.remote.auth.models.CreateNewSessionApiResponse
import com.zalrozo.locale.core.remote.auth.models.DeviceInfoApiRequest
import com.zalrozo.locale.core.remote.auth.models.MagicLinkLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.UserAndTokenApiResponse
import com.zalrozo.locale.features.auth.login.core.models.LoginData
import dagger.hilt.android.qualifiers.ApplicationContext
import me.kosert.flowbus.GlobalBus
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRepository @Inject constructor(
    private val api: Api,
    private val preferencesHelper: PreferencesHelper,
    @ApplicationContext private val context: Context,

    internal val authApi: AuthApi,
) {

    private var accountDuplications: ArrayList<UserAndTokenApiResponse.AccountDuplication>? = null

    suspend fun onLogin(loginData: LoginData) {
        // Captured before the session switches, so a guest's token can still be passed on to merge
        // its cart into the signed-in user's cart.
        val guestCart = if (preferencesHelper.isGuestUser) preferencesHelper.accessToken else null
        setUser(loginData.user)
        setToken(loginData.token)

        pushDeviceDetailsAfterSignIn()

        if (guestCart == null) {
          sendBrazeDetails()
        } else {
            val updateCartResponse = upgradeCartWithGuestCart(guestCart!!)
            // Only delivery carts need a delivery address matched to the user's stored location.
            if (updateCartResponse.cart.type == "delivery") {
                updateNearestLocation()
            }
            sendBrazeDetails()
        }
    }


    /**
     * Same flow as onLogin, but it also keeps the response's account duplications and returns the
     * response unchanged.
     */
    private suspend fun onLoginSuccessfully(
        response: UserAndTokenApiResponse,
        deviceInfoApiRequestForTestingPurposes : DeviceInfoApiRequest?
    ): UserAndTokenApiResponse {
        val guestCart = if (preferencesHelper.isGuestUser) preferencesHelper.accessToken else null
        setToken(response.token)
        setUser(response.user)

        pushDeviceDetailsAfterSignIn(deviceInfoApiRequestForTestingPurposes)

        if (guestCart == null) {
            accountDuplications = response.accountDuplications as ArrayList<UserAndTokenApiResponse.AccountDuplication>?
            sendBrazeDetails()
        } else {
            val updateCartResponse = upgradeCartWithGuestCart(guestCart!!)
            if (updateCartResponse.cart.type == "delivery") {
                updateNearestLocation()
            }
            accountDuplications = response.accountDuplications as ArrayList<UserAndTokenApiResponse.AccountDuplication>?
            sendBrazeDetails()
        }
        return response
    }

    private suspend fun updateNearestLocation() {
        // Requires stored coordinates; a null latitude or longitude throws here.
        val addresses = getAddresses(
            preferencesHelper.userLatitude!!,
            preferencesHelper.userLongitude!!
        )
        if (addresses.isNotEmpty()) {
            addresses.first().id?.let { updateCartDeliveryAddress(it) }
        }

        GlobalBus.post(UpdateUserSelectedAddressEvent())
        val allNearbyAddresses = addresses.filter { it.nearby }
        // A saved address within 10 meters that is not flagged as nearby
        val closerAddress = addresses.firstOrNull { prediction ->
            prediction.distanceInMeters?.let { it <= 10.0 } == true && !prediction.nearby
        }

        // Exactly one nearby address is selected directly; several ask the user to choose; none
        // may offer saving the current location.
        if (allNearbyAddresses.isNotEmpty() && allNearbyAddresses.size == 1) {
            // Each event is posted on the main looper one second later, not immediately.
            Handler(Looper.getMainLooper()).postDelayed({
                GlobalBus.post(SetOnlyNearbyAddressEvent())
            }, 1000)
        } else if(allNearbyAddresses.isNotEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
            GlobalBus.post(NearbyAddressesEvent())
        }, 1000)
    } else if (closerAddress == null && preferencesHelper.userLatitude != "0.0"
        && preferencesHelper.userLongitude != "0.0") {
            Handler(Looper.getMainLooper()).postDelayed({
                GlobalBus.post(SaveDeliverHereAddressEvent())
            }, 1000)
        }
    }

    fun sendBrazeDetails() {


        // Requires a stored email; null throws.
        val sha256Email = sha256(preferencesHelper.email!!)

        // The Braze user id is the email's SHA-256 as 64 uppercase hex characters, so the same
        // email always maps to the same id.
        Braze.getInstance(context).changeUser(sha256Email?.uppercase(Locale.getDefault()))

        val user: BrazeUser? = Braze.getInstance(context).currentUser

        user?.setEmail(preferencesHelper.email)

        val config = BrazeConfig.Builder()
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(preferencesHelper.fcmToken!!)
            .setHandlePushDeepLinksAutomatically(true)
            .build()

        Braze.configure(context, config)
    }

    private fun sha256(base: String): String {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(base.toByteArray(StandardCharsets.UTF_8))
            val hexString = StringBuilder(2 * hash.size)
            for (i in hash.indices) {
                // Masking with 0xff turns a negative byte into 0..255, so byte -1 gives "ff"
                // rather than "ffffffff".
                val hex = Integer.toHexString(0xff and hash[i].toInt())
                // Pads single-digit values so that byte 0x0a becomes "0a" and every byte is two
                // characters.
                if (hex.length == 1) {
                    hexString.append('0')
                }
                hexString.append(hex)
            }
            return hexString.toString()
        } catch (ex: Exception) {
            // Wraps the checked lookup failure, so callers only see an unchecked exception.
            throw RuntimeException(ex)
        }
    }


    private suspend fun createNewSession(): CreateNewSessionApiResponse {
        return request { authApi.createNewSession() }
    }

    suspend fun loginWithMagicLink(
        token: String,
        deviceInfoApiRequestForTestingPurposes: DeviceInfoApiRequest? = null
    ): UserAndTokenApiResponse {
        val response =
            request { authApi.loginWithMagicLink(MagicLinkLoginApiRequest(token)) }
        return onLoginSuccessfully(response, deviceInfoApiRequestForTestingPurposes)
    }

}
