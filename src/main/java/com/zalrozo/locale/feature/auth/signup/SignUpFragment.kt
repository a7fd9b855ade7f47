/*
 * Runs a five-step sign-up form that asks for first name, last name, email, phone and password one
 * at a time, showing only the current step's layout. Each step's Next button, and the keyboard
 * action of every step but the password step, check the typed text with that step's validator
 * through validateAndProceed. When the check passes, every step is hidden and the next one is
 * shown and focused. The password step instead hands all five fields and the picked country code
 * to SignUpViewModel. The view model's viewStateUpdates then drive the loading, success and error
 * messages, while back navigation walks the steps in reverse.
 */
package com.zalrozo.locale.feature.auth.signup

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.DEFAULT_COUNTRY_CODE
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.core.ui.base.ext.hideKeyboard
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.showKeyboard
import com.zalrozo.locale.core.ui.base.validation.validators.EmailValidator
import com.zalrozo.locale.core.ui.base.validation.validators.ErrorResult
import com.zalrozo.locale.core.ui.base.validation.validators.NotEmptyValidator
import com.zalrozo.locale.core.ui.base.validation.validators.NotLessThan2CharsValidator
import com.zalrozo.locale.core.ui.base.validation.validators.PasswordValidator
import com.zalrozo.locale.core.ui.base.validation.validators.Validator
import com.zalrozo.locale.feature.auth.signup.databinding.SignUpFragmentBinding
import com.zalrozo.locale.feature.auth.signup.di.inject
import com.zalrozo.locale.feature.auth.signup.viewmodel.SignUpViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * Which step is current is held only in the visibility of the five step layouts, so every forward
 * and backward move goes through hideAllEditTexts to keep just one of them visible.
 */
class SignUpFragment : BaseFragment(false) {
    private lateinit var binding: SignUpFragmentBinding

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so appViewModelFactory must already have been injected by
     * then.
     */
    private val viewModel by viewModels<SignUpViewModel> { appViewModelFactory }
    /**
     * Each step has its own validator instance, and the same instance serves both that step's
     * button and its keyboard action.
     */
    private val firstNameValidator: NotLessThan2CharsValidator = NotLessThan2CharsValidator()
    private val lastNameValidator: NotLessThan2CharsValidator = NotLessThan2CharsValidator()
    private val emailValidator: EmailValidator = EmailValidator()
    private val phoneValidator: NotEmptyValidator = NotEmptyValidator()
    private val passwordValidator: PasswordValidator = PasswordValidator()

    override fun onAttach(context: Context) {
        // Fills appViewModelFactory before the base class runs, and well before onCreateView first
        // reads viewModel.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SignUpFragmentBinding.inflate(inflater, container, false)
        binding.backTextView.setOnSingleTimeClickListener {
            hideKeyboard()
            popBackStack()
        }
        // setUpViews also puts the first-name field in focus with the keyboard open, so the form
        // starts on the first step.
        setUpViews(binding)
        // Preselects a country so that selectedCountryCodeAsInt has a value when signUp reads it,
        // even if the user never opens the picker.
        binding.countryCodePicker.setCountryForPhoneCode(DEFAULT_COUNTRY_CODE)
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        // A null state matches no branch and leaves the screen unchanged.
        viewModel.viewStateUpdates.observe(
            viewLifecycleOwner
        ) { state: SignUpViewState? ->
            if (state == SignUpStateLoading) {
                showLoading()
            } else if (state == SignUpStateSuccess) {
                hideLoading()
                showSuccess(getString(R.string.successful_registration))
            } else if (state is SignUpStateServerError) {
                hideLoading()
                // Server and unknown errors are both shown and logged with their message, while a
                // network error carries no message and is only shown.
                showServerErrorMessage(state.errorMessage)
                Timber.e(state.errorMessage)
            } else if (state is SignUpStateUnknownError) {
                hideLoading()
                showError(state.errorMessage)
                Timber.e(state.errorMessage)
            } else if (state == SignUpStateNetworkError) {
                hideLoading()
                showNetworkErrorMessage()
            }
        }
        return binding.getRoot()
    }

