/*
 * Holds a user's profile as immutable data: personal details with a phone number, dietary and
 * notification flags, and sign-up and authorization status, each grouped in its own nested class.
 */
package com.zalrozo.locale.features.auth.login.core.models

data class User(
    val userInformation: UserInformation,
    val dietaryPreferences: DietaryPreferences,
    val notificationPreferences: NotificationPreferences,
    val authInfo: UserAuthInformation
) {

    data class UserInformation(
        val firstName: String,
        val lastName: String,
        val phoneNumber: PhoneNumber,
        val birthday: String,
        val email: String,
        val companyEmail: String?
    ) {
        /**
         * Recomputed on each read and never stored, so copies with a new name stay consistent;
         * "Ana" and "Lee" give "Ana Lee".
         */
        val fullName: String get() = "$firstName $lastName"
    }

    /**
     * Either part may be null on its own.
     */
    data class PhoneNumber(
        val countryCode: String?,
        val number: String?
    )


    data class DietaryPreferences(
        val preferDairyFree: Boolean,
        val preferGlutenFree: Boolean,
        val preferKeto: Boolean,
        val preferVegan: Boolean,
        val preferVegetarian: Boolean
    )


    data class NotificationPreferences(
        val sms: Boolean,
        val newsletter: Boolean
    )


    data class UserAuthInformation(
        val isSignUpComplete: Boolean,
        val activeAuthorizations: List<String>,
        val activeConfirmations: List<String>
    )
}
