package com.zalrozo.locale.features.auth.login.data.models

import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import com.zalrozo.locale.features.auth.login.core.models.AuthChangeRequestType
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationProvider
import com.zalrozo.locale.features.auth.login.core.models.User

/**
 * These strings go to the API as-is, so renaming one changes the wire value. Because the when is
 * exhaustive, a new enum entry will not compile until it gets a key.
 */
val AuthInformationProvider.apiKey: String
    get() = when (this) {
        AuthInformationProvider.Identity -> "identity"
        AuthInformationProvider.Facebook -> "facebook"
        AuthInformationProvider.Twitter -> "twitter"
        AuthInformationProvider.Google -> "google"
        AuthInformationProvider.PasswordLess -> "passwordless"
    }

/**
 * Same rule as above: exhaustive and sent as-is.
 */
val AuthChangeRequestType.apiKey: String
    get() = when (this) {
        AuthChangeRequestType.Password -> "password"
        AuthChangeRequestType.Email -> "email"
        AuthChangeRequestType.Phone -> "phone"
        AuthChangeRequestType.Lock -> "lock"
    }

/**
 * A null birthday becomes an empty string. countryCode is turned into a string only when present,
 * so a missing code stays null.
 */
fun mapToUser(response: UserApiResponse): User = User(
    user = User.UserInformation(
        firstName = response.firstName,
        lastName = response.lastName,
        phone = User.PhoneNumber(
            countryCode = response.countryCode?.toString(),
            number = response.phone
        ),
        birthday = response.birthday ?: "",
        email = response.email,
        companyEmail = response.companyEmail
    ),
    preferences = User.DietaryPreferences(
        dairyFree = response.preferDairyFree,
        glutenFree = response.preferGlutenFree,
        keto = response.preferKeto,
        vegan = response.preferVegan,
        vegetarian = response.preferVegetarian
    ),
    notifications = User.NotificationPreferences(
        sms = response.sms,
        newsletter = response.newsletter
    ),
    auth = User.UserAuthInformation(
        signUpProvider = response.signupCompleted,
        activeAuthorizations = response.activeAuthorizations,
        activeConfirmations = response.activeConfirmations
    )
)
