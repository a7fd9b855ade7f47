/*
 * Acts as the app's gateway to its backend, auth, W3wApi and Google Maps services. Most public
 * suspend methods build a call and pass it to request, which unwraps a NetworkResponse into its
 * body or turns failures into ApiServerException, NetworkException or UnknownException, and many
 * then update in-memory caches or the values kept in PreferencesHelper. Stores, brands, brand
 * menu, credit cards, settings, banners, mails, coupons, orders and affiliates are cached in
 * fields that later calls read before going to the network, and clearAppData empties most of them
 * together with the preferences. Cart-changing calls end in setCartAndWallet, which replaces cart
 * and wallet and posts GlobalBus events, while login flows capture any guest token before storing
 * the new one, register the device, merge the guest cart and identify the user to Braze.
 */
package com.zalrozo.locale.core.repository

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.configuration.BrazeConfig
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponse.NetworkError
import com.haroldadmin.cnradapter.NetworkResponse.ServerError
import com.haroldadmin.cnradapter.NetworkResponse.Success
import com.haroldadmin.cnradapter.NetworkResponse.UnknownError
import com.zalrozo.locale.core.cache.MMIDisclaimerSession
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.endpoints.AffiliatesEndpoints
import com.zalrozo.locale.core.remote.api.models.AddressApiRequest
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.remote.api.models.Affiliate
import com.zalrozo.locale.core.remote.api.models.BannerApiResponse
import com.zalrozo.locale.core.remote.api.models.Brand
import com.zalrozo.locale.core.remote.api.models.BrandsMenuApiResponse
import com.zalrozo.locale.core.remote.api.models.BrandsSearchApiRequest
import com.zalrozo.locale.core.remote.api.models.CampaignApiResponse
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.CartApiModel
import com.zalrozo.locale.core.remote.api.models.CateringApiRequest
import com.zalrozo.locale.core.remote.api.models.CateringApiResponse
import com.zalrozo.locale.core.remote.api.models.CheckOpenStoreApiResponse
import com.zalrozo.locale.core.remote.api.models.CouponApiResponse
import com.zalrozo.locale.core.remote.api.models.CouponCodeApiRequest
import com.zalrozo.locale.core.remote.api.models.CreateAffiliateApiRequest
import com.zalrozo.locale.core.remote.api.models.CreateAffiliateRequestApiResponse
import com.zalrozo.locale.core.remote.api.models.CreateCreditCardApiRequest
import com.zalrozo.locale.core.remote.api.models.CreateTipApiRequest
import com.zalrozo.locale.core.remote.api.models.CreditCardApiResponse
import com.zalrozo.locale.core.remote.api.models.CustomMenuItemApiResponse
import com.zalrozo.locale.core.remote.api.models.DeleteCreditCardApiResponse
import com.zalrozo.locale.core.remote.api.models.DeleteCustomizedMenuItemApiResponse
import com.zalrozo.locale.core.remote.api.models.DeliveryAreaApiResponse
import com.zalrozo.locale.core.remote.api.models.FeedbackSentApiResponse
import com.zalrozo.locale.core.remote.api.models.JoinToAffiliateApiRequest
import com.zalrozo.locale.core.remote.api.models.JoinToAffiliateRequestApiResponse
import com.zalrozo.locale.core.remote.api.models.MailApiResponseItem
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemTimeSlotsApiResponseItem
import com.zalrozo.locale.core.remote.api.models.Nutrition
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import com.zalrozo.locale.core.remote.api.models.OrderStatusApiResponse
import com.zalrozo.locale.core.remote.api.models.PayByCashApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByCreditCardApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByGoogleApiRequest
import com.zalrozo.locale.core.remote.api.models.PaymentApiResponse
import com.zalrozo.locale.core.remote.api.models.PriceApiResponse
import com.zalrozo.locale.core.remote.api.models.ProductApiRequest
import com.zalrozo.locale.core.remote.api.models.ReadMailApiResponse
import com.zalrozo.locale.core.remote.api.models.ReviewApiRequest
import com.zalrozo.locale.core.remote.api.models.ReviewApiResponse
import com.zalrozo.locale.core.remote.api.models.SettingsApiResponse
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem
import com.zalrozo.locale.core.remote.api.models.SubscriptionsApiResponseItem
import com.zalrozo.locale.core.remote.api.models.SubscriptionsRemindersApiResponseItem
import com.zalrozo.locale.core.remote.api.models.TipApiResponse
import com.zalrozo.locale.core.remote.api.models.UpdateCartDeliveryAddressApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartDeliveryAddressLogoutStateApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartNotesRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartOrderDateTimeApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartPickupStoreApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateCartTipsApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateUserSubscriptionApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateUserSubscriptionApiResponse
import com.zalrozo.locale.core.remote.api.models.UpgradeCartWithGuestCartApiRequest
import com.zalrozo.locale.core.remote.auth.AuthApi
import com.zalrozo.locale.core.remote.auth.models.ChangePasswordApiRequest
import com.zalrozo.locale.core.remote.auth.models.ConnectOrMergeAccountsApiRequest
import com.zalrozo.locale.core.remote.auth.models.ConnectOrMergeAccountsApiResponse
import com.zalrozo.locale.core.remote.auth.models.CreateNewSessionApiResponse
import com.zalrozo.locale.core.remote.auth.models.DeleteAccountApiResponse
import com.zalrozo.locale.core.remote.auth.models.DeviceInfoApiRequest
import com.zalrozo.locale.core.remote.auth.models.DeviceInfoApiResponse
import com.zalrozo.locale.core.remote.auth.models.EmailConfirmChangeRequestApiRequest
import com.zalrozo.locale.core.remote.auth.models.FacebookLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.ForgetPasswordApiRequest
import com.zalrozo.locale.core.remote.auth.models.ForgetPasswordApiResponse
import com.zalrozo.locale.core.remote.auth.models.GoogleLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.IdentityLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.IdentitySignUpRequest
import com.zalrozo.locale.core.remote.auth.models.MagicLinkLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.PasswordlessApiResponse
import com.zalrozo.locale.core.remote.auth.models.PhoneConfirmChangeRequestApiRequest
import com.zalrozo.locale.core.remote.auth.models.SignOutApiResponse
import com.zalrozo.locale.core.remote.auth.models.UpdateUserApiRequest
import com.zalrozo.locale.features.auth.login.data.models.response.UserAndTokenApiResponse
import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import com.zalrozo.locale.core.remote.googleMap.GoogleMapsApi
import com.zalrozo.locale.core.remote.googleMap.models.GoogleMapsApiResponse
import com.zalrozo.locale.core.remote.w3w.W3wApi
import com.zalrozo.locale.core.remote.w3w.model.W3wSuggestionsApiResponse
import com.zalrozo.locale.core.repository.exceptions.InternalException
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.features.auth.login.core.models.LoginData
import com.zalrozo.locale.features.auth.login.core.models.User
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import me.kosert.flowbus.GlobalBus
import timber.log.Timber

