/*
 * Converts login-domain types into the string keys sent to the API and maps the remote user
 * response into the domain User model. Both key getters use exhaustive when expressions without
 * else, so adding a case to either type stops compilation here until it gets its own key.
 */
package com.zalrozo.locale.features.auth.login.data.models

import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import com.zalrozo.locale.features.auth.login.core.models.AuthChangeRequestType
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationProvider
import com.zalrozo.locale.features.auth.login.core.models.User

val AuthInformationProvider.apiKey: String
    get() = when (this) {
        AuthInformationProvider.Identity -> "identity"
        AuthInformationProvider.Facebook -> "facebook"
        AuthInformationProvider.Twitter -> "twitter"
        AuthInformationProvider.Google -> "google"
        AuthInformationProvider.PasswordLess -> "passwordless"
    }

val AuthChangeRequestType.apiKey: String
    get() = when (this) {
        AuthChangeRequestType.Password -> "password"
        AuthChangeRequestType.Email -> "email"
        AuthChangeRequestType.Phone -> "phone"
        AuthChangeRequestType.Lock -> "lock"
    }

/**
 * Copies the response into User's nested groups field by field. countryCode becomes text only when
 * present, so 1 gives "1" and null stays null, and a null birthday becomes an empty string; every
 * other field passes through as is.
 */
fun UserApiResponse.mapToUser(): User = let { response -> User(
    userInformation = User.UserInformation(
        firstName = response.firstName,
        lastName = response.lastName,
        phoneNumber = User.PhoneNumber(
            countryCode = response.countryCode?.toString(),
            number = response.phone
        ),
        birthday = response.birthday ?: "",
        email = response.email,
        companyEmail = response.companyEmail
    ),
    dietaryPreferences = User.DietaryPreferences(
        preferDairyFree = response.preferDairyFree,
        preferGlutenFree = response.preferGlutenFree,
        preferKeto = response.preferKeto,
        preferVegan = response.preferVegan,
        preferVegetarian = response.preferVegetarian
    ),
    notificationPreferences = User.NotificationPreferences(
        sms = response.sms,
        newsletter = response.newsletter
    ),
    authInfo = User.UserAuthInformation(
        isSignUpComplete = response.signupCompleted,
        activeAuthorizations = response.activeAuthorizations,
        activeConfirmations = response.activeConfirmations
    )
) }
