package com.zalrozo.locale.core.repository

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponse.NetworkError
import com.haroldadmin.cnradapter.NetworkResponse.ServerError
import com.haroldadmin.cnradapter.NetworkResponse.Success
import com.haroldadmin.cnradapter.NetworkResponse.UnknownError
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.Affiliate
import com.zalrozo.locale.core.remote.api.models.BannerApiResponse
import com.zalrozo.locale.core.remote.api.models.Brand
import com.zalrozo.locale.core.remote.api.models.BrandsMenuApiResponse
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.CartApiModel
import com.zalrozo.locale.core.remote.api.models.CouponApiResponse
import com.zalrozo.locale.core.remote.api.models.CreditCardApiResponse
import com.zalrozo.locale.core.remote.api.models.MailApiResponseItem
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import com.zalrozo.locale.core.remote.api.models.SettingsApiResponse
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem
import com.zalrozo.locale.core.remote.auth.AuthApi
import com.zalrozo.locale.core.remote.auth.models.UserAndTokenApiResponse
import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import com.zalrozo.locale.core.remote.googleMap.GoogleMapsApi
import com.zalrozo.locale.core.remote.w3w.W3wApi
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.features.auth.login.core.models.User
import me.kosert.flowbus.GlobalBus
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance holds these caches for the whole app, so every caller shares the same cached
 * data.
 */
