/*
 * Lets the user fill in whichever profile fields are still empty in PreferencesHelper: first name,
 * last name, email, and phone with country code. Fields that already hold a value are hidden.
 * Entered values go to CompleteSignUpViewModel.updateUser. The Save button sends every missing
 * field, while Phone Next sends only the phone and country code. The view model's LiveData view
 * state then drives the loading indicator and the success or error messages. inject() must run in
 * onAttach, because the viewModels delegate reads the lateinit factory the first time viewModel is
 * touched inside onCreateView.
 */
package com.zalrozo.locale.feature.auth.complete_signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.ext.hideKeyboard
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.ext.showKeyboard
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.feature.auth.complete_signup.databinding.CompleteSignUpFragmentBinding
import com.zalrozo.locale.feature.auth.complete_signup.di.inject
import com.zalrozo.locale.feature.auth.complete_signup.viewmodel.CompleteSignUpViewModel
import timber.log.Timber
import javax.inject.Inject

/**
 * Instances are normally created through newInstance(); the public no-arg constructor lets the
 * system recreate the fragment.
 */
class CompleteSignUpFragment : BaseFragment() {

    /**
     * Read lazily by the viewModels delegate, so it must be set by inject() before viewModel is
     * first accessed, or the lateinit access throws.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private val viewModel: CompleteSignUpViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Runs before onCreateView, so both injected fields are set by the time the view is built.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the framework adds the returned root to the container
        // itself.
        val binding = CompleteSignUpFragmentBinding.inflate(inflater, container, false)

        binding.backTextView.setAsBackButton()

        // Restore values
        binding.firstNameEditText.setText(preferencesHelper.firstName)
        binding.lastNameEditText.setText(preferencesHelper.lastName)
        binding.emailEditText.setText(preferencesHelper.email)
        binding.phoneEditText.setText(preferencesHelper.phone)
        binding.countryCodePicker.setCountryForPhoneCode(preferencesHelper.countryCode)

        // Show/Hide views
        if (preferencesHelper.firstName.isNullOrEmpty().not()) {
            binding.firstNameTextView.visibility = View.GONE
            binding.firstNameEditText.visibility = View.GONE
            binding.firstNameEditText.requestFocus()

            binding.phoneNextButton.root.visibility = View.GONE
        }

        if (preferencesHelper.lastName.isNullOrEmpty().not()) {
            binding.lastNameTextView.visibility = View.GONE
            binding.lastNameEditText.visibility = View.GONE

            binding.phoneNextButton.root.visibility = View.GONE
        }

        if (preferencesHelper.email.isNullOrEmpty().not()) {
            binding.emailTextView.visibility = View.GONE
            binding.emailEditText.visibility = View.GONE

            binding.phoneNextButton.root.visibility = View.GONE
        }

        // When a phone is stored, its row is hidden and neither button's visibility is set here,
        // so the Save button keeps its layout visibility.
        if (preferencesHelper.phone.isNullOrEmpty().not()) {
            binding.phoneTextView.visibility = View.GONE
            binding.phoneLinearLayout.visibility = View.GONE
        } else {
            binding.phoneEditText.showKeyboard(requireActivity())

            // This is true when any of first name, last name and email is still empty. In that
            // case Save is shown and Phone Next is hidden; otherwise the reverse.
            val anyFieldAvailable = preferencesHelper.firstName.isNullOrEmpty() ||
                    preferencesHelper.lastName.isNullOrEmpty() || preferencesHelper.email.isNullOrEmpty()

            // Example: phone empty, first name "Ann", last name and email empty gives
            // anyFieldAvailable true, so Save is shown and Phone Next is hidden. With all three
            // names and the email stored, only Phone Next is shown.
            binding.phoneNextButton.root.visibility = if (anyFieldAvailable) View.GONE else View.VISIBLE
            binding.saveButton.root.visibility = if (anyFieldAvailable.not()) View.GONE else View.VISIBLE
        }

        // Handle save button click
        binding.saveButton.root.setOnSingleTimeClickListener {
            // Each value is null when already stored, so the view model receives only the fields
            // this screen asked for. Email is trimmed, but names and phone are sent as typed.
            val firstName = if (preferencesHelper.firstName.isNullOrEmpty()) {
                binding.firstNameEditText.text.toString()
            } else {
                null
            }

            val lastName = if (preferencesHelper.lastName.isNullOrEmpty()) {
                binding.lastNameEditText.text.toString()
            } else {
                null
            }

            val email = if (preferencesHelper.email.isNullOrEmpty()) {
                binding.emailEditText.text.toString().trim()
            } else {
                null
            }

            val phone = if (preferencesHelper.phone.isNullOrEmpty()) {
                binding.phoneEditText.text.toString()
            } else {
                null
            }

            // Whether the country code is sent depends on the stored phone, not on a separate
            // stored country code.
            val countryCode = if (preferencesHelper.phone.isNullOrEmpty()) {
                binding.countryCodePicker.selectedCountryCodeAsInt
            } else {
                null
            }

            viewModel.updateUser(
                firstName = firstName,
                lastName = lastName,
                email = email,
                countryCode = countryCode,
                phone = phone
            )
        }

        // Handle Phone Next button click
        binding.phoneNextButton.root.setOnSingleTimeClickListener {
            // Only phone and country code are passed here; the other updateUser parameters are not
            // given.
            val countryCode = if (preferencesHelper.phone.isNullOrEmpty()) {
                binding.countryCodePicker.selectedCountryCodeAsInt
            } else {
                null
            }

            val phone = if (preferencesHelper.phone.isNullOrEmpty()) {
                binding.phoneEditText.text.toString()
            } else {
                null
            }

            viewModel.updateUser(
                countryCode = countryCode,
                phone = phone
            )
        }

        // Subscribe to view state updates
        viewModel.viewStateUpdates.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                // Loading stays visible until a later state arrives, and every other branch hides
                // it first.
                CompleteSignUpStateLoading -> {
                    showLoading()
                }

                CompleteSignUpStateSuccess -> {
                    hideLoading()
                    showSuccess(resources.getString(com.zalrozo.locale.core.ui.base.R.string.profile_updated))
                }

                is CompleteSignUpStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(viewState.errorMessage)
                }

                is CompleteSignUpStateUnknownError -> {
                    hideLoading()
                    // The message is shown only when non-null, while the log below still records
                    // an empty string for a null message.
                    viewState.errorMessage?.let {
                        showError(it)
                    }
                    // Unknown error log
                    Timber.e(viewState.errorMessage ?: "")
                }

                CompleteSignUpStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
            }
        }

        // Handle back press
        setOnBackPressed {
            // Hides the soft keyboard opened for the phone field when back is pressed.
            hideKeyboard()
        }


        return binding.root
    }

    companion object {

        /**
         * Builds the fragment with no arguments bundle, since the screen reads everything it needs
         * from PreferencesHelper.
         */
        fun newInstance(): CompleteSignUpFragment {
            return CompleteSignUpFragment()
        }
    }
}
