/*
 * Holds the state of a profile screen and sends the user's actions on it to navigation, the
 * repository or the notification service. Most changes run the repository call inside setContent
 * and then rebuild the whole ProfilePresentation through updatedScreenPresentation, so the screen
 * shows whatever preferencesHelper and notificationsService hold after the call, not local edits.
 * toggleNotificationPreference is the exception: it keeps currentData and swaps in only the map
 * the service returns. updateUserData runs in runAsync, navigates when it finishes and leaves the
 * content unchanged.
 */
package com.zalrozo.locale.feature.main.menu.profile

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.designSystem.core.coreComponents.icon.FacebookLetter
import com.zalrozo.designSystem.core.coreComponents.icon.GoogleLogo
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.DeleteAccountScreen
import com.zalrozo.locale.core.navigation.NotifyScreenNavigator
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.remote.auth.models.ChangePasswordApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.notifications.models.NotificationPreference
import com.zalrozo.locale.core.repository.notifications.service.NotificationService
import com.zalrozo.locale.core.social_media.model.SocialMedia
import com.zalrozo.locale.feature.main.menu.profile.dialog.ChangePasswordScreen

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Created once per screen scope; until runOnInit loads real values the screen sees the default
 * ProfilePresentation with empty maps and blank user fields.
 */