@Singleton
class AppRepository @Inject constructor(
    private val api: Api,
    internal val authApi: AuthApi,
    private val w3wApi: W3wApi,
    private val googleMapsApi: GoogleMapsApi,
    private val preferencesHelper: PreferencesHelper,
    private val context: Context
) {

    private var ordersHashMap = HashMap<Int, OrderApiResponse>()

    /**
     * Cached responses can be replaced only inside this repository; readers see null until they
     * are loaded or after clearAppData.
     */
    var storesApiResponse: List<StoresApiResponseItem>? = null
        private set

    var brandsApiResponse: List<Brand>? = null
        private set

    var creditCardsApiResponse: List<CreditCardApiResponse>? = null
        private set

    var settingsApiResponse: SettingsApiResponse? = null
        private set

    var affiliatesApiResponse = HashMap<Int, Affiliate>()
        private set

    var brandsMenuApiResponse: BrandsMenuApiResponse? = null
        private set

    var accountDuplications: ArrayList<UserAndTokenApiResponse.AccountDuplication>? = null
        private set

    var mailsApiResponse: List<MailApiResponseItem>? = null
        private set

    var bannersApiResponse: List<BannerApiResponse>? = null
        private set

    var cartApiResponse: CartApiModel? = null
        private set

    var walletApiResponse: List<CouponApiResponse>? = null
        private set

    private fun clearAppData() {
        // Clears stored preferences, including the access token written by setToken, along with
        // the cached responses below.
        preferencesHelper.deleteAll()
        ordersHashMap.clear()
        brandsApiResponse = null
        brandsMenuApiResponse = null
        storesApiResponse = null
        accountDuplications = null
        cartApiResponse = null
        walletApiResponse = null
        mailsApiResponse = null
        creditCardsApiResponse = null
        affiliatesApiResponse.clear()
        bannersApiResponse = null
    }

    /**
     * @param e Server error response
     * @return Parsed [ApiServerException]
     */
    private fun getServerException(
        e: ServerError<*, ErrorApiResponse>,
        shouldSendSessionExipred: Boolean = false
    ): ApiServerException {
        // Print error to terminal
        val errorMessage = e.body?.message ?: ""
        Timber.e(errorMessage)
        // If user's token is expired, signal the session expiry and clear stored data
        if (e.code == 401 && shouldSendSessionExipred) {
            GlobalBus.post(UserSessionExpiredEvent())
            preferencesHelper.deleteAll()
        }
        // Posted for 599 whether or not the session flag is set.
        if (e.code == 599) {
            GlobalBus.post(ServerDownEvent())
        }
        // Falls back to an empty message when the body or its errors are missing.
        return ApiServerException(e.body?.errors ?: "")
    }

    /**
     * Unlike getServerException, a 401 here never posts UserSessionExpiredEvent or deletes
     * preferences.
     */
    private fun getServerExceptionAndNavigateToServerDown(
        e: ServerError<*, ErrorApiResponse>
    ): ApiServerException {
        // Print error to terminal
        val errorMessage = e.body?.message ?: ""
        Timber.e(errorMessage)
        // Server is down
        if (e.code == 599) {
            GlobalBus.post(ServerDownEvent())
        }
        return ApiServerException(e.body?.errors ?: "")
    }


    internal fun getNetworkException() = NetworkException()

    internal fun getUnknownException(e: UnknownError<*, *>): UnknownException {
        Timber.e(e.error)
        // Uses an empty message when the throwable has none.
        return UnknownException(e.error.message ?: "")
    }

    private fun setCartAndWallet(
        response: CartAndWalletApiResponse,
        shouldUpdateCart: Boolean = true
    ): CartAndWalletApiResponse {
        // Fields are assigned before the events are posted, so listeners read the new cart and
        // wallet.
        this.cartApiResponse = response.cart
        this.walletApiResponse = response.wallet
        // The badges event is always posted; only the cart refresh is optional.
        if (shouldUpdateCart) GlobalBus.post(UpdateCartEvent())
        GlobalBus.post(UpdateCartAndWalletBadgesEvent())
        return response
    }

    fun setToken(token: String?) {
        // A null token keeps whatever token is already stored.
        token?.let {
            preferencesHelper.accessToken = it
        }
    }

    fun setUser(user: User) {
        // Writing a user always leaves guest mode.
        preferencesHelper.guestUser = false
        preferencesHelper.activeConfirmations = user.authInfo.activeConfirmations
        preferencesHelper.activeAuthorizations = user.authInfo.activeAuthorizations
        preferencesHelper.signupCompleted = user.authInfo.isSignUpComplete

        preferencesHelper.birthday = user.userInformation.birthday
        preferencesHelper.email = user.userInformation.email
        preferencesHelper.companyEmail = user.userInformation.companyEmail
        preferencesHelper.firstName = user.userInformation.firstName
        preferencesHelper.lastName = user.userInformation.lastName
        preferencesHelper.phone = user.userInformation.phoneNumber.number
        // A null code is stored as 0; a non-numeric string makes toInt throw
        // NumberFormatException.
        preferencesHelper.countryCode = user.userInformation.phoneNumber.countryCode?.toInt() ?: 0

        preferencesHelper.newsletterEnabled = user.notificationPreferences.newsletter
        preferencesHelper.smsEnabled = user.notificationPreferences.sms

        preferencesHelper.preferDairyFree = user.dietaryPreferences.preferDairyFree
        preferencesHelper.preferGlutenFree = user.dietaryPreferences.preferGlutenFree
        preferencesHelper.preferKeto = user.dietaryPreferences.preferKeto
        preferencesHelper.preferVegan = user.dietaryPreferences.preferVegan
        preferencesHelper.preferVegetarian = user.dietaryPreferences.preferVegetarian
        sendBrazeDetails()
    }

    fun setUser(user: UserApiResponse) {
        preferencesHelper.guestUser = false
        preferencesHelper.activeConfirmations = user.activeConfirmations
        preferencesHelper.activeAuthorizations = user.activeAuthorizations
        // Null birthday and country code are stored as "" and 0, matching the other setUser
        // overload.
        preferencesHelper.birthday = user.birthday ?: ""
        preferencesHelper.countryCode = user.countryCode ?: 0
        preferencesHelper.companyEmail = user.companyEmail
        preferencesHelper.email = user.email
        preferencesHelper.firstName = user.firstName
        preferencesHelper.lastName = user.lastName
        preferencesHelper.newsletterEnabled = user.newsletter
        preferencesHelper.phone = user.phone
        preferencesHelper.preferDairyFree = user.preferDairyFree
        preferencesHelper.preferGlutenFree = user.preferGlutenFree
        preferencesHelper.preferKeto = user.preferKeto
        preferencesHelper.preferVegan = user.preferVegan
        preferencesHelper.preferVegetarian = user.preferVegetarian
        preferencesHelper.signupCompleted = user.signupCompleted
        preferencesHelper.smsEnabled = user.sms
        sendBrazeDetails()
    }

    /**
     * Handles successful, server error, network error and unknown API responses.
     * Also handles exceptions.
     */
    suspend fun <T> request(
        onServerError: suspend (ServerError<T, ErrorApiResponse>) -> T = { throw getServerException(it, true) },
        onNetworkError: (NetworkError<T, ErrorApiResponse>) -> T = { throw getNetworkException() },
        onUnknownError: (UnknownError<T, ErrorApiResponse>) -> T = { throw getUnknownException(it) },
        onCallFailure: (Throwable) -> T = { t ->
            when (t) {
                is IOException -> throw UnknownException(t.message ?: "")
                else -> throw t
            }
        },
        action: suspend () -> NetworkResponse<T, ErrorApiResponse>
    ) = try {
        // The try covers the callbacks as well, so an exception thrown by onServerError,
        // onNetworkError or onUnknownError is also handed to onCallFailure before it leaves this
        // function.
        when (val response = action()) {
            is Success -> response.body
            is ServerError -> onServerError(response)
            is NetworkError -> onNetworkError(response)
            is UnknownError -> onUnknownError(response)
        }
    } catch (t: Throwable) {
        // The default handler turns only an IOException into UnknownException and rethrows
        // anything else unchanged, so coroutine cancellation and the ApiServerException or
        // NetworkException raised by the defaults still propagate.
        onCallFailure(t)
    }

    /**
     * ********************************************************************************************
     * Guest user / Login
     * ********************************************************************************************
     */
    suspend fun loginAsGuest() = request {
        api.loginAsGuest()
    }.also {
        // Runs only if request returned without throwing; a null token leaves the stored token as
        // it was, yet the guest flag is still set.
        preferencesHelper.guestUser = true
        setToken(it)
    }
}
