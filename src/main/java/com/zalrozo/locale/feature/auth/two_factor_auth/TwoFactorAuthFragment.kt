/*
 * Shows a six-digit two-factor code entry screen whose text, icon and timers depend on an injected
 * auth type, "email" or "phone". onAttach injects fields before anything reads them, and
 * onCreateView binds the views, observes three view model state streams, wires the digit fields
 * and buttons, and blocks back presses. For phone, a two-stage countdown first swaps the waiting
 * label for a "call now" label, then reveals the resend panel with an expand animation. Entered
 * codes go to sendConfirmationCode, and the resend, delete and feedback buttons call the view
 * model directly.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.core.ui.base.ext.hideKeyboard
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.showKeyboard
import com.zalrozo.locale.feature.auth.two_factor_auth.circularProgressBar.listener.CircularListener
import com.zalrozo.locale.feature.auth.two_factor_auth.databinding.TwoFactorAuthFragmentBinding
import com.zalrozo.locale.feature.auth.two_factor_auth.di.AuthTypeQualifier
import com.zalrozo.locale.feature.auth.two_factor_auth.di.inject
import com.zalrozo.locale.feature.auth.two_factor_auth.viewmodel.TwoFactorAuthViewModel
import timber.log.Timber
import javax.inject.Inject

/**
 * Compared against "email" and "phone" in both when blocks; any other value matches neither
 * branch, so the layout keeps its defaults and no countdown starts.
 */
private typealias AuthType = String

/**
 * Built through phone() or email(), which set the "auth_type" argument to "phone" or "email"; the
 * public constructor lets the system re-create it with the same arguments.
 */
class TwoFactorAuthFragment : BaseFragment() {

    /**
     * Lateinit, so reading it before inject() runs throws; onCreateView is the first reader.
     */
    @AuthTypeQualifier
    @Inject
    lateinit var  authType : AuthType
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory


    /**
     * The delegate is lazy, so the factory is first used on the first access in onCreateView,
     * after inject() has set appViewModelFactory.
     */
    private val viewModel: TwoFactorAuthViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so both injected fields are set before any later lifecycle
        // step can read them.
        inject()
        super.onAttach(context)
    }
    /**
     * Passed to create for both countdown stages, so the phone flow waits through two such periods
     * before the resend panel appears.
     */
    val counterTime : Int = 60
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TwoFactorAuthFragmentBinding.inflate(inflater, container, false)

        // Email shows the resend panel at once and hides the phone-only labels and countdown;
        // phone leaves them to circularCountDownLogic.
        when (authType) {
            "email" -> {
                binding.twoFactorDescriptionTextView.setText(R.string.two_factor_auth_mail_desc)
                binding.authTypeIconTextView.setText(com.zalrozo.locale.core.ui.base.R.string.font_awesome_at)

                binding.callYouInTextView.visibility = View.GONE
                binding.callYouNowTextView.visibility = View.GONE
                binding.circularCountdown.visibility = View.GONE
                binding.resendCodeLinearLayout.root.visibility = View.VISIBLE
            }
            "phone" -> {
                binding.twoFactorDescriptionTextView.setText(R.string.two_factor_auth_phone_desc)
                binding.authTypeIconTextView.setText(com.zalrozo.locale.core.ui.base.R.string.font_awesome_mobile)

                circularCountDownLogic(binding)
            }
        }
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.sendConfirmationViewStateUpdates.observe(viewLifecycleOwner) { sendConfirmationViewState ->
            when (sendConfirmationViewState) {
                SendConfirmationStateLoading -> {
                    showLoading()
                }
                SendConfirmationStateSuccess -> {
                    showSuccess(getString(com.zalrozo.locale.core.ui.base.R.string.profile_updated))
                    hideLoading()
                }
                is SendConfirmationStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(sendConfirmationViewState.errorMessage)
                }
                is SendConfirmationStateUnknownError -> {
                    hideLoading()
                    // The message is nullable: it is shown only when present but always logged, as
                    // an empty string when null.
                    sendConfirmationViewState.errorMessage?.let {
                        showError(it)
                    }
                    Timber.e(sendConfirmationViewState.errorMessage ?: "")
                }
                SendConfirmationStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
            }
        }

        viewModel.resendChangeRequestViewStateUpdates.observe(viewLifecycleOwner){ resendChangeRequestViewState ->
            when (resendChangeRequestViewState) {
                ResendChangeRequestStateLoading -> {
                    showLoading()
                }
                ResendChangeRequestStateSuccess -> {

                    // On phone, a successful resend restarts the two-stage countdown; on email
                    // only the success message is shown.
                    when (authType) {
                        "email" -> {
                           showSuccess(resources.getString(R.string.resend_mail_success_message))
                        }
                        "phone" -> {
                            circularCountDownLogic(binding)
                            showSuccess( resources.getString(R.string.resend_phone_success_message))
                        }
                    }
                    hideLoading()
                }
                is ResendChangeRequestStateServerError -> {
                    showError(resendChangeRequestViewState.errorMessage)
                    hideLoading()
                }
                is ResendChangeRequestStateUnknownError -> {
                    resendChangeRequestViewState.errorMessage?.let {
                        showError(it)
                    }
                    hideLoading()
                }
                // Unlike the send flow, a network error here only hides the loading state and
                // shows no message.
                ResendChangeRequestStateNetworkError -> {
                    hideLoading()
                }
            }

        }

        viewModel.deleteChangeRequestViewStateUpdates.observe(viewLifecycleOwner){ deleteChangeRequestViewState ->
            when (deleteChangeRequestViewState) {
                DeleteChangeRequestStateLoading -> {
                    showLoading()
                }
                DeleteChangeRequestStateSuccess -> {
                    hideLoading()
                }
                is DeleteChangeRequestStateServerError -> {
                    showError(deleteChangeRequestViewState.errorMessage)
                    hideLoading()
                }
                is DeleteChangeRequestStateUnknownError -> {
                    deleteChangeRequestViewState.errorMessage?.let {
                        showError(it)
                    }
                    hideLoading()
                }
                DeleteChangeRequestStateNetworkError -> {
                    hideLoading()
                }
            }

        }

        setEditTextsLogic(binding)

        binding.resendCodeLinearLayout.resendCodeButton.root.setOnSingleTimeClickListener {
            viewModel.resendChangeRequest()
        }

        binding.resendCodeLinearLayout.checkOrEditPhoneButton.root.setOnSingleTimeClickListener {
            viewModel.deleteChangeRequest()
        }

        binding.resendCodeLinearLayout.sendFeedbackButton.root.setOnSingleTimeClickListener {
            viewModel.startFeedbackScreen()
        }


        // Disalow back button
        setOnBackPressed {

        }

        // To make keyboard auto-popup when fragment is started; skipped if the screen was closed
        // before the delay ran out.
        wait {
            activity?.let { binding.digitEditText1.showKeyboard(it) }
        }

        return binding.root
    }



    /**
     * The list order sets digit order, so digitEditText1 holds the first digit of the code passed
     * to the callback.
     */
    private fun setEditTextsLogic(binding : TwoFactorAuthFragmentBinding) {

        val editTexts: List<AppCompatEditText> = listOf(
            binding.digitEditText1,
            binding.digitEditText2,
            binding.digitEditText3,
            binding.digitEditText4,
            binding.digitEditText5,
            binding.digitEditText6
        )

        // The view lifecycle scope ties any coroutines the helper starts to this view, so they end
        // when it is destroyed.
        EditTextsHelper.setDigitEditTexts(viewLifecycleOwner.lifecycleScope, editTexts) { code ->
            viewModel.sendConfirmationCode(code)
        }
    }



    /**
     * Chains two countdowns on the same view: the first finish hides the waiting label and
     * countdown, shows the "call now" label and starts the second; the second finish reveals the
     * resend panel.
     */
    private fun circularCountDownLogic(binding : TwoFactorAuthFragmentBinding) {

            binding.circularCountdown.loop(false).create(0, counterTime, 0)
                .listener(object : CircularListener {
                    override fun onFinish(newCycle: Boolean, cycleCount: Int) {
                        binding.callYouInTextView.visibility = View.GONE
                        binding.circularCountdown.visibility = View.GONE
                        binding.callYouNowTextView.visibility = View.VISIBLE
                        // Reuses the countdown view for the second stage even though the line
                        // above has just hidden it.
                        binding.circularCountdown.loop(false).create(0, counterTime, 0)
                            .listener(object : CircularListener {
                                override fun onFinish(newCycle: Boolean, cycleCount: Int) {
                                    // requireActivity throws if the fragment is detached when the
                                    // timer ends; runCatching drops that so the panel updates
                                    // below still run.
                                    runCatching {
                                        requireActivity().hideKeyboard()
                                    }

                                    binding.callYouNowTextView.visibility = View.GONE
                                    binding.resendCodeLinearLayout.root.visibility = View.VISIBLE
                                    expand(binding.resendCodeLinearLayout.root)

                                }

                                override fun onTick(progress: Int) {

                                }
                            }).start()
                    }

                    override fun onTick(progress: Int) {

                    }
                }).start()
    }

    // Expand animation for a View
    fun expand(v: View) {
        // Measures at the parent's exact width with unbounded height to get the view's natural
        // height; the cast throws if the parent is not a View.
        v.measure(
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight: Int = v.measuredHeight
        // Starting at 1 pixel lets the animation grow the view from almost nothing to
        // targetHeight.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            protected override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // For example, with targetHeight 300 and interpolatedTime 0.5 the height is 150;
                // at the end it switches to WRAP_CONTENT so later content changes can resize the
                // panel.
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Expansion speed of 1dp/ms
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }

    // Collapse animation for a View
    fun collapse(v: View) {
        // Uses the last measured height as the starting point, so the view must already have been
        // laid out.
        val initialHeight: Int = v.measuredHeight
        val a: Animation = object : Animation() {
            protected override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // At the end only visibility changes, so layoutParams.height keeps the last value
                // set by an earlier frame.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // For example, with initialHeight 200 and interpolatedTime 0.25 the height
                    // becomes 200 - 50 = 150.
                    v.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Collapse speed of 1dp/ms
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(a)
    }

    companion object {

        /**
         * Puts the auth type in the arguments so it survives when the system re-creates the
         * fragment.
         */
        fun phone() = TwoFactorAuthFragment().apply {
            arguments =
                Bundle().apply {
                    putString("auth_type", "phone")
                }
        }

        fun email() = TwoFactorAuthFragment().apply {
            arguments =
                Bundle().apply {
                    putString("auth_type", "email")
                }
        }

    }

}