/**
 * As a singleton, one instance and therefore one set of cached fields below is shared by every
 * class that injects it, so a cache filled by one screen is what the next screen reads.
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

    /**
     * Orders keyed by id, filled both by getOrders pages and by single getOrderById fetches, and
     * read back by getOrderById before it makes any network call.
     */
    private var ordersHashMap = HashMap<Int, OrderApiResponse>()

    /**
     * Ids added only by getOrders; its size, not the size of ordersHashMap, picks the next page,
     * so orders fetched one by one through getOrderById do not shift the paging.
     */
    private val listedOrderIds = HashSet<Int>()

    /**
     * Set once getAffiliates has stored the full list; search results alone leave it false, so a
     * later getAffiliates still fetches everything even if the map already holds entries.
     */
    private var hasLoadedAllAffiliates = false

    /**
     * Written by both getStores and getStoresNearestToMe, so after a nearest-stores lookup
     * getStores returns that list until a fresh copy is requested.
     */
    var storesApiResponse: List<StoresApiResponseItem>? = null
        private set

    /**
     * Cache for getBrands; an empty list is treated as not loaded and fetched again.
     */
    var brandsApiResponse: List<Brand>? = null
        private set

    /**
     * Cache for getCreditCards; deleteCreditCards filters the removed card out of it instead of
     * fetching the list again.
     */
    var creditCardsApiResponse: List<CreditCardApiResponse>? = null
        private set

    /**
     * Filled by the first successful getSettings and kept; clearAppData does not reset it, so it
     * outlives sign-out and account deletion.
     */
    var settingsApiResponse: SettingsApiResponse? = null
        private set

    /**
     * Affiliates keyed by id; both the full list and search results are merged in, so a later copy
     * of the same id overwrites the earlier entry.
     */
    var affiliatesApiResponse = HashMap<Int, Affiliate>()
        private set

    /**
     * Cache for getBrandsMenu; any non-null value is served, including one whose content is empty.
     */
    var brandsMenuApiResponse: BrandsMenuApiResponse? = null
        private set

    /**
     * Duplicate accounts reported by the most recent login, replaced by each login flow and
     * cleared by clearAppData.
     */
    var accountDuplications: ArrayList<UserAndTokenApiResponse.AccountDuplication>? = null
        private set

    /**
     * Cache for getMails; readMail flips the read flag on the matching entry without fetching the
     * list again.
     */
    var mailsApiResponse: List<MailApiResponseItem>? = null
        private set

    /**
     * Cache for getBanners, which serves any non-null value, so an empty banner list stays until
     * clearAppData.
     */
    var bannersApiResponse: List<BannerApiResponse>? = null
        private set

    /**
     * Current cart, replaced by setCartAndWallet and cleared by clearAppData; nothing else in this
     * class writes it.
     */
    var cartApiResponse: CartApiModel? = null
        private set

    /**
     * Coupons in the user's wallet, written by setCartAndWallet, by getCoupons and by
     * redeemCouponCode, which appends to it.
     */
    var walletApiResponse: List<CouponApiResponse>? = null
        private set

    // The getter forms the callers use.
    @JvmName("cartApiResponseOrNull") fun getCartApiResponse() = cartApiResponse
    /**
     * As with the line above, the JvmName gives the function a JVM name that does not clash with
     * the getter generated for the property; from Kotlin it returns the current cached value,
     * which may be null.
     */
    @JvmName("walletApiResponseOrNull") fun getWalletApiResponse() = walletApiResponse
    @JvmName("storesApiResponseOrNull") fun getStoresApiResponse() = storesApiResponse
    @JvmName("brandsApiResponseOrNull") fun getBrandsApiResponse() = brandsApiResponse
    @JvmName("mailsApiResponseOrNull") fun getMailsApiResponse() = mailsApiResponse
    @JvmName("bannersApiResponseOrNull") fun getBannersApiResponse() = bannersApiResponse
    @JvmName("accountDuplicationsOrNull") fun getAccountDuplications() = accountDuplications

    /**
     * Wipes all stored preferences and the per-user caches so the next session starts empty,
     * leaving settingsApiResponse in place; reached from deleteAccount, signOut and the 401 branch
     * of getCartAndWallet.
     */
    private fun clearAppData() {
        preferencesHelper.deleteAll()
        ordersHashMap.clear()
        listedOrderIds.clear()
        brandsApiResponse = null
        brandsMenuApiResponse = null
        storesApiResponse = null
        accountDuplications = null
        cartApiResponse = null
        walletApiResponse = null
        mailsApiResponse = null
        creditCardsApiResponse = null
        affiliatesApiResponse.clear()
        // Reset together with the map, otherwise getAffiliates would return the now empty map as
        // if it were the complete list.
        hasLoadedAllAffiliates = false
        bannersApiResponse = null
    }

    /**
     * @param e Server error response
     * @return Parsed [ApiServerException]
     */
    internal fun getServerException(
        e: ServerError<*, ErrorApiResponse>,
        shouldSendSessionExipred: Boolean = false
    ): ApiServerException {
        // Print error to terminal
        val errorMessage = e.body?.message ?: ""
        Timber.e(errorMessage)
        // If user's token is expired, signal the session expiry and clear stored data
        if (e.code == 401 && shouldSendSessionExipred) {
            // Reached only when the caller passes true, as the default server-error handler of
            // request does; preferences are deleted here but the in-memory caches are left as they
            // are.
            GlobalBus.post(UserSessionExpiredEvent())
            preferencesHelper.deleteAll()
        }
        // Checked separately from 401, so a 599 posts ServerDownEvent whatever
        // shouldSendSessionExipred is.
        if (e.code == 599) {
            GlobalBus.post(ServerDownEvent())
        }
        // The exception carries the body's errors field, not the message logged above; a missing
        // body or field gives an empty string.
        return ApiServerException(e.body?.errors ?: "")
    }

    /**
     * Same as getServerException without any 401 handling: it logs the message, posts
     * ServerDownEvent on a 599 and wraps the errors field.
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

    /**
     * A network error has no body to parse, so a plain NetworkException is returned for request's
     * default handler to throw.
     */
    internal fun getNetworkException() = NetworkException()

    /**
     * Logs the underlying throwable and keeps only its message; a throwable with no message gives
     * an UnknownException with an empty string.
     */
    internal fun getUnknownException(e: UnknownError<*, *>): UnknownException {
        Timber.e(e.error)
        return UnknownException(e.error.message ?: "")
    }

    /**
     * The place where cart and wallet caches are replaced from server responses.
     * UpdateCartAndWalletBadgesEvent is posted on each call, UpdateCartEvent only when
     * shouldUpdateCart is true; getCartAndWallet and updateCartNotes pass false. The response is
     * returned so callers can wrap a request directly in this call.
     */
    private fun setCartAndWallet(
        response: CartAndWalletApiResponse,
        shouldUpdateCart: Boolean = true
    ): CartAndWalletApiResponse {
        this.cartApiResponse = response.cart
        this.walletApiResponse = response.wallet
        if (shouldUpdateCart) GlobalBus.post(UpdateCartEvent())
        GlobalBus.post(UpdateCartAndWalletBadgesEvent())
        return response
    }

    /**
     * A null token leaves the stored access token unchanged rather than clearing it.
     */
    fun setToken(token: String?) {
        token?.let {
            preferencesHelper.accessToken = it
        }
    }

    /**
     * Copies the domain User into preferences field by field and marks the session as not a guest.
     * The phone country code is parsed with toInt and a null one is stored as 0. Ends with
     * sendBrazeDetails, which reads the email written just above, so that write must come first.
     */
    fun setUser(user: User) {
        preferencesHelper.isGuestUser = false
        preferencesHelper.activeConfirmations = user.authInfo.activeConfirmations
        preferencesHelper.activeAuthorizations = user.authInfo.activeAuthorizations
        preferencesHelper.isSignupCompleted = user.authInfo.isSignUpComplete

        preferencesHelper.birthday = user.userInformation.birthday
        preferencesHelper.email = user.userInformation.email
        preferencesHelper.companyEmail = user.userInformation.companyEmail
        preferencesHelper.firstName = user.userInformation.firstName
        preferencesHelper.lastName = user.userInformation.lastName
        preferencesHelper.phone = user.userInformation.phoneNumber.number
        preferencesHelper.countryCode = user.userInformation.phoneNumber.countryCode?.toInt() ?: 0

        preferencesHelper.isNewsletterEnabled = user.notificationPreferences.newsletter
        preferencesHelper.isSmsEnabled = user.notificationPreferences.sms

        preferencesHelper.preferDairyFree = user.dietaryPreferences.preferDairyFree
        preferencesHelper.preferGlutenFree = user.dietaryPreferences.preferGlutenFree
        preferencesHelper.preferKeto = user.dietaryPreferences.preferKeto
        preferencesHelper.preferVegan = user.dietaryPreferences.preferVegan
        preferencesHelper.preferVegetarian = user.dietaryPreferences.preferVegetarian
        sendBrazeDetails()
    }

    /**
     * Same mapping for the API user, used after calls that return an updated user; a null birthday
     * is stored as an empty string and a null country code as 0, before Braze is updated from the
     * new email.
     */
    fun setUser(user: UserApiResponse) {
        preferencesHelper.isGuestUser = false
        preferencesHelper.activeConfirmations = user.activeConfirmations
        preferencesHelper.activeAuthorizations = user.activeAuthorizations
        preferencesHelper.birthday = user.birthday ?: ""
        preferencesHelper.countryCode = user.countryCode ?: 0
        preferencesHelper.companyEmail = user.companyEmail
        preferencesHelper.email = user.email
        preferencesHelper.firstName = user.firstName
        preferencesHelper.lastName = user.lastName
        preferencesHelper.isNewsletterEnabled = user.newsletter
        preferencesHelper.phone = user.phone
        preferencesHelper.preferDairyFree = user.preferDairyFree
        preferencesHelper.preferGlutenFree = user.preferGlutenFree
        preferencesHelper.preferKeto = user.preferKeto
        preferencesHelper.preferVegan = user.preferVegan
        preferencesHelper.preferVegetarian = user.preferVegetarian
        preferencesHelper.isSignupCompleted = user.signupCompleted
        preferencesHelper.isSmsEnabled = user.sms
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
        // The action runs inside try, so a throw from the action or from any handler lands in the
        // catch below. With the defaults, a ServerError makes getServerException build an
        // ApiServerException, which is thrown, caught and handed to onCallFailure, which rethrows
        // it because it is not an IOException.
        when (val response = action()) {
            is Success -> response.body
            is ServerError -> onServerError(response)
            is NetworkError -> onNetworkError(response)
            is UnknownError -> onUnknownError(response)
        }
    } catch (t: Throwable) {
        // By default an IOException is rethrown as UnknownException and everything else unchanged,
        // including CancellationException, so coroutine cancellation still propagates out of
        // request.
        onCallFailure(t)
    }

    /** The same as request(action = call), for the callers that name the call. */
    suspend fun <T> request(call: suspend () -> NetworkResponse<T, ErrorApiResponse>): T = request(action = call)

    /** As request, with the server-error handler named onNotOkResponse; the first type is unused. */
    suspend fun <E, T> request(
        apiCall: suspend () -> NetworkResponse<T, ErrorApiResponse>,
        onNotOkResponse: suspend (ServerError<T, ErrorApiResponse>) -> T = { throw getServerException(it, true) }
    ): T = request(onServerError = onNotOkResponse, action = apiCall)

    /**
     * ********************************************************************************************
     * Guest user / Login
     * ********************************************************************************************
     */
    suspend fun loginAsGuest() = request {
        api.loginAsGuest()
    }.also {
        // Marking the session as a guest is what lets a later login read the stored token back as
        // a guest cart to merge.
        preferencesHelper.isGuestUser = true
        setToken(it)
    }

    /**
     * Completes a login from LoginData: the guest token is captured before setToken overwrites it,
     * then user and token are stored, the device is registered and, for a former guest, the guest
     * cart is merged into the signed-in cart.
     */
    suspend fun onLogin(loginData: LoginData) {
        // Must run before setUser and setToken, which clear the guest flag and replace the token;
        // after them the guest token can no longer be read.
        val guestCart = if (preferencesHelper.isGuestUser) preferencesHelper.accessToken else null
        setUser(loginData.user)
        setToken(loginData.token)
        accountDuplications = loginData.accountDuplications as ArrayList<UserAndTokenApiResponse.AccountDuplication>?

        pushDeviceDetailsAfterSignIn()

        if (guestCart == null) {
          sendBrazeDetails()
        } else {
            // Sends the guest token so the server can merge that cart into the signed-in one;
            // setCartAndWallet then stores the merged cart and posts both cart events.
            val updateCartResponse = upgradeCartWithGuestCart(guestCart!!)
            // For a delivery cart the stored user coordinates are used to attach the nearest saved
            // address.
            if (updateCartResponse.cart.type == "delivery") {
                updateNearestLocation()
            }
            sendBrazeDetails()
        }
    }

    /**
     * Same flow as onLogin, from the response itself, which it returns unchanged.
     */
    private suspend fun onLoginSuccessfully(
        response: UserAndTokenApiResponse,
        deviceInfoApiRequestForTestingPurposes : DeviceInfoApiRequest?
    ): UserAndTokenApiResponse {
        // Unlike onLogin, the token is stored before the user here; both happen only after the
        // guest token has been captured.
        val guestCart = if (preferencesHelper.isGuestUser) preferencesHelper.accessToken else null
        setToken(response.token)
        setUser(response.user)

        // A non-null request, passed down from the login methods' test-named parameter, replaces
        // the device info otherwise built from preferences.
        pushDeviceDetailsAfterSignIn(deviceInfoApiRequestForTestingPurposes)

        if (guestCart == null) {
            // Set on both branches; on the guest branch only after the cart merge, so a failed
            // merge throws before it and leaves the previous duplications in place.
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
        // Returned unchanged so each login method can pass the API response straight back to its
        // caller.
        return response
    }

    /**
     * Attaches a delivery address to the cart using the stored coordinates, then tells the UI
     * through delayed GlobalBus events which address prompt to show.
     */
    private suspend fun updateNearestLocation() {
        // The String overload is used because the stored coordinates are strings, and they are
        // sent as stored.
        val addresses = getAddresses(
            preferencesHelper.userLatitude!!,
            preferencesHelper.userLongitude!!
        )
        // The first returned address becomes the cart's delivery address; with none, the cart is
        // left unchanged but UpdateUserSelectedAddressEvent below is still posted.
        if (addresses.isNotEmpty()) {
            addresses.first().id?.let { updateCartDeliveryAddress(it) }
        }

        GlobalBus.post(UpdateUserSelectedAddressEvent())
        val allNearbyAddresses = addresses.filter { it.nearby }
        // A saved address within 10 meters that is not flagged as nearby
        val closerAddress = addresses.firstOrNull { prediction ->
            prediction.distanceInMeters?.let { it <= 10.0 } == true && !prediction.nearby
        }

        // One nearby address posts SetOnlyNearbyAddressEvent and several post
        // NearbyAddressesEvent. With none, SaveDeliverHereAddressEvent follows only when
        // closerAddress is null and neither coordinate is the string 0.0; for example addresses at
        // 5 m and 300 m, neither nearby, post nothing because the 5 m one is closerAddress.
        if (allNearbyAddresses.isNotEmpty() && allNearbyAddresses.size == 1) {
            // Each event is posted on the main looper one second later, outside this coroutine, so
            // cancelling the caller's scope does not stop it.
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

    /**
     * Identifies the user to Braze by the uppercase hex SHA-256 of the stored email, sets the
     * plain email on the current Braze user, then applies a configuration with push registration,
     * the stored fcmToken as sender id key and automatic push deep links.
     */
    fun sendBrazeDetails() {

        val sha256Email = sha256(preferencesHelper.email!!)

        // The id is 64 uppercase hex characters derived only from the email, so the same email
        // maps to the same Braze user on any device.
        Braze.getInstance(context).changeUser(sha256Email?.uppercase(Locale.getDefault()))

        val user: BrazeUser? = Braze.getInstance(context).currentUser

        user?.setEmail(preferencesHelper.email)

        val config = BrazeConfig.Builder()
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(preferencesHelper.fcmToken!!)
            .setHandlePushDeepLinksAutomatically(true)
            .build()

        // The configuration is rebuilt and applied on each call, after changeUser, and this method
        // runs on every setUser and every login path.
        Braze.configure(context, config)
    }

    /**
     * Hashes the UTF-8 bytes of base and writes each of the 32 digest bytes as two lowercase hex
     * digits, giving a 64-character string.
     */
    private fun sha256(base: String): String {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(base.toByteArray(StandardCharsets.UTF_8))
            val hexString = StringBuilder(2 * hash.size)
            for (i in hash.indices) {
                // Masking with 0xff maps a negative byte into 0 to 255: the byte -1 becomes 255
                // and prints ff, while 10 prints a, which the next lines pad to 0a.
                val hex = Integer.toHexString(0xff and hash[i].toInt())
                if (hex.length == 1) {
                    hexString.append('0')
                }
                hexString.append(hex)
            }
            return hexString.toString()
        } catch (ex: Exception) {
            // Any failure, such as a missing SHA-256 provider, is rethrown as a RuntimeException
            // wrapping the cause.
            throw RuntimeException(ex)
        }
    }

    /**
     * Returns a session id and a challenge string, both of which signUpWithIdentity must put into
     * the sign-up request.
     */
    private suspend fun createNewSession(): CreateNewSessionApiResponse {
        return request { authApi.createNewSession() }
    }

    /**
     * Exchanges the magic-link token for a user and token, then runs the shared login completion.
     */
    suspend fun loginWithMagicLink(
        token: String,
        deviceInfoApiRequestForTestingPurposes: DeviceInfoApiRequest? = null
    ): UserAndTokenApiResponse {
        val response =
            request { authApi.loginWithMagicLink(MagicLinkLoginApiRequest(token)) }
        return onLoginSuccessfully(response, deviceInfoApiRequestForTestingPurposes)
    }

    // Login and sign-up flows: identity login, identity sign-up with a challenge answer,
    // and Google login and connect.

    suspend fun loginWithIdentity(
        identityLoginRequest: IdentityLoginApiRequest,
        deviceInfoApiRequestForTestingPurposes: DeviceInfoApiRequest?
    ): UserAndTokenApiResponse{
        val response = request {authApi.loginWithIdentity(identityLoginRequest = identityLoginRequest)}

        return onLoginSuccessfully(response, deviceInfoApiRequestForTestingPurposes)
    }

    //region sign up
    private fun answerChallenge(challenge: String): String {
        // keep the odd-indexed characters, reverse them and hash the result
        val filtered = challenge.filterIndexed { idx, _ -> idx % 2 != 0 }
        // For example, the challenge abcdef keeps b, d and f at indices 1, 3 and 5, reverses them
        // to fdb and returns the lowercase hex SHA-256 of fdb.
        val rev = filtered.reversed()
        return sha256(rev)
    }

    suspend fun signUpWithIdentity(
        identitySignUpRequest: IdentitySignUpRequest,
        deviceInfoApiRequestForTestingPurposes: DeviceInfoApiRequest? = null
    ): UserAndTokenApiResponse {
        // The session has to come first: its id and the challenge answer are written into the
        // caller's request object, which is therefore changed before it is sent.
        val sessionIdResponse = createNewSession()
        val challengeSolution = answerChallenge(sessionIdResponse.challenge)
        identitySignUpRequest.sessionId = sessionIdResponse.sessionId
        identitySignUpRequest.challengeSolution = challengeSolution

        val userAndTokenResponse = request {  authApi.signUpWithIdentity(identitySignUpRequest) }

        return onLoginSuccessfully(userAndTokenResponse, deviceInfoApiRequestForTestingPurposes)
    }
    //endregion

    suspend fun loginWithGoogle(
        googleLoginApiRequest: GoogleLoginApiRequest,
        deviceInfoApiRequestForTestingPurposes: DeviceInfoApiRequest? = null
    ): UserAndTokenApiResponse{
        val response = request {authApi.loginWithGoogle(googleLoginApiRequest = googleLoginApiRequest)}

        return onLoginSuccessfully(response, deviceInfoApiRequestForTestingPurposes)
    }
    //region Connect

    suspend fun connectWithGoogle(googleLoginApiRequest: GoogleLoginApiRequest): UserAndTokenApiResponse{

        // Connecting goes through the same login completion, so the returned token replaces the
        // stored one and a guest session would have its cart merged; no test device info is
        // passed.
        val response = request {authApi.connectWithGoogle(googleLoginApiRequest = googleLoginApiRequest)}

        return onLoginSuccessfully(response, null)
    }

    suspend fun loginWithFacebook(
        facebookLoginApiRequest: FacebookLoginApiRequest,
        deviceInfoApiRequestForTestingPurposes: DeviceInfoApiRequest? = null
    ): UserAndTokenApiResponse {
        val response = request { authApi.loginWithFacebook(facebookLoginApiRequest) }
        return onLoginSuccessfully(response, deviceInfoApiRequestForTestingPurposes)
    }

    suspend fun connectWithFacebook(facebookLoginApiRequest: FacebookLoginApiRequest): UserAndTokenApiResponse {
        val response = request { authApi.connectWithFacebook(facebookLoginApiRequest) }
        return onLoginSuccessfully(response, null)
    }

    /**
     * The response is the updated user, which setUser writes to preferences before it is returned.
     */
    suspend fun disconnectSocialMedia(provider: String): UserApiResponse {
        val response = request { authApi.disconnectSocialMedia(provider) }
        // change user
        setUser(response)
        return response
    }

    /**
     * A password change returns a new user and token, so it runs the full login completion, device
     * registration included, just like a sign-in.
     */
    suspend fun changePassword(changePasswordApiRequest: ChangePasswordApiRequest): UserAndTokenApiResponse {
        val response = request { authApi.changePassword(changePasswordApiRequest) }
        return onLoginSuccessfully(response, null)
    }

    suspend fun forgetPassword(forgetPasswordApiRequest: ForgetPasswordApiRequest): ForgetPasswordApiResponse {
        return request { authApi.forgetPassword(forgetPasswordApiRequest) }
    }

    suspend fun passwordlessWithEmail(email: String): PasswordlessApiResponse {
        return request { authApi.passwordlessWithEmail(email) }
    }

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

    /**
     * Local data is cleared only after the server confirms; a failed request throws before
     * clearAppData, so the local session stays as it was.
     */
    suspend fun deleteAccount(): DeleteAccountApiResponse {

        return request {
            authApi.deleteAccount()
        }.also {
            clearAppData()
        }
    }

    /**
     * Each argument defaults to null and is handed on as given; afterwards the user returned by
     * the server, not these arguments, is written by setUser.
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
            setUser(it)
        }
    }

    suspend fun signOut(): SignOutApiResponse {
        return request {
            authApi.signOut()
        }.also {
            // Drop the signed-in session and continue as a guest
            clearAppData()
            // The guest login runs after clearAppData, so its token lands in freshly cleared
            // preferences; if it fails, signOut throws with local data already cleared.
            loginAsGuest()
            // Reset after the guest login, so the next session starts with
            // hasAcceptedMMIDisclaimer false.
            MMIDisclaimerSession.hasAcceptedMMIDisclaimer = false
        }
    }

    /**
     * Registers this device with the auth API. Without an explicit request one is built from the
     * stored FCM token and device id, each sent as an empty string when missing, with a fixed
     * version string, the platform name android and the OS release.
     */
    suspend fun pushDeviceDetailsAfterSignIn(deviceInfoApiRequest: DeviceInfoApiRequest? = null): DeviceInfoApiResponse {
        val deviceInfo = deviceInfoApiRequest ?: run {
            val fcmToken = preferencesHelper.fcmToken ?: ""
            val deviceId = preferencesHelper.deviceId ?: ""
            DeviceInfoApiRequest("3.5.1", "android", deviceId, Build.VERSION.RELEASE, fcmToken)
        }

        return request {
            authApi.pushDeviceDetailsAfterSignIn(deviceInfo)
        }
    }

    // * User

    suspend fun getUser(): UserApiResponse {
        // Each fetch of the user also rewrites the stored profile and Braze identity through
        // setUser.
        return request(call = { authApi.getUser() }).also { user -> setUser(user) }
    }

    /**
     * The result type is Any, so whatever body comes back is returned without being read here.
     */
    suspend fun resendChangeRequest(type: String): Any {
        return request(call = { authApi.resendChangeRequest(type) })
    }

    /**
     * Deleting a pending change request returns the user, whose stored copy is then refreshed.
     */
    suspend fun deleteChangeRequest(type: String): UserApiResponse {
        return request(call = { authApi.deleteChangeRequest(type) }).also { user -> setUser(user) }
    }

    /**
     * The code confirms a pending phone change; the returned user is stored before it is handed
     * back.
     */
    suspend fun phoneConfirmChangeRequest(code: String): UserApiResponse {
        return request(
            call = { authApi.phoneConfirmChangeRequest(PhoneConfirmChangeRequestApiRequest(code)) })
            .also { user -> setUser(user) }
    }

    suspend fun emailConfirmChangeRequest(code: String): UserApiResponse {
        return request(
            call = { authApi.emailConfirmChangeRequest(
                EmailConfirmChangeRequestApiRequest(code)
            ) })
            .also { user -> setUser(user) }
    }

    // * Address

    suspend fun getAddresses(): List<AddressApiResponse> = request(call = { api.getAddresses() })

    /**
     * Addresses for a position; the Double and String overloads differ only in the argument types
     * given to Api.
     */
    suspend fun getAddresses(
        lat: Double,
        long: Double, ): List<AddressApiResponse> {
        return request(call = { api.getAddresses(lat, long, ) })
    }

    suspend fun getAddresses(
        lat: String,
        long: String, ): List<AddressApiResponse> {
        return request(call = { api.getAddresses(lat, long, ) })
    }

    suspend fun createAddress(addressApiRequest: AddressApiRequest): AddressApiResponse {
        val result = request {
            api.createAddress(addressApiRequest)
        }
        getAddresses() // reload addresses
        return result
    }

    /**
     * updateAddress and deleteAddress return the refreshed address list rather than the single
     * changed address, so two requests are made per call.
     */
    suspend fun updateAddress(addressId: Int, addressApiRequest: AddressApiRequest): List<AddressApiResponse> {
        request {
            api.updateAddress(addressId, addressApiRequest)
        }
        return getAddresses()
    }

    suspend fun deleteAddress(addressId: Int): List<AddressApiResponse> {
        request {
            api.deleteAddress(addressId)
        }
        return getAddresses()
    }

    /**
     * Takes longitude before latitude, and passes them to Api in that same order.
     */
    suspend fun getDeliveryAreas(lng: Double, lat: Double): List<DeliveryAreaApiResponse> {
        return request {
            api.getDeliveryAreas(lng, lat)
        }
    }

    /**
     * Nullable strings are passed through to Api as given.
     */
    suspend fun getDeliveryAreas(lng: String?, lat: String?): List<DeliveryAreaApiResponse> {
        return request {
            api.getDeliveryAreas(lng, lat)
        }
    }

    // Banners are kept in memory after the first successful load.
    suspend fun getBanners(): List<BannerApiResponse> {
        // A non-null list is served even when empty, unlike getBrands and getStores, so an empty
        // banner response is not fetched again until clearAppData.
        bannersApiResponse?.let { return it }
        val result = request { api.getBanners() }
        bannersApiResponse = result
        return result
    }

    /**
     * Serves the cache only when it holds at least one brand and no fresh copy is asked for;
     * otherwise the fetched list replaces it, even if empty.
     */
    suspend fun getBrands(shouldReturnNewCopy: Boolean = false): List<Brand> {
        if (brandsApiResponse != null && brandsApiResponse!!.isNotEmpty() && shouldReturnNewCopy.not()) {
            return brandsApiResponse!!
        }
        brandsApiResponse = request { api.getBrands() }
        return brandsApiResponse!!
    }

    /**
     * Returns the ids of matching products in one brand. A range maps to its first and last
     * values, so 100..500 sends min 100 and max 500; a null range or query is sent as null.
     */
    suspend fun searchForProducts(brandId: Int, query: String? = null, priceRange: LongRange? = null): List<Int> {
        return request {
            val brandsSearchApiRequest = BrandsSearchApiRequest(
                query = query,
                price = priceRange?.let {
                    BrandsSearchApiRequest.PriceRange(
                        min = priceRange.first,
                        max = priceRange.last
                    )
                }
            )
            api.searchForProducts(brandId = brandId, searchRequest = brandsSearchApiRequest)
        }
    }

    /**
     * Unlike getBrands, any non-null cached menu is returned without checking its contents.
     */
    suspend fun getBrandsMenu(shouldReturnNewCopy: Boolean = false): BrandsMenuApiResponse {
        if (brandsMenuApiResponse != null && shouldReturnNewCopy.not()) {
            return brandsMenuApiResponse!!
        }
        brandsMenuApiResponse = request { api.getBrandsMenu() }
        return brandsMenuApiResponse!!
    }

    /**
     * Fetched on every call and not stored in brandsMenuApiResponse, so it does not affect
     * getBrandsMenu.
     */
    suspend fun retrieveBrandMenu(id: Int): BrandsMenuApiResponse {
        return request { api.retrieveBrandMenu(id) }
    }

    /**
     * Any non-null cache, even an empty list, is returned unless a fresh copy is asked for.
     */
    suspend fun getCreditCards(shouldReturnNewCopy: Boolean = false): List<CreditCardApiResponse> {
        if (creditCardsApiResponse != null && shouldReturnNewCopy.not()) {
            return creditCardsApiResponse!!
        }
        creditCardsApiResponse = request { api.getCreditCards() }
        return creditCardsApiResponse!!
    }

    /**
     * The new card is not added to creditCardsApiResponse, so getCreditCards(true) is needed to
     * see it in the list.
     */
    suspend fun createCreditCard(createCreditCardApiRequest: CreateCreditCardApiRequest): CreditCardApiResponse {
        return request { api.createCreditCard(createCreditCardApiRequest) }
    }

    //Cart
    suspend fun getCartAndWallet(): CartAndWalletApiResponse {
        // Uses the overload with a named handler so a 401 can be recovered from instead of posting
        // session expiry; other server errors throw an ApiServerException built from the body's
        // message, whereas the default handler uses the errors field.
        val apiResponse = request<Any, CartAndWalletApiResponse>(
            onNotOkResponse = { serverError ->
                when (serverError.code) {
                    // An unauthorized session is dropped and replaced by a guest login before retrying
                    401 -> {
                        // Stored preferences and cached data are wiped first so the guest login
                        // below starts from an empty session instead of reusing the rejected one.
                        clearAppData()
                        loginAsGuest()
                        // The call is retried once; its result is returned from the request
                        // lambda and becomes this request's value.
                        return@request request<Any, CartAndWalletApiResponse>(
                            onNotOkResponse = { throw ApiServerException(it.body?.message ?: "") },
                            apiCall = { api.getCartAndWallet() }
                        )
                    }
                    else -> throw ApiServerException(serverError.body?.message ?: "")
                }
            },
            apiCall = { api.getCartAndWallet() }
        )

        // false skips UpdateCartEvent, so loading the cart refreshes only the badges.
        return setCartAndWallet(apiResponse, false)
    }

    /**
     * Points the cart at a saved address; the returned cart and wallet replace the cached ones and
     * both events are posted.
     */
    suspend fun updateCartDeliveryAddress(addressId: Int): CartAndWalletApiResponse {
        val apiResponse = request<Any, CartAndWalletApiResponse>(
            apiCall = { api.updateCartDeliveryAddress(UpdateCartDeliveryAddressApiRequest(addressId)) }
        )
        return setCartAndWallet(apiResponse)
    }

    /**
     * Called from the login flows after the new token is stored, so the request is authorised as
     * the signed-in user while naming the guest token.
     */
    suspend fun upgradeCartWithGuestCart(guestToken: String): CartAndWalletApiResponse {
        val apiResponse = request<Any, CartAndWalletApiResponse>(
            apiCall = { api.upgradeCartWithGuestCart(UpgradeCartWithGuestCartApiRequest(guestToken)) }
        )
        return setCartAndWallet(apiResponse)
    }

    //CreditCard
    suspend fun deleteCreditCards(creditCardId: Int): DeleteCreditCardApiResponse {
        // On success the deleted card is dropped from the cache by id; a null cache stays null and
        // a failure throws before the filter runs.
        return request<Any, DeleteCreditCardApiResponse>(
            apiCall = { api.deleteCreditCard(creditCardId) }
        ).also { creditCardsApiResponse = creditCardsApiResponse?.filter { it.id != creditCardId } }
    }

    /**
     * The request object is built with no arguments, so only its default values are sent.
     */
    suspend fun updateCartDeliveryAddressLogoutState(): CartAndWalletApiResponse =
        setCartAndWallet(
            request {
                api.updateCartDeliveryAddressLogoutState(
                    updateCartDeliveryAddressApiRequest = UpdateCartDeliveryAddressLogoutStateApiRequest()
                )
            }
        )

    suspend fun updateCartTips(tipAmount: Double): CartAndWalletApiResponse =
        setCartAndWallet(
            request {
                api.updateCartTips(
                    updateCartTipsApiRequest = UpdateCartTipsApiRequest(tipAmount = tipAmount)
                )
            }
        )

    /**
     * Another name for updateCartTips with the same behaviour and events.
     */
    suspend fun updateTips(tipAmount: Double): CartAndWalletApiResponse = updateCartTips(tipAmount)

    // Unlike the other cart updates, notes are stored without updating the cart.
    suspend fun updateCartNotes(
        updateCartNotesRequest: UpdateCartNotesRequest
    ): CartAndWalletApiResponse =
        setCartAndWallet(
            request {
                api.updateCartNotes(updateCartNotesRequest = updateCartNotesRequest)
            },
            shouldUpdateCart = false
        )

    suspend fun updateCartOrderDateTime(
        updateCartOrderDateTimeApiRequest: UpdateCartOrderDateTimeApiRequest
    ): CartAndWalletApiResponse =
        setCartAndWallet(
            request {
                api.updateCartOrderDateTime(
                    updateCartOrderDateTimeApiRequest = updateCartOrderDateTimeApiRequest
                )
            }
        )

    suspend fun updateCartOrderDateTimeToNow(): CartAndWalletApiResponse =
        setCartAndWallet(
            request {
                api.updateCartOrderDateTimeToNow()
            }
        )

    // Cart operations: each one calls the remote API through request and hands
    // the returned cart and wallet state to setCartAndWallet.
    
    suspend fun updateCartPickupStore(storeId: Int): CartAndWalletApiResponse =
        setCartAndWallet(
            request(call = { api.updateCartPickupStore(
                UpdateCartPickupStoreApiRequest(storeId)) }))
    
    /**
     * The cleared cart returned by the server replaces the cached one and both cart events are
     * posted.
     */
    suspend fun resetCart(): CartAndWalletApiResponse = setCartAndWallet(
        request(call = { api.resetCart() }))
    
    /**
     * Adding or removing a coupon returns the whole cart and wallet, so the wallet cache is
     * replaced as well as the cart.
     */
    suspend fun addCouponToCart(couponId: Int): CartAndWalletApiResponse =
        setCartAndWallet(
            request(call = { api.addCouponToCart(couponId) }))
    
    suspend fun deleteCouponFromCart(couponId: Int): CartAndWalletApiResponse =
        setCartAndWallet(
            request(call = { api.deleteCouponFromCart(couponId) }))
    
    suspend fun updateProductFromCart(productId: Int, productApiRequest: ProductApiRequest):
        CartAndWalletApiResponse =
        setCartAndWallet(
            request(call = { api.updateProductFromCart(productId, productApiRequest) }))
    
    suspend fun addMenuItemToCart(menuItemApiRequest: MenuItemApiRequest):
        CartAndWalletApiResponse =
        setCartAndWallet(
            request(call = { api.addMenuItemToCart(menuItemApiRequest) }))
    

    /**
     * Replaces a product already in the cart, identified by its cart product id rather than the
     * menu item id.
     */
    suspend fun updateMenuItemFromCart(
        cartProductId: Int,
        menuItemApiRequest: MenuItemApiRequest
    ): CartAndWalletApiResponse {
        val response: CartAndWalletApiResponse =
            request { api.updateMenuItemFromCart(cartProductId, menuItemApiRequest) }
        return setCartAndWallet(response)
    }

    /**
     * The server's cart after deletion replaces the cached one; both events are posted.
     */
    suspend fun deleteMenuItemFromCart(cartProductId: Int): CartAndWalletApiResponse {
        val response: CartAndWalletApiResponse =
            request { api.deleteMenuItemFromCart(cartProductId) }
        return setCartAndWallet(response)
    }

    // Serves the cached wallet unless it is empty or a fresh copy is requested.
    suspend fun getCoupons(shouldReturnNewCopy: Boolean = false): List<CouponApiResponse> {
        val memoryList: List<CouponApiResponse>? = walletApiResponse
        // The inner return leaves the function directly. The fetched list replaces the wallet,
        // which setCartAndWallet also writes, so a later cart update can change what this serves.
        return if (memoryList != null && memoryList.isNotEmpty() && !shouldReturnNewCopy) return memoryList
        else {
            val response: List<CouponApiResponse> =
                request { api.getCoupons() }
            walletApiResponse = response
            return response
        }
    }

    /**
     * The redeemed coupon is appended to the cached wallet, or becomes a one-item list when the
     * wallet is null or empty, without fetching again; the cart is untouched and no events are
     * posted.
     */
    suspend fun redeemCouponCode(couponCodeApiRequest: CouponCodeApiRequest): CouponApiResponse {
        val response: CouponApiResponse =
            request { api.redeemCouponCode(couponCodeApiRequest) }

        val memoryList: List<CouponApiResponse>? = walletApiResponse

        walletApiResponse = if (memoryList == null || memoryList.isEmpty()) listOf(response)
        else memoryList.toMutableList()
            .apply {
                add(response)
            }

        return response
    }

    /**
     * Each call fetches the next page and merges it into ordersHashMap, so the result grows across
     * calls and holds every cached order.
     */
    suspend fun getOrders(): List<OrderApiResponse> {

        // Pages are assumed to hold 5 orders, so the next page follows from how many the list
        // calls have loaded; for example, 12 listed orders gives page 12 / 5 + 1 = 3.
        val pageNumber = (listedOrderIds.size / 5) + 1 // 1, 2, 3...
        val response: List<OrderApiResponse> =
            request { api.getOrders(pageNumber) }
        // A known id overwrites the cached order but adds nothing to the set: after 5 listed ids,
        // a page with 2 known ids brings the size to 8, and 8 / 5 + 1 asks for page 2 again.
        response.forEach { order ->
            ordersHashMap[order.id!!] = order
            listedOrderIds.add(order.id!!)
        }
        // Orders loaded through getOrderById are included too, since they share ordersHashMap, and
        // higher ids come first.
        return ordersHashMap.values.sortedByDescending { it.id }
    }

    /**
     * The created order is returned without being stored in ordersHashMap.
     */
    suspend fun createOrder(): OrderApiResponse {
        return request {
            api.createOrder()
        } as OrderApiResponse
    }

    /**
     * Serves a cached order unless it is absent or a fresh copy is asked for; a fetched order is
     * stored but not added to listedOrderIds, so paging is unaffected.
     */
    suspend fun getOrderById(orderId: Int, shouldReturnNewCopy: Boolean = false): OrderApiResponse {
        if (!ordersHashMap.containsKey(orderId) || shouldReturnNewCopy) {
            val response = request {
                api.getOrderById(orderId = orderId)
            } as OrderApiResponse

            ordersHashMap[orderId] = response

            return response
        }

        return ordersHashMap[orderId]!!
    }

    /**
     * PayByCashApiRequest is sent with its default values only.
     */
    suspend fun payOrderByCash(orderId: Int): PaymentApiResponse {
        return request {
            api.payOrderByCash(orderId = orderId, payByCashApiRequest = PayByCashApiRequest())
        } as PaymentApiResponse
    }

    suspend fun payOrderByCreditCard(orderId: Int, payByCreditCardApiRequest: PayByCreditCardApiRequest): PaymentApiResponse {
        return request {
            api.payOrderByCreditCard(orderId = orderId, payByCreditCardApiRequest = payByCreditCardApiRequest)
        } as PaymentApiResponse
    }

    suspend fun payOrderByGooglePay(orderId: Int, googlePayBody: PayByGoogleApiRequest.GooglePayBody): PaymentApiResponse {
        return request {
            api.payOrderByGooglePay(orderId = orderId, payByGoogleApiRequest = PayByGoogleApiRequest(payload = googlePayBody))
        } as PaymentApiResponse
    }

    /**
     * The server builds a cart from a past order, which replaces the cached cart and wallet and
     * posts both cart events.
     */
    suspend fun reorder(orderId: Int): CartAndWalletApiResponse {
        val cartAndWalletApiResponse = request {
            api.reorder(orderId = orderId)
        } as CartAndWalletApiResponse

        return setCartAndWallet(cartAndWalletApiResponse)
    }

    suspend fun getOrderStatus(orderId: Int): OrderStatusApiResponse {
        return request {
            api.getOrderStatus(orderId = orderId)
        } as OrderStatusApiResponse
    }

    suspend fun createCustomizedMenuItem(menuItemApiRequest: MenuItemApiRequest) =
        request {
            api.createCustomizedMenuItem(menuItemApiRequest = menuItemApiRequest)
        } as CustomMenuItemApiResponse

    suspend fun updateCustomizedMenuItem(
        menuItemId: Int,
        menuItemApiRequest: MenuItemApiRequest
    ): CustomMenuItemApiResponse = request {
        api.updateCustomizedMenuItem(menuItemId, menuItemApiRequest)
    }

    suspend fun deleteCustomizedMenuItem(menuItemId: Int): DeleteCustomizedMenuItemApiResponse =
        request {
            api.deleteCustomizedMenuItem(menuItemId)
        }

    suspend fun getMenuItemIngredients(menuItemId: Int): MenuItemIngredientApiResponse = request {
        api.getMenuItemIngredients(menuItemId)
    }

    suspend fun getMenuItemTimeSlots(
        menuItemId: Int,
        latitude: Float? = null,
        longitude: Float? = null
    ): List<MenuItemTimeSlotsApiResponseItem> = request {
        val response = api.getMenuItemTimeSlots(menuItemId, longitude, latitude)
        // A 422 from the server means no time slots are available for this item
        if (response is NetworkResponse.ServerError && response.code == 422) {
            // Thrown inside the action, so request's catch passes it to onCallFailure, which
            // rethrows it unchanged because it is not an IOException; callers get
            // UnavailableTimeSlots and no session-expiry handling runs.
            throw InternalException.UnavailableTimeSlots(response.error)
        }
        // Any other response goes back to request for the usual unwrapping and error handling.
        response
    }

    suspend fun calculateMenuItemPrice(menuItemApiRequest: MenuItemApiRequest): PriceApiResponse = request {
        api.calculateMenuItemPrice(menuItemApiRequest)
    }

    suspend fun getNutrition(menuItemId: Int): List<Nutrition> = request {
        api.getNutrition(menuItemId)
    }

    suspend fun createReview(reviewApiRequest: ReviewApiRequest): ReviewApiResponse = request {
        api.createReview(reviewApiRequest)
    }

    suspend fun getSettings(): SettingsApiResponse {
        settingsApiResponse?.let {
            return it
        }
        return request {
            api.getSettings()
        }.also {
            // Stored only after a successful request, so a failure leaves the cache null and the
            // next call tries again.
            settingsApiResponse = it
        }
    }

    // Loads stores, tips, payments and mails from the remote API, keeping a local cache for stores and mails.

    suspend fun getStores(
        shouldReturnNewCopy: Boolean = false
    ): List<StoresApiResponseItem> {

        // The cached list is returned unless a new copy is requested or the cache holds no stores
        if (!shouldReturnNewCopy && !storesApiResponse.isNullOrEmpty()) {
            return storesApiResponse as List<StoresApiResponseItem>
        }

        val storesResponse = request {
            api.getStores()
        }

        // Reached when a new copy is asked for or the cache was null or empty; an empty response
        // leaves it empty, so the next call asks the server again.
        storesApiResponse = storesResponse

        return storesResponse
    }

    /**
     * Overwrites the shared stores cache with the list for this position, so a plain getStores
     * afterwards returns these stores instead of fetching.
     */
    suspend fun getStoresNearestToMe(lng: Double, lat: Double): List<StoresApiResponseItem> {
        val storesResponse = request {
            api.getStoresNearestToMe(lng, lat)
        }

        storesApiResponse = storesResponse

        return storesResponse
    }

    suspend fun checkStoreOpen(
        storeId: Int, datetime: String, type: String
    ): CheckOpenStoreApiResponse {
        return request {
            api.checkStoreOpen(storeId, datetime, type)
        }
    }

    suspend fun createTip(createTipApiRequest: CreateTipApiRequest): TipApiResponse {
        return request {
            api.createTip(createTipApiRequest)
        }
    }

    suspend fun payTipByCreditCard(tipId: Int, payByCreditCardApiRequest: PayByCreditCardApiRequest): PaymentApiResponse {
        return request {
            api.payTipByCreditCard(tipId, payByCreditCardApiRequest)
        }
    }

    suspend fun payTipByGooglePay(tipId: Int, googlePayBody: PayByGoogleApiRequest.GooglePayBody): PaymentApiResponse {
        return request {
            api.payTipByGooglePay(tipId, PayByGoogleApiRequest(googlePayBody))
        }
    }

    /**
     * Fetches while the cache is null or empty, so an empty inbox is requested again on each call;
     * orEmpty covers a null value.
     */
    suspend fun getMails(): List<MailApiResponseItem> {
        if (mailsApiResponse.isNullOrEmpty()) {
            mailsApiResponse = request {
                api.getMails()
            }
        }

        return mailsApiResponse.orEmpty()
    }

    suspend fun readMail(
        mailId: Int
    ): ReadMailApiResponse {
        val response = request {
            api.readMail(mailId)
        } as ReadMailApiResponse

        // just updating in mailsApiResponse
        mailsApiResponse = mailsApiResponse?.map {
            if (it.id == mailId) {
                // Entries are changed in place, so lists a caller already got from getMails show
                // the read flag too; map only builds a new outer list.
                it.read = true
            }
            it
        }

        return response
    }

    suspend fun getW3wInputSuggestions(input: String): W3wSuggestionsApiResponse {
        return request { w3wApi.getW3wInputSuggestions(input = input) } as W3wSuggestionsApiResponse
    }

    suspend fun getAddressDetailsFromLatLng(latLng: String): GoogleMapsApiResponse {
        return request { googleMapsApi.getAddressDetailsFromLatLng(latLng = latLng) } as GoogleMapsApiResponse
    }

    suspend fun getAddressDetailsByPlaceId(placeId: String): GoogleMapsApiResponse {
        return request { googleMapsApi.getAddressDetailsByPlaceId(placeId = placeId) } as GoogleMapsApiResponse
    }

    /**
     * Sends the feedback text with device details filled in here: the OS release or an empty
     * string, the platform android and a fixed version string; orderId, name and email may be
     * null.
     */
    suspend fun sendFeedback(
        commentsAndQuestions: String,
        orderId: Int? = null,
        name: String? = null,
        email: String? = null
    ): FeedbackSentApiResponse {
        return request {
            api.sendFeedback(
                operationSystemVersion = Build.VERSION.RELEASE.orEmpty(),
                deviceType = "android",
                appVersion = "3.5.1",
                text = commentsAndQuestions,
                orderId = orderId,
                name = name,
                email = email
            )
        } as FeedbackSentApiResponse
    }

    suspend fun getAffiliates(): List<Affiliate> {
        //we are not getting new affiliates list everyTime, will be fetched once in a single session
        if (hasLoadedAllAffiliates) {
            return affiliatesApiResponse.values.toList()
        }

        val response =
            request { (api as AffiliatesEndpoints).getAffiliates() } as List<Affiliate>

        // Results are merged into the map, so affiliates found earlier by search stay alongside
        // the full list, and the returned list follows HashMap order rather than the server's.
        for (affiliate in response) {
            affiliatesApiResponse[affiliate.id] = affiliate
        }
        hasLoadedAllAffiliates = true

        return affiliatesApiResponse.values.toList()
    }

    /**
     * Results are returned in server order and merged into the cache without setting
     * hasLoadedAllAffiliates, so getAffiliates still fetches the full list later.
     */
    suspend fun getAffiliatesBySearch(searchQuery: String): List<Affiliate> {
        val response =
            request { (api as AffiliatesEndpoints).getAffiliatesBySearch(searchQuery) } as List<Affiliate>

        for (affiliate in response) {
            affiliatesApiResponse[affiliate.id] = affiliate
        }

        return response
    }

    // Suspend functions that wrap the Api for affiliates, campaigns, catering, and subscriptions.
    // Each one delegates to the request function of this class.

    suspend fun createAffiliateRequest(
        affiliateId: Int,
        addressId: Int,
        domain: String,
        name: String
    ) = request {
        // The return type is inferred from the Api call; the default handlers apply, so a 401
        // posts UserSessionExpiredEvent and deletes preferences.
        api.createAffiliateRequest(affiliateId, CreateAffiliateApiRequest(addressId, domain, name))
    }

    suspend fun joinToAnAffiliate(
        affiliateId: Int,
        token: String
    ) = request {
        api.joinToAnAffiliate(affiliateId = affiliateId, joinToAffiliateApiRequest = JoinToAffiliateApiRequest(token))
    }

    /**
     * The value may be either a slug or an id and is passed through unchanged for the server to
     * resolve.
     */
    suspend fun getCampaignBySlugOrId(slugOrId: String) = request {
        api.getCampaignBySlugOrId(slugOrId = slugOrId)
    }

    /**
     * The token is sent along with the slug or id; the result is not cached.
     */
    suspend fun getCampaignBySlugOrIdWithToken(slugOrId: String, token: String) = request {
        api.getCampaignBySlugOrIdWithToken(slugOrId, token)
    }

    suspend fun redeemCampaign(slugOrId: String) = request {
        api.redeemCampaign(slugOrId = slugOrId)
    }

    suspend fun requestCatering(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        numberOfPeople: String,
        about: String
    ) = request {
        // numberOfPeople is a string and is sent exactly as given, with no parsing or checks here.
        api.requestCatering(
            CateringApiRequest(
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phone,
                numberOfPeople = numberOfPeople,
                about = about
            )
        )
    }

    /**
     * Not cached; each call reaches the server.
     */
    suspend fun getSubscriptions() = request {
        api.getSubscriptions()
    }

    suspend fun getSubscriptionsReminders() = request {
        api.getSubscriptionsReminders()
    }

    /**
     * Adds meals to an existing subscription order by its order id; the cart cache is not touched.
     */
    suspend fun addMealsToSubscriptionOrder(orderId: Int, menuItemApiRequest: MenuItemApiRequest) =
        request {
            api.addMealsToSubscriptionOrder(
                orderId = orderId,
                menuItemApiRequest = menuItemApiRequest
            )
        }

    /**
     * Sends the subscription id and note together as one request object.
     */
    suspend fun updateUserSubscription(id: Int, note: String) = request {
        api.updateUserSubscription(
            UpdateUserSubscriptionApiRequest(
                id,
                note
            )
        )
    }
}
