/*
 * Runs a single Google or Facebook sign-in, chosen by a navigation argument, and passes a
 * successful result to the view model. onAttach injects dependencies, onCreate restores whether
 * sign-in has already been launched, and onStart registers the Facebook callback before starting
 * the chosen flow. Results come back through onActivityResult, which sends them to the Facebook
 * callback manager and, when data is present, to the Google handler. Errors show a message and pop
 * the back stack. The Compose content only shows a duplicated-email dialog driven by view model
 * state.
 */
package com.zalrozo.locale.core.social_media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.viewModels
import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.core.theme.LocalDialogHandler
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.social_media.di.SocialMediaComponent
import com.zalrozo.locale.core.social_media.model.SocialLoginMethod
import com.zalrozo.locale.core.social_media.model.SocialMedia
import com.zalrozo.locale.core.social_media.model.SocialMediaInfo
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.state.collectData
import timber.log.Timber

internal class SocialMediaFragment : ComposeFragment() {

    companion object {

        private const val MethodKey = "sign-in-method-key"

        private const val SignInLaunchedKey = "sign-in-launched-key"

            /**
             * The NavMethod is stored as a Serializable under MethodKey, and loginMethod reads it
             * back on each access.
             */
            fun newInstance(method: SocialMediaLoginScreen.NavMethod): SocialMediaFragment {
                val arguments = Bundle()
                arguments.putSerializable(MethodKey, method)

                val fragment = SocialMediaFragment()

                fragment.arguments = arguments

                return fragment
            }

    }

    private val viewModel by viewModels<SocialMediaViewModel> { viewModelFactory }

    /**
     * Built lazily because it needs a context, so it must not be touched before the fragment is
     * attached.
     */
    private val facebookButton by lazy { LoginButton(requireContext()) }

    /**
     * This same manager is registered in setupFacebookLogin and fed results in onActivityResult,
     * which is how results reach the registered callback.
     */
    private val facebookCallbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Saved in onSaveInstanceState so that recreating the fragment, for example on rotation, does
     * not launch sign-in again.
     */
    private var signInLaunched = false

    private val loginMethod: SocialLoginMethod
        get() =
            when ((arguments?.getSerializable(MethodKey)) as? SocialMediaLoginScreen.NavMethod) {
                // Any other value falls back to Google, including missing arguments or a value of
                // the wrong type.
                SocialMediaLoginScreen.NavMethod.Facebook -> SocialLoginMethod.Facebook
                else -> SocialLoginMethod.Google
            }

    //region Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        with(SocialMediaComponent) { inject() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle is null on first creation, so the flag starts as false.
        signInLaunched = savedInstanceState?.getBoolean(SignInLaunchedKey) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(SignInLaunchedKey, signInLaunched)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, before the click below, so a callback is registered before any
        // Facebook result can arrive.
        setupFacebookLogin()

        // The chosen sign-in is launched only once, so returning to this screen does not launch it
        // again.
        if (signInLaunched) return
        signInLaunched = true

        // The flag is already set at this point, so a method matched by else is marked as launched
        // without starting anything.
        when (loginMethod) {
            SocialLoginMethod.Google -> SocialMedia.google(requireActivity())

            // Clicking the button in code starts the Facebook login flow without showing the
            // button.
            SocialLoginMethod.Facebook -> facebookButton.callOnClick()

            else -> Unit
        }
    }

    //endregion

    //region Compose

    @Composable
    override fun Content() {
        val duplicatedEmailPresentation by viewModel.duplicatedEmailState.collectAsState()

        HandleDuplicatedEmailDialog(duplicatedEmailPresentation)
    }

    @Composable
    private fun HandleDuplicatedEmailDialog(presentation: SocialMediaViewModel.DuplicatedEmailPresentation) {
        val dialogHandler = LocalDialogHandler.current

        // Keyed on the presentation, so the effect runs again only when a new presentation
        // arrives, and it shows the dialog only when isDuplicated is true.
        LaunchedEffect(presentation) {
            if (presentation.isDuplicated) {
                dialogHandler.setProperties(
                    DialogProperties(
                        dismissOnBackPress = true,
                        dismissOnClickOutside = false
                    )
                )

                // Dismissing and the dialog's own close action both hide the dialog and notify the
                // view model, so the state can reset and the dialog is not shown again.
                dialogHandler.showDialog(
                    onDismissRequested = { dialogHandler.hideDialog(); viewModel.onDuplicatedEmailDialogClosed() }
                ) {
                    DuplicatedEmailDialog(
                        { dialogHandler.hideDialog(); viewModel.onDuplicatedEmailDialogClosed() },
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(LocaleColor.White.color)
                            .padding(12.dp, 24.dp)
                    )
                }
            }
        }
    }

    //endregion

    //region ActivityResult

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Android Deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is offered to the Facebook manager first; the Google handler is skipped
        // when data is null.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)

        data?.let {
            setupGoogleLogin(requestCode, resultCode, it)
        }
    }

    //endregion

    //region Helpers

    private fun setupFacebookLogin() {
        SocialMedia.facebook(facebookButton, facebookCallbackManager, socialMediaLoginCallback(SocialLoginMethod.Facebook))
    }

    private fun setupGoogleLogin(requestCode: Int, resultCode: Int, intent: Intent) {
        SocialMedia.googleSignInOnActivityResult(requestCode, resultCode, intent, socialMediaLoginCallback(SocialLoginMethod.Google))
    }

    /**
     * The method is captured so that the view model knows which provider produced the
     * SocialMediaInfo.
     */
    private fun socialMediaLoginCallback(method: SocialLoginMethod) =
        object : SocialMedia.SocialMediaCallback {

            override fun onSuccess(socialMediaInfo: SocialMediaInfo) {
                this@SocialMediaFragment.collectData(
                    viewModel.loginViaSocialMedia(socialMediaInfo, method),
                    unitCallback = {}
                )
            }

            // A cancelled sign-in does nothing and leaves this screen in place.
            override fun onCancel() {}

            override fun onError(err: String?) {
                // err may be null, and it is formatted into the string resource as given.
                val message = getString(R.string.social_media_login_error_message, err)

                Timber.e(message)

                this@SocialMediaFragment.showError(message = message)

                // Leaves the screen after an error, so the user does not stay on an empty sign-in
                // screen.
                popBackStack()
            }

        }

    //endregion

}