@ScreenScope
class MyProfileViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val notificationsService: NotificationService,
    private val preferencesHelper: PreferencesHelper,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<MyProfileViewModel.ProfilePresentation>(
    initialData = MyProfileViewModel.ProfilePresentation(),
    dispatcher = dispatcher,
) {

    /**
     * Replaces the constructor's default data with a snapshot read from preferences and the
     * notification service.
     */
    override fun runOnInit() {
        setContent { updatedScreenPresentation() }
    }

    fun redirectToAccountDeletionScreen() {
        screenNavigator.goToScreen(DeleteAccountScreen)
    }

    fun redirectToSocialMediaConnection(
        method: ProfilePresentation.AlternativeLoginItem,
    ) {
        // This when covers every AlternativeLoginItem constant, so a new constant will not compile
        // until it gets a branch here and in disconnectFromSocialMedia.
        val navMethod = when (method) {
            ProfilePresentation.AlternativeLoginItem.Google -> SocialMediaLoginScreen.NavMethod.Google
            ProfilePresentation.AlternativeLoginItem.Facebook -> SocialMediaLoginScreen.NavMethod.Facebook
        }
        screenNavigator.goToScreen(
            SocialMediaLoginScreen(
                navMethod = navMethod,
            ),
        )
    }

    fun disconnectFromSocialMedia(
        host: FragmentActivity,
        method: ProfilePresentation.AlternativeLoginItem,
    ) {
        // The provider SDK session is cleared first and the backend told second; both run inside
        // setContent, so the rebuilt state comes only after both calls return.
        setContent {
            when (method) {
                ProfilePresentation.AlternativeLoginItem.Google -> {
                    SocialMedia.disconnectFromGoogle(host = host)
                    // The provider text must match the value that updatedScreenPresentation looks
                    // for in activeAuthorizations, or the connection state will not line up.
                    appRepository.disconnectSocialMedia(
                        provider = "google",
                    )
                }
                ProfilePresentation.AlternativeLoginItem.Facebook -> {
                    SocialMedia.disconnectFromFacebook()
                    appRepository.disconnectSocialMedia(
                        provider = "facebook",
                    )
                }
            }
            // Reads activeAuthorizations again so the Google or Facebook switch shows the stored
            // connection state after the disconnect.
            updatedScreenPresentation()
        }
    }

    fun toggleNotificationPreference(
        newState: Boolean,
        preference: NotificationPreference,
    ) {
        // Only the notification map is replaced; user data and login state stay as they were in
        // currentData.
        setContent {
            val notificationsPreferences = notificationsService
                .setNotificationPreference(
                    active = newState,
                    preference = preference,
                )
            currentData.copy(
                notificationsPreferences = notificationsPreferences,
            )
        }
    }

    fun updateUserData(userData: ProfilePresentation.UserDataPresentation) {
        runAsync {
            appRepository.updateUser(
                firstName = userData.firstName,
                lastName = userData.lastName,
                email = userData.email,
                countryCode = userData.phoneCountryCode.toInt(),
                phone = userData.phoneNumber,
            )

            // Runs after updateUser in the same block, so navigation happens only once the update
            // call has returned normally.
            screenNavigator.goToScreen(NotifyScreenNavigator)
        }
    }

    internal fun changePassword(
        input: ChangePasswordScreen.PasswordChangeInput,
    ) {
        // The request takes its email from stored preferences, not from the input; with no stored
        // email an empty string is sent.
        setContent {
            appRepository.changePassword(
                changePasswordApiRequest = ChangePasswordApiRequest(
                    email = preferencesHelper.email.orEmpty(),
                    password = input.password,
                    passwordConfirmation = input.passwordConfirmation
                )
            )

            updatedScreenPresentation()
        }
    }

    /**
     * Builds a complete snapshot from stored values. For example, if activeAuthorizations holds
     * only "google", the map becomes Google=true, Facebook=false. Missing names, email and phone
     * become empty strings, and countryCode is turned into text, which updateUserData parses back
     * with toInt.
     */
    private suspend fun updatedScreenPresentation(): ProfilePresentation {
        return ProfilePresentation(
            isAuthorizedByIdentity = preferencesHelper.isAuthorizedByIdentity,
            notificationsPreferences = notificationsService.retrieveNotificationPreferences(),
            alternativeLoginState = mapOf(
                ProfilePresentation.AlternativeLoginItem.Google to preferencesHelper.activeAuthorizations
                    .contains("google"),
                ProfilePresentation.AlternativeLoginItem.Facebook to preferencesHelper.activeAuthorizations
                    .contains("facebook"),
            ),
            userData = ProfilePresentation.UserDataPresentation(
                firstName = preferencesHelper.firstName.orEmpty(),
                lastName = preferencesHelper.lastName.orEmpty(),
                email = preferencesHelper.email.orEmpty(),
                phoneCountryCode = preferencesHelper.countryCode.toString(),
                phoneNumber = preferencesHelper.phone.orEmpty(),
            ),
        )
    }

    /**
     * Immutable screen state; changes are made by building a new instance or by copy, never in
     * place.
     */
    data class ProfilePresentation(
        val isAuthorizedByIdentity: Boolean = false,
        val notificationsPreferences: Map<NotificationPreference, Boolean> = mapOf(),
        val alternativeLoginState: Map<AlternativeLoginItem, Boolean> = mapOf(),
        val userData: UserDataPresentation = UserDataPresentation(),
    ) {

        /**
         * Each login option carries its own label resource, icon and colours, so the UI can draw
         * an option from the constant alone.
         */
        enum class AlternativeLoginItem(
            @StringRes internal val nameRes: Int,
            internal val icon: LocaleIcon,
            internal val backgroundColor: LocaleColor,
            internal val borderColor: LocaleColor,
        ) {
            Google(
                nameRes = R.string.my_profile_alternative_login_google,
                icon = GoogleLogo,
                backgroundColor = LocaleColor.White,
                borderColor = LocaleColor.Border,
            ),
            Facebook(
                nameRes = R.string.my_profile_alternative_login_facebook,
                icon = FacebookLetter,
                backgroundColor = LocaleColor.Facebook,
                borderColor = LocaleColor.Facebook,
            ),
        }

        /**
         * Editable user fields are kept as text; phoneCountryCode has a non-empty default so that
         * toInt in updateUserData can parse it before any stored value has been loaded.
         */
        data class UserDataPresentation(
            val firstName: String = "",
            val lastName: String = "",
            val email: String = "",
            val phoneCountryCode: String = "971",
            val phoneNumber: String = "",
        )
    }

}
