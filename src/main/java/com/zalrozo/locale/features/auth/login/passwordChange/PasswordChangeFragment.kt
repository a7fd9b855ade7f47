/*
 * Shows a screen where the user types a new password twice and submits it to
 * PasswordChangeViewModel, together with a code and an email. newInstance stores the code and
 * email in the fragment's arguments Bundle, and getter properties read them back only when the
 * user submits. Dependencies are injected in onAttach, before Content can first touch viewModel.
 * The two text fields keep their text in local Compose state and pass it up only when the button
 * is pressed.
 */
package com.zalrozo.locale.features.auth.login.passwordChange

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.components.labeledInput.LabeledInput
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.auth.loginV2.passwordChange.R
import com.zalrozo.locale.features.auth.login.passwordChange.di.PasswordChangeComponent
import com.zalrozo.locale.core.ui.base.R as CoreUiR

class PasswordChangeFragment : ComposeFragment() {
    /**
     * Created lazily on first access through viewModelFactory, so the factory has to be ready by
     * the time Content first runs.
     */
    private val viewModel: PasswordChangeViewModel by viewModels { viewModelFactory }

    /**
     * Reads the Bundle on every access and yields null when the fragment was built without these
     * arguments.
     */
    private val code: String?
        get() = arguments?.getString(CHANGE_PASSWORD_CODE_KEY_ARG)
    private val email: String?
        get() = arguments?.getString(CHANGE_PASSWORD_EMAIL_KEY_ARG)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before any composition, so injected members are ready
        // before Content uses them.
        with(PasswordChangeComponent) { inject() }
    }

    @Composable
    override fun Content() {
        // The returned value is not kept here.
        viewModel.state.collectDataAsState()
        // Null when no owner is provided in the composition, in which case a back request from the
        // screen does nothing.
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        // If either code or email is missing, a submission is dropped without any feedback to the
        // user.
        PasswordChangeScreen(
            onBackRequested = {
                backDispatcher?.onBackPressed()
            },
            onPasswordChangeRequested = { password, passwordConfirmation ->
                val (code, email) = code to email
                if (code != null && email != null) {
                    viewModel.confirmPasswordChange(
                        code = code,
                        email = email,
                        password = password,
                        passwordConfirmation = passwordConfirmation
                    )
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun PasswordChangeScreen(
        onPasswordChangeRequested: (password: String, passwordConfirmation: String) -> Unit,
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // remember keeps the typed text across recompositions but not across a configuration
        // change or process death.
        val passwordState = remember { mutableStateOf("") }
        val passwordConfirmationState = remember { mutableStateOf("") }

        // Keyed so the list builder is rebuilt only when one of the state holders or the submit
        // callback changes identity.
        val contentSection: LazyListScope.() -> Unit = remember(
            passwordState, passwordConfirmationState, onPasswordChangeRequested
        ) {
            // An anonymous extension function serves as the LazyListScope lambda value.
            fun LazyListScope.() {
                item {
                    Column(
                        modifier = Modifier.padding(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Remembering the setters avoids new lambda instances on every
                        // recomposition, which would make LabeledInput see a changed parameter.
                        val onPasswordChange = remember(passwordState) {
                            { value: String -> passwordState.value = value }
                        }
                        val onPasswordConfirmationChange = remember(passwordConfirmationState) {
                            { value: String -> passwordConfirmationState.value = value }
                        }
                        // Reads both values at click time, so the text passed up is what is typed
                        // at that moment, not what was there when the lambda was made.
                        val requestPasswordChange = remember(
                            onPasswordChangeRequested, passwordState, passwordConfirmationState
                        ) {
                            {
                                onPasswordChangeRequested(
                                    passwordState.value,
                                    passwordConfirmationState.value
                                )
                            }
                        }
                        // The two inputs differ only in label, value and setter, and both use
                        // password masking.
                        LabeledInput(
                            label = stringResource(R.string.password_change_new_password_label),
                            value = passwordState.value,
                            onValueChange = onPasswordChange,
                            contentColor = LocaleColor.LightGray,
                            labelColor = LocaleColor.DarkGray,
                            isPassword = true,
                        )
                        LabeledInput(
                            label = stringResource(R.string.password_change_new_password_retype_label),
                            value = passwordConfirmationState.value,
                            onValueChange = onPasswordConfirmationChange,
                            contentColor = LocaleColor.LightGray,
                            labelColor = LocaleColor.DarkGray,
                            isPassword = true,
                        )
                        // The button does not check for empty or mismatched fields, so those cases
                        // reach the view model unchanged.
                        Button(
                            text = stringResource(R.string.password_change_action_label),
                            onClick = requestPasswordChange,
                            modifier = Modifier.fillMaxWidth(),
                            variant = ButtonVariant.Brand
                        )
                    }
                }
            }
        }

        CollapsableCardContent(
            content = contentSection,
            modifier = modifier,
            topContent = { properties ->
                DefaultTopContent(
                    title = stringResource(R.string.password_change_title),
                    backgroundPainter = painterResource(CoreUiR.drawable.background),
                    properties = properties,
                    toolbarOptions = ToolbarOptions(onBackClicked = ::popBackStack)
                )
            }
        )
    }

    companion object {
        /**
         * The same keys are used for writing in newInstance and for reading in the getters, so the
         * two must stay in step.
         */
        private const val CHANGE_PASSWORD_CODE_KEY_ARG = "change-password-code-key"
        private const val CHANGE_PASSWORD_EMAIL_KEY_ARG = "change-password-email-key"

        fun newInstance(code: String, email: String) = PasswordChangeFragment().apply {
            arguments = Bundle().apply {
                putString(CHANGE_PASSWORD_CODE_KEY_ARG, code)
                putString(CHANGE_PASSWORD_EMAIL_KEY_ARG, email)
            }
        }
    }
}