    private fun setUpViews(binding: SignUpFragmentBinding) {
        // Opening the keyboard here matches the first step, which is the one visible when the
        // layout is inflated.
        binding.firstNameEditText.showKeyboard(requireActivity())
        binding.backTextView.setOnSingleTimeClickListener { this.setBackButtonStates(binding) }
        binding.firstNameNextButton.getRoot().setOnSingleTimeClickListener {
            validateAndProceed(
                binding.firstNameEditText.text.toString(), firstNameValidator
            ) {
                hideAllEditTexts()
                binding.lastNameLinearLayout.visibility = View.VISIBLE
                binding.lastNameEditText.requestFocus()
            }
        }
        // The lambda's value becomes the editor-action result. It is true when validation failed,
        // which marks the action as handled, and false after moving on to the next step.
        binding.firstNameEditText.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            validateAndProceed(
                binding.firstNameEditText.text.toString(), firstNameValidator
            ) {
                hideAllEditTexts()
                binding.lastNameLinearLayout.visibility = View.VISIBLE
                binding.lastNameEditText.requestFocus()
            }
        }
        binding.lastNameNextButton.root.setOnSingleTimeClickListener {
            validateAndProceed(
                binding.lastNameEditText.text.toString(), lastNameValidator
            ) {
                hideAllEditTexts()
                binding.emailLinearLayout.visibility = View.VISIBLE
                binding.emailEditText.requestFocus()
            }
        }
        binding.lastNameEditText.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            validateAndProceed(
                binding.lastNameEditText.text.toString(), lastNameValidator
            ) {
                hideAllEditTexts()
                binding.emailLinearLayout.visibility = View.VISIBLE
                binding.emailEditText.requestFocus()
            }
        }
        binding.emailNextButton.root.setOnSingleTimeClickListener {
            validateAndProceed(
                binding.emailEditText.text.toString(), emailValidator
            ) {
                hideAllEditTexts()
                binding.phoneLinearLayout.visibility = View.VISIBLE
                binding.phoneEditText.requestFocus()
            }
        }
        binding.emailEditText.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            validateAndProceed(
                binding.emailEditText.text.toString(), emailValidator
            ) {
                hideAllEditTexts()
                binding.phoneLinearLayout.visibility = View.VISIBLE
                binding.phoneEditText.requestFocus()
            }
        }
        binding.phoneNextButton.root.setOnSingleTimeClickListener {
            validateAndProceed(
                binding.phoneEditText.text.toString(), phoneValidator
            ) {
                hideAllEditTexts()
                binding.passwordLinearLayout.visibility = View.VISIBLE
                binding.passwordEditText.requestFocus()
            }
        }
        binding.phoneEditText.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            validateAndProceed(
                binding.phoneEditText.text.toString(), phoneValidator
            ) {
                hideAllEditTexts()
                binding.passwordLinearLayout.visibility = View.VISIBLE
                binding.passwordEditText.requestFocus()
            }
        }
        // The last step has no next layout, so passing validation sends the whole form to the view
        // model. The outcome then arrives through viewStateUpdates.
        binding.passwordNextButton.root.setOnSingleTimeClickListener {
            validateAndProceed(
                binding.passwordEditText.text.toString(), passwordValidator
            ) { signUp(binding) }
        }
        // System back and the back text both run setBackButtonStates, so either one steps back
        // through the form instead of leaving it at once.
        setOnBackPressed { this.setBackButtonStates(binding) }
    }

    /**
     * For example, if the validator returns an ErrorResult, its string resource is shown as an
     * error, the action is skipped and true is returned. If it returns null, the action runs and
     * false is returned.
     */
    private fun validateAndProceed(
        inputText: String, validator: Validator<String>, action: () -> Unit
    ): Boolean {
        val validateResult: ErrorResult? = validator.validate(inputText)
        if (validateResult != null) {
            showError(getString(validateResult.errorMessageId))
            return true
        } else {
            action.invoke()
            return false
        }
    }

    private fun signUp(binding: SignUpFragmentBinding) {
        // Only the email is trimmed, so spaces around the other fields reach the view model as
        // typed. The country code travels as an int, separate from the phone text.
        viewModel.signUp(
            binding.firstNameEditText.text.toString(),
            binding.lastNameEditText.text.toString(),
            binding.emailEditText.text.toString().trim(),
            binding.countryCodePicker.selectedCountryCodeAsInt,
            binding.phoneEditText.text.toString(),
            binding.passwordEditText.text.toString()
        )
    }

    /**
     * The checks start at the first step. Since only one step is visible at a time, the visible
     * one decides. For example, if the phone step is showing, back shows the email step. If
     * nothing is visible, nothing happens.
     */
    private fun setBackButtonStates(binding: SignUpFragmentBinding) {
        if (binding.firstNameLinearLayout.visibility == View.VISIBLE) {
            hideKeyboard()
            // Leaving from the first step is the only path out of the form by back navigation.
            popBackStack()
        } else if (binding.lastNameLinearLayout.visibility == View.VISIBLE) {
            onlyShowAndFocus(binding.firstNameLinearLayout, binding.firstNameEditText)
        } else if (binding.emailLinearLayout.visibility == View.VISIBLE) {
            onlyShowAndFocus(binding.lastNameLinearLayout, binding.lastNameEditText)
        } else if (binding.phoneLinearLayout.visibility == View.VISIBLE) {
            onlyShowAndFocus(binding.emailLinearLayout, binding.emailEditText)
        } else if (binding.passwordLinearLayout.visibility == View.VISIBLE) {
            onlyShowAndFocus(binding.phoneLinearLayout, binding.phoneEditText)
        }
    }

    /**
     * Hiding everything first keeps the rule that exactly one step layout is visible after the
     * move.
     */
    private fun onlyShowAndFocus(view: View, viewToBeFocused: EditText) {
        hideAllEditTexts()
        view.visibility = View.VISIBLE
        viewToBeFocused.requestFocus()
    }

    private fun hideAllEditTexts() {
        // INVISIBLE rather than GONE, so hidden steps still take up their layout space.
        binding.firstNameLinearLayout.visibility = View.INVISIBLE
        binding.lastNameLinearLayout.visibility = View.INVISIBLE
        binding.emailLinearLayout.visibility = View.INVISIBLE
        binding.phoneLinearLayout.visibility = View.INVISIBLE
        binding.passwordLinearLayout.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * Each factory builds a fresh fragment whose arguments bundle holds one entry point's
         * data. A null token is stored in the bundle as a null value under its key.
         */
        fun newInstance(lunchClubToken: String?): SignUpFragment {
            val bundle = Bundle()
            bundle.putString("lunch-club-token-qualifier", lunchClubToken)
            val signUpFragment = SignUpFragment()
            signUpFragment.setArguments(bundle)
            return signUpFragment
        }

        /**
         * campaignToken defaults to null, so calls that pass only the id still store the token
         * key, with null as its value.
         */
        fun newInstanceFromCampaignInLoggedOutState(
            campaignId: String, campaignToken: String? = null
        ): SignUpFragment {
            val bundle = Bundle()
            bundle.putString("campaign-id", campaignId)
            bundle.putString("campaign-token", campaignToken)
            val signUpFragment = SignUpFragment()
            signUpFragment.setArguments(bundle)
            return signUpFragment
        }

        fun newInstanceFromAffiliateInLoggedOutState(affiliateId: Int): SignUpFragment {
            val bundle = Bundle()
            // The id is stored as an int, not a string like the other factories' values, so any
            // code reading it must use an int getter.
            bundle.putInt(
                "AFFILIATE_ID_KEY",
                affiliateId
            )
            val signUpFragment = SignUpFragment()
            signUpFragment.setArguments(bundle)
            return signUpFragment
        }
    }
}
