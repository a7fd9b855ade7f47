/*
 * Hosts a Compose screen inside a fragment. onCreateView inflates the compose layout and sets the
 * subclass's themed Content, with the back press wired to popBackStack. Subclasses collect UiState
 * flows through collectDataAsState. Each change of action state there becomes a loading, success
 * or error callback. By default these go through handleError and the base fragment's message
 * helpers.
 */
package com.zalrozo.core.ui.composeIntegration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

import com.zalrozo.core.ui.composeIntegration.R
import com.zalrozo.core.ui.composeIntegration.databinding.ComposeLayoutBinding
import com.zalrozo.core.ui.composeIntegration.viewModel.ActionMessage
import com.zalrozo.core.ui.composeIntegration.viewModel.ActionState
import com.zalrozo.core.ui.composeIntegration.viewModel.UiState
import com.zalrozo.designSystem.core.theme.SetThemedContent
import com.zalrozo.locale.core.repository.exceptions.LocaleException
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.core.ui.base.showSuccess

import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

abstract class ComposeFragment : BaseFragment() {

    @Composable
    abstract fun Content()

    /**
     * Inflates the binding without attaching it to the container, because the fragment manager
     * adds the returned root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeLayoutBinding.inflate(layoutInflater, container, false).apply {
        setupContent(this)
    }.root

    /**
     * Sends the message text to the base fragment helper that matches its style: success, error or
     * information.
     */
    fun toast(action: ActionMessage) {
        when (action.style) {
            ActionMessage.ActionMessageStyle.Success -> {
                showSuccess(action.message)
            }

            ActionMessage.ActionMessageStyle.Error -> {
                showError(action.message)
            }

            ActionMessage.ActionMessageStyle.Information -> {
                showInfo(action.message)
            }
        }
    }

    /**
     * The binding root takes the composable content directly.
     */
    private fun setupContent(binding: ComposeLayoutBinding) {
        binding.root.setContent {
            // The callback is tied to the view lifecycle, so it is removed when the view is
            // destroyed. Back then pops the back stack instead of using the default handling. If
            // no dispatcher owner is provided, no callback is added.
            LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner
            ) {
                popBackStack()
            }
            // Wraps the subclass content in the design system theme so every screen shares it.
            SetThemedContent {
                Content()
            }
        }
    }

    /** The same as flow.collectDataAsState(), for the callers that pass the flow. */
    @Composable
    protected fun <T> collectDataAsState(flow: StateFlow<UiState<T>>): State<T?> = flow.collectDataAsState()

    /**
     * Collects the UiState flow, reports its loading, content and error states
     * through the given callbacks and returns its data as state.
     */
    @Composable
    protected fun <T> StateFlow<UiState<T>>.collectDataAsState(
        onSuccess: () -> Unit = { },
        showLoading: (loading: Boolean) -> Unit = { loading -> if (loading) showLoading() else hideLoading() },
        onError: (Throwable) -> Unit = { throwable ->
            handleError(throwable)
            hideLoading()
        },
    ): State<T?> {
        // Subscribes to the StateFlow while this composable stays in composition, and each new
        // UiState triggers a recomposition.
        val state = collectAsState()
        // Runs once per change of action state, so a recomposition does not fire these callbacks again.
        LaunchedEffect(state.value.actionState) {
            // Example: a flow that goes from Loading to Content calls showLoading(true), then
            // showLoading(false) and onSuccess once. Content and Success are handled alike.
            when (state.value.actionState) {
                is ActionState.Loading -> {
                    showLoading(true)
                }

                is ActionState.Content, is ActionState.Success -> {
                    showLoading(false)
                    onSuccess()
                }

                is ActionState.Error -> {
                    showLoading(false)
                    // The cast is needed because state.value is a property read again on each
                    // access, so the is-check does not smart cast it.
                    onError((state.value.actionState as ActionState.Error<T>).error)
                }
            }
        }
        // Keyed on the data, so a new derived state is built only when the data changes. Before
        // the first content arrives, the data may be null.
        return remember(state.value.data) {
            derivedStateOf { state.value.data }
        }
    }

    /**
     * Logs every error, then picks a message: the server text for ApiServerException, a network
     * message, the custom message for LocaleException, or otherwise the throwable's own message.
     */
    protected fun handleError(error: Throwable) {
        Timber.e(error)
        when (error) {
            is ApiServerException -> showServerErrorMessage(error.message.orEmpty())
            is NetworkException -> showNetworkErrorMessage()
            is LocaleException -> showError(error.customMessage)
            else -> {
                // Falls back to the default string resource when the throwable has no message, and
                // to an empty string when the fragment has no context.
                showError(
                    error.message
                        ?: context?.getString(R.string.locale_exception_default_error_message)
                            .orEmpty(),
                )
            }
        }
    }
}
