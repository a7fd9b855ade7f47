/*
 * Handles the email login screen. It signs in through the login service, stores the result with
 * the app repository, passes the user back to the caller on the main dispatcher, and then picks
 * the next screen. That choice uses the duplicated-data flag and the campaign, lunch club and
 * affiliate values in KeyParams. The sign-up and help actions navigate straight away.
 * LoginScreenPresentation is the initial state handed to ComposableViewModel.
 */
package com.zalrozo.locale.features.auth.login.input

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.AuthScreenPasswordLess
import com.zalrozo.locale.core.navigation.CampaignScreen
import com.zalrozo.locale.core.navigation.LunchClubConnectScreen
import com.zalrozo.locale.core.navigation.LunchClubVerificationScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.MergeDuplicatedAccountsScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.SignUpScreen
import com.zalrozo.locale.core.navigation.SignUpScreenFromAffiliateInLoggedOutState
import com.zalrozo.locale.core.navigation.SignUpScreenFromCampaignInLoggedOutState
import com.zalrozo.locale.core.navigation.WalletLunchClubMainScreen
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.features.auth.login.core.models.LoginInformation
import com.zalrozo.locale.features.auth.login.core.models.User
import com.zalrozo.locale.features.auth.login.core.service.LoginAuthService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InputViewModel @Inject constructor(
    private val loginService: LoginAuthService,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<InputViewModel.LoginScreenPresentation>(
    LoginScreenPresentation(),
    dispatcher
) {

    /**
     * Entry context that decides both the sign-up target and the screen shown after a successful
     * login.
     */
    data class KeyParams(
        val affiliateId: Int,
        val campaignSlugOrId: String?,
        val campaignToken: String?,
        val lunchClubToken: String?
    )

    data class LoginScreenPresentation(
        val shouldHighlightHelp: Boolean = false,
    )


    private companion object {
        // Affiliate ids in this range mean "no affiliate".
        val invalidIdRange = IntRange(-1, 0)
    }

    fun redirectToSignUp(params: KeyParams) {
        screenNavigator.goToScreen(
            if (params.campaignSlugOrId == null || params.campaignToken == null) {
                if (hasValidAffiliateId(params.affiliateId)) {
                    SignUpScreenFromAffiliateInLoggedOutState(
                        params.affiliateId
                    )
                } else {
                    SignUpScreen(
                        lunchClubToken = params.lunchClubToken
                    )
                }
            } else {
                SignUpScreenFromCampaignInLoggedOutState(
                    params.campaignSlugOrId,
                    campaignToken = params.campaignToken
                )
            }
        )
    }

    fun redirectToNeedHelp() {
        screenNavigator.goToScreen(AuthScreenPasswordLess)
    }

    fun login(
        userInfo: LoginInformation.Email,
        params: KeyParams,
        token: String?,
        onLogin: (user: User) -> Unit
    ) {
        // Steps run in sequence, so appRepository.onLogin finishes before navigateForward reads
        // the cart and wallet.
        runAsync {
            val loginData = loginService.login(userInfo, token)

            appRepository.onLogin(loginData)

            // Only the callback switches to the main dispatcher; navigation continues afterwards
            // in the async block.
            onMainDispatcher {
                onLogin(loginData.user)
            }

            navigateForward(loginData.hasDuplicatedData, params)
        }
    }


    private fun hasValidAffiliateId(affiliateId: Int): Boolean {
        // With the range -1..0, both -1 and 0 count as invalid, while 5 counts as valid. So does
        // -2, because it lies outside the range.
        return affiliateId !in invalidIdRange
    }

    private suspend fun navigateForward(hasDuplicatedData: Boolean, params: KeyParams) {
        val cartAndWallet = appRepository.getCartAndWallet()
        // A null membership counts as false, so a valid affiliate then leads to the connect
        // screen.
        val hasAffiliateMembership = cartAndWallet.cart.affiliateMembership ?: false
        screenNavigator.goToScreen(
            if (hasDuplicatedData) {
                MergeDuplicatedAccountsScreen
            } else if (params.campaignSlugOrId != null) {
                CampaignScreen(
                    params.campaignSlugOrId,
                    params.campaignToken
                )
            } else if (params.lunchClubToken != null) {
                WalletLunchClubMainScreen
            } else if (hasValidAffiliateId(params.affiliateId) && !hasAffiliateMembership) {
                LunchClubConnectScreen(params.affiliateId)
            } else if (hasValidAffiliateId(params.affiliateId) && hasAffiliateMembership) {
                LunchClubVerificationScreen(params.affiliateId)
            } else {
                MainScreen
            }
        )
    }
}
