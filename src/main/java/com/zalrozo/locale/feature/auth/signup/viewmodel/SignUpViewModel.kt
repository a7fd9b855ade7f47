/*
 * Runs the sign-up request and then routes the user to the next screen. signUp posts a loading
 * state, sends the form through AppRepository, reads lunch club membership from the cart, posts
 * success and then calls startMainScreen. If one of the three mapped exceptions is thrown, an
 * error state is posted instead and no navigation happens. Routing reads the injected launch
 * arguments and the membership flag, so the flag must be set before routing runs.
 */
package com.zalrozo.locale.feature.auth.signup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.CampaignScreen
import com.zalrozo.locale.core.navigation.LunchClubConnectScreen
import com.zalrozo.locale.core.navigation.LunchClubVerificationScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.WalletLunchClubMainScreen
import com.zalrozo.locale.core.remote.auth.models.IdentitySignUpRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.auth.signup.SignUpStateLoading
import com.zalrozo.locale.feature.auth.signup.SignUpStateNetworkError
import com.zalrozo.locale.feature.auth.signup.SignUpStateServerError
import com.zalrozo.locale.feature.auth.signup.SignUpStateSuccess
import com.zalrozo.locale.feature.auth.signup.SignUpStateUnknownError
import com.zalrozo.locale.feature.auth.signup.SignUpViewState
import com.zalrozo.locale.feature.auth.signup.di.AffiliateIdQualifier
import com.zalrozo.locale.feature.auth.signup.di.CampaignIdQualifier
import com.zalrozo.locale.feature.auth.signup.di.CampaignTokenQualifier
import com.zalrozo.locale.feature.auth.signup.di.LunchClubTokenQualifier

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * ScreenScope gives one instance for each SignUpComponent that the fragment injector builds.
 */
@ScreenScope
internal class SignUpViewModel @Inject constructor(
    @param:AffiliateIdQualifier val affiliateId: Int?,
    @param:LunchClubTokenQualifier private val lunchClubToken: String?,
    @param:CampaignIdQualifier val campaignSlugOrId: String?,
    @param:CampaignTokenQualifier val campaignToken: String?,
    private val preferencesHelper: PreferencesHelper,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
) : BaseViewModel() {

    /**
     * Stays false until a sign-up succeeds. The two lunch club predicates read it, which is why
     * signUp sets it before calling startMainScreen.
     */
    var isUserAlreadyJoinedLunchClub: Boolean = false

    /**
     * This is the only writable holder. Observers see it read-only through viewStateUpdates.
     */
    private val _viewState = MutableLiveData<SignUpViewState>()
    val viewStateUpdates: LiveData<SignUpViewState> = _viewState

    fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        countryCode: Int,
        phone: String,
        password: String,
    ) {
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly is
        // allowed. The work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _viewState.value = SignUpStateLoading
            try {
                // The cart fetch sits in the same try block. If it fails after a successful
                // sign-up, the error state is posted and no success is emitted. The one password
                // field is sent as both password and confirmation.
                appRepository.signUpWithIdentity(
                    IdentitySignUpRequest(
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        phone = phone,
                        countryCode = countryCode,
                        password = password,
                        passwordConfirmation = password,
                        lunchClubToken = lunchClubToken,
                    )
                )
                // A null affiliateMembership counts as not joined.
                isUserAlreadyJoinedLunchClub = appRepository.getCartAndWallet().cart.affiliateMembership
                    ?: false
                // Success is posted before navigation, so observers get it even though the screen
                // is about to change.
                _viewState.value = SignUpStateSuccess
                startMainScreen()
            } catch (e: ApiServerException) {
                // A null exception message becomes the literal text "null" through toString().
                _viewState.value = SignUpStateServerError(errorMessage = e.message.toString())
            } catch (e: NetworkException) {
                _viewState.value = SignUpStateNetworkError
            } catch (e: UnknownException) {
                _viewState.value = SignUpStateUnknownError(errorMessage = e.message.toString())
            }
        }
    }

    private fun startMainScreen() {
        // The branches are checked in order and the first match wins. For example, a campaign id
        // together with a lunch club token opens only CampaignScreen. The affiliate checks run
        // only when both of those are null.
        when {
            campaignSlugOrId != null -> {
                campaignSlugOrId.let {
                    screenNavigator.goToScreen(
                        CampaignScreen(
                            campaignSlugOrId = it,
                            campaignToken = campaignToken,
                        )
                    )
                }
            }

            lunchClubToken != null -> {
                screenNavigator.goToScreen(
                    WalletLunchClubMainScreen
                )
            }

            shouldNavigateUserToLunchClubScreen() -> {
                // affiliateId is non-null here because the predicate has already checked it.
                screenNavigator.goToScreen(LunchClubConnectScreen(affiliateId = affiliateId!!))
            }

            // This branch is reached only when lunchClubToken is null, because a non-null token
            // took the branch above. So orEmpty() passes an empty token here.
            shouldNavigateUserToLunchClubVerificationScreen() -> {
                screenNavigator.goToScreen(
                    LunchClubVerificationScreen(
                        affiliateId = affiliateId!!,
                        token = lunchClubToken.orEmpty()
                    )
                )
            }

            else -> {
                screenNavigator.goToScreen(MainScreen)
            }
        }
    }

    // 0 and -1 mean no affiliate was passed in
    private fun shouldNavigateUserToLunchClubScreen() =
        affiliateId != null &&
            !listOf(0, -1).contains(affiliateId) &&
            !isUserAlreadyJoinedLunchClub

    /**
     * This is the same affiliate test as the connect-screen predicate, but with the joined flag
     * required to be true, so at most one of the two matches. For example, affiliateId 5 with
     * membership goes to verification, 5 without membership goes to connect, and 0 goes to
     * MainScreen.
     */
    private fun shouldNavigateUserToLunchClubVerificationScreen() =
        affiliateId != null &&
            !listOf(0, -1).contains(affiliateId) &&
            isUserAlreadyJoinedLunchClub
}
