/*
 * Typed wrapper over one private SharedPreferences file holding the access token, profile fields,
 * diet and notification flags, a short-lived affiliate id and the chosen location. Each property
 * reads its key with a default on every get. Each write goes through a fresh editor with apply(),
 * so the in-memory value changes at once and the disk write happens in the background. List values
 * are kept as a single comma-joined string. deleteAll clears the session and profile keys and
 * leaves the FCM token, device id and vibration keys.
 */
package com.zalrozo.locale.core.cache

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesHelper @Inject constructor(context: Context) {
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_PACKAGE_NAME, Context.MODE_PRIVATE)

    /**
     * Splits on the same ", " that joinToString uses by default, so ["identity", "email"] stored
     * as "identity, email" reads back intact. An absent key, or a stored empty list, reads back as
     * [""]: one empty entry, never an empty list. An item that itself contains ", " comes back as
     * two items.
     */
    private fun getArrayFromString(key: String) = pref.getString(key, "")!!.split(", ")
    /**
     * An empty list is written as "", which getArrayFromString turns into [""].
     */
    private fun setArrayFromString(key: String, value: List<String>) {
        pref.edit().putString(key, value.joinToString()).apply()
    }

    /**
     * Removes the session, profile, affiliate and location keys, each through its own editor and
     * apply(). The fcm_token, device-id and vibration-enabled keys are not touched, so those
     * values survive this call.
     */
    fun deleteAll() {
        pref.edit().remove(PREF_KEY_GUEST_USER).apply()
        pref.edit().remove(PREF_KEY_LAST_CACHE).apply()
        pref.edit().remove(PREF_KEY_ACCESS_TOKEN).apply()

        pref.edit().remove(PREF_KEY_ACTIVE_CONFIRMATIONS).apply()
        pref.edit().remove(PREF_KEY_ACTIVE_AUTHORIZATIONS).apply()
        pref.edit().remove(PREF_KEY_BIRTHDAY).apply()
        pref.edit().remove(PREF_KEY_COMPANY_EMAIL).apply()
        pref.edit().remove(PREF_KEY_COUNTRY_CODE).apply()
        pref.edit().remove(PREF_KEY_EMAIL).apply()
        pref.edit().remove(PREF_KEY_FIRST_NAME).apply()
        pref.edit().remove(PREF_KEY_LAST_NAME).apply()
        pref.edit().remove(PREF_KEY_NEWSLETTER).apply()
        pref.edit().remove(PREF_KEY_PHONE).apply()
        pref.edit().remove(PREF_KEY_PREFER_DAIRY_FREE).apply()
        pref.edit().remove(PREF_KEY_PREFER_GLUTEN_FREE).apply()
        pref.edit().remove(PREF_KEY_PREFER_KETO).apply()
        pref.edit().remove(PREF_KEY_PREFER_VEGAN).apply()
        pref.edit().remove(PREF_KEY_PREFER_VEGETARIAN).apply()
        pref.edit().remove(PREF_KEY_SIGNUP_COMPLETED).apply()
        pref.edit().remove(PREF_KEY_SMS).apply()

        pref.edit().remove(PREF_KEY_AFFILIATE_ID).apply()
        pref.edit().remove(PREF_KEY_AFFILIATE_ID_CACHE_TIME).apply()

        pref.edit().remove(PREF_KEY_USER_LATITUDE).apply()
        pref.edit().remove(PREF_KEY_USER_LONGITUDE).apply()
        pref.edit().remove(PREF_KEY_USER_ADDRESS_NAME).apply()
    }

    var isGuestUser: Boolean
        get() = pref.getBoolean(PREF_KEY_GUEST_USER, false)
        set(value) {
            pref.edit().putBoolean(PREF_KEY_GUEST_USER, value).apply()
        }

    var lastCacheTime: Long
        get() = pref.getLong(PREF_KEY_LAST_CACHE, 0)
        set(value) {
            pref.edit().putLong(PREF_KEY_LAST_CACHE, value).apply()
        }

    /**
     * Reads "" when no token is stored; writing null through SharedPreferences removes the key, so
     * it also reads back as "".
     */
    var accessToken: String?
        get() = pref.getString(PREF_KEY_ACCESS_TOKEN, "")
        set(value) {
            pref.edit().putString(PREF_KEY_ACCESS_TOKEN, value).apply()
        }

    /**
     * True only with a non-blank token and the guest flag off. For example, token "abc" with
     * isGuestUser true gives false, and a token of "  " gives false whatever the flag.
     */
    val isLoggedInUser: Boolean get() = !accessToken.isNullOrBlank() && !isGuestUser

    /**
     * Puts the stored token into Bearer form, so "abc" becomes "Bearer abc"; an empty stored token
     * yields "Bearer ".
     */
    val bearerAccessToken: String get() = "Bearer $accessToken"

    /**
     * Stored as one comma-joined string; see getArrayFromString for how empty and absent values
     * read back.
     */
    var activeConfirmations: List<String>
        get() = getArrayFromString(PREF_KEY_ACTIVE_CONFIRMATIONS)
        set(value) {
            setArrayFromString(PREF_KEY_ACTIVE_CONFIRMATIONS, value)
        }

    var activeAuthorizations: List<String>
        get() = getArrayFromString(PREF_KEY_ACTIVE_AUTHORIZATIONS)
        set(value) {
            setArrayFromString(PREF_KEY_ACTIVE_AUTHORIZATIONS, value)
        }

    /**
     * Needs an exact entry match, so "identity" counts but " identity" or "Identity" does not; an
     * absent key reads as [""] and gives false.
     */
    val isAuthorizedByIdentity: Boolean
        get() = activeAuthorizations.contains("identity")

    var birthday: String?
        get() = pref.getString(PREF_KEY_BIRTHDAY, "")
        set(value) {
            pref.edit().putString(PREF_KEY_BIRTHDAY, value).apply()
        }

    var companyEmail: String?
        get() = pref.getString(PREF_KEY_COMPANY_EMAIL, "")
        set(value) {
            pref.edit().putString(PREF_KEY_COMPANY_EMAIL, value).apply()
        }

    /**
     * Reads 0 when unset, so a stored 0 and a missing value look the same.
     */
    var countryCode: Int
        get() = pref.getInt(PREF_KEY_COUNTRY_CODE, 0)
        set(value) {
            pref.edit().putInt(PREF_KEY_COUNTRY_CODE, value).apply()
        }

    var email: String?
        get() = pref.getString(PREF_KEY_EMAIL, "")
        set(value) {
            pref.edit().putString(PREF_KEY_EMAIL, value).apply()
        }

    var firstName: String?
        get() = pref.getString(PREF_KEY_FIRST_NAME, "")
        set(value) {
            pref.edit().putString(PREF_KEY_FIRST_NAME, value).apply()
        }

    var lastName: String?
        get() = pref.getString(PREF_KEY_LAST_NAME, "")
        set(value) {
            pref.edit().putString(PREF_KEY_LAST_NAME, value).apply()
        }

    var isNewsletterEnabled: Boolean
        get() = pref.getBoolean(PREF_KEY_NEWSLETTER, false)
        set(value) {
            pref.edit().putBoolean(PREF_KEY_NEWSLETTER, value).apply()
        }

    var phone: String?
        get() = pref.getString(PREF_KEY_PHONE, "")
        set(value) {
            pref.edit().putString(PREF_KEY_PHONE, value).apply()
        }

    var preferDairyFree: Boolean
        get() = pref.getBoolean(PREF_KEY_PREFER_DAIRY_FREE, false)
        set(value) {
            pref.edit().putBoolean(PREF_KEY_PREFER_DAIRY_FREE, value).apply()
        }

    var preferGlutenFree: Boolean
        get() = pref.getBoolean(PREF_KEY_PREFER_GLUTEN_FREE, false)
        set(value) {
            pref.edit().putBoolean(PREF_KEY_PREFER_GLUTEN_FREE, value).apply()
        }

    var preferKeto: Boolean
        get() = pref.getBoolean(PREF_KEY_PREFER_KETO, false)
        set(value) {
            pref.edit().putBoolean(PREF_KEY_PREFER_KETO, value).apply()
        }

    var preferVegan: Boolean
        get() = pref.getBoolean(PREF_KEY_PREFER_VEGAN, false)
        set(value) {
            pref.edit().putBoolean(PREF_KEY_PREFER_VEGAN, value).apply()
        }

    var preferVegetarian: Boolean
        get() = pref.getBoolean(PREF_KEY_PREFER_VEGETARIAN, false)
        set(value) {
            pref.edit().putBoolean(PREF_KEY_PREFER_VEGETARIAN, value).apply()
        }

    var isSignupCompleted: Boolean
        get() = pref.getBoolean(PREF_KEY_SIGNUP_COMPLETED, false)
        set(value) {
            pref.edit().putBoolean(PREF_KEY_SIGNUP_COMPLETED, value).apply()
        }

    var isSmsEnabled: Boolean
        get() = pref.getBoolean(PREF_KEY_SMS, false)
        set(value) {
            pref.edit().putBoolean(PREF_KEY_SMS, value).apply()
        }

    var fcmToken: String?
        get() = pref.getString(PREF_KEY_FCM_TOKEN, "")
        set(value) {
            pref.edit().putString(PREF_KEY_FCM_TOKEN, value).apply()
        }

    var deviceId: String?
        get() = pref.getString(PREF_KEY_DEVICE_ID, "")
        set(value) {
            pref.edit().putString(PREF_KEY_DEVICE_ID, value).apply()
        }

    /**
     * The only flag here that defaults to true, so vibration stays on until it is explicitly
     * turned off.
     */
    var isVibrationEnabled: Boolean
        get() = pref.getBoolean(PREF_KEY_VIBRATION_ENABLED, true)
        set(value) = pref.edit().putBoolean(PREF_KEY_VIBRATION_ENABLED, value).apply()

    /**
     * Valid for 300 * 1000 ms, five minutes, after the last write; later reads give -1 while the
     * stored value stays in place. Example: written at 1,000,000 ms, a read at 1,200,000 is below
     * 1,300,000 and returns the id, while a read at 1,300,000 returns -1. A never-written id also
     * reads -1, from either branch.
     */
    var affiliateId: Int
        get() =
            if (System.currentTimeMillis() < affiliateIdCacheTime + 300 * 1000) pref.getInt(
                PREF_KEY_AFFILIATE_ID,
                -1
            ) else -1
        set(value) = run {
            // Stamps the time before storing the id, so each write restarts the five-minute
            // window; the two keys are saved by separate apply() calls.
            affiliateIdCacheTime = System.currentTimeMillis()
            pref.edit().putInt(PREF_KEY_AFFILIATE_ID, value).apply()
        }

    /**
     * Holds System.currentTimeMillis from the last affiliateId write, or 0 when never written; it
     * is private, so only the affiliateId setter moves it.
     */
    private var affiliateIdCacheTime: Long
        get() = pref.getLong(PREF_KEY_AFFILIATE_ID_CACHE_TIME, 0)
        set(value) = pref.edit().putLong(PREF_KEY_AFFILIATE_ID_CACHE_TIME, value).apply()

    /**
     * Kept as text, not a number, and reads "0.0" when unset; userLongitude behaves the same.
     */
    var userLatitude: String?
        get() = pref.getString(PREF_KEY_USER_LATITUDE, "0.0")
        set(value) {
            pref.edit().putString(PREF_KEY_USER_LATITUDE, value).apply()
        }

    var userLongitude: String?
        get() = pref.getString(PREF_KEY_USER_LONGITUDE, "0.0")
        set(value) {
            pref.edit().putString(PREF_KEY_USER_LONGITUDE, value).apply()
        }

    var userSelectedAddressName: String?
        get() = pref.getString(PREF_KEY_USER_ADDRESS_NAME, "")
        set(value) {
            pref.edit().putString(PREF_KEY_USER_ADDRESS_NAME, value).apply()
        }

    private fun setAuthorizedByIdentity(value: Boolean) {
    }

    // The accessor forms the callers use; each reads or writes the property of the same name.
    @JvmName("isLoggedInUserFn") fun isLoggedInUser() = isLoggedInUser
    @JvmName("isGuestUserFn") fun isGuestUser() = isGuestUser
    @JvmName("isVibrationEnabledFn") fun isVibrationEnabled() = isVibrationEnabled
    @JvmName("getFirstNameFn") fun getFirstName() = firstName
    /**
     * Goes through the property getter, so the same five-minute expiry applies here.
     */
    @JvmName("getAffiliateIdFn") fun getAffiliateId() = affiliateId
    @JvmName("getUserLatitudeFn") fun getUserLatitude() = userLatitude
    @JvmName("getUserLongitudeFn") fun getUserLongitude() = userLongitude
    @JvmName("getUserSelectedAddressNameFn") fun getUserSelectedAddressName() = userSelectedAddressName
    @JvmName("setUserSelectedAddressNameFn") fun setUserSelectedAddressName(value: String?) { userSelectedAddressName = value }
    @JvmName("setFcmTokenFn") fun setFcmToken(value: String?) { fcmToken = value }
    @JvmName("setDeviceIdFn") fun setDeviceId(value: String?) { deviceId = value }

    /**
     * These keys are part of the stored format: renaming one orphans any value already saved under
     * the old name.
     */
    companion object {
        private const val PREF_PACKAGE_NAME = "com.zalrozo.locale.preferences"
        private const val PREF_KEY_AFFILIATE_ID = "affiliate-id"
        private const val PREF_KEY_AFFILIATE_ID_CACHE_TIME = "affiliate-id-cache-time"
        private const val PREF_KEY_GUEST_USER = "guest_user"
        private const val PREF_KEY_LAST_CACHE = "last_cache"
        private const val PREF_KEY_ACCESS_TOKEN = "access_token"
        private const val PREF_KEY_ACTIVE_CONFIRMATIONS =
            "user_active_confirmations"
        private const val PREF_KEY_ACTIVE_AUTHORIZATIONS =
            "user_active_authorizations"
        private const val PREF_KEY_BIRTHDAY = "user_birthday"
        private const val PREF_KEY_COMPANY_EMAIL = "user_company_email"
        private const val PREF_KEY_COUNTRY_CODE = "user_country_code"
        private const val PREF_KEY_EMAIL = "user_email"
        private const val PREF_KEY_FIRST_NAME = "user_first_name"
        private const val PREF_KEY_LAST_NAME = "user_last_name"
        private const val PREF_KEY_NEWSLETTER = "user_newsletter"
        private const val PREF_KEY_PHONE = "user_phone"
        private const val PREF_KEY_PREFER_DAIRY_FREE = "user_prefer_dairy_free"
        private const val PREF_KEY_PREFER_GLUTEN_FREE = "user_prefer_gluten_free"
        private const val PREF_KEY_PREFER_KETO = "user_prefer_keto"
        private const val PREF_KEY_PREFER_VEGAN = "user_prefer_vegan"
        private const val PREF_KEY_PREFER_VEGETARIAN = "user_prefer_vegetarian"
        private const val PREF_KEY_SIGNUP_COMPLETED = "user_signup_completed"
        private const val PREF_KEY_SMS = "user_sms"
        private const val PREF_KEY_FCM_TOKEN = "fcm_token"
        private const val PREF_KEY_DEVICE_ID = "device-id"
        private const val PREF_KEY_VIBRATION_ENABLED = "vibration-enabled"
        private const val PREF_KEY_USER_LATITUDE = "user-guest-latitude"
        private const val PREF_KEY_USER_LONGITUDE = "user-guest-longitude"
        private const val PREF_KEY_USER_ADDRESS_NAME = "user-guest-address-name"
    }

}
