/*
 * Shows a catering inquiry form, passes its fields to the view model on submit and reacts to the
 * view states the view model publishes. The view model is built lazily from the injected factory,
 * so injection in onAttach must finish before the first access. Every state except Loading first
 * hides the loader. Success also closes the screen.
 */
package com.zalrozo.locale.feature.main.brands.catering

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.brands.catering.databinding.CateringFragmentBinding
import com.zalrozo.locale.feature.main.brands.catering.di.inject
import com.zalrozo.locale.feature.main.brands.catering.viewmodel.CateringViewModel

import javax.inject.Inject

class CateringFragment : BaseFragment() {
    /**
     * Created on first use, which is the observe call in onCreateView, after onAttach has injected
     * the factory.
     */
    private val viewModel: CateringViewModel by viewModels { appViewModelFactory }

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the factory is set before anything can reach the view
        // model.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CateringFragmentBinding.inflate(inflater, container, false).apply {
            backTextView.setAsBackButton()
            submitButton.root.setOnSingleTimeClickListener {
                // Only the email is trimmed. Number of people stays raw text, and any parsing or
                // checks are left to the view model.
                viewModel.requestCatering(
                    firstName = firstNameEditText.text.toString(),
                    lastName = lastNameEditText.text.toString(),
                    email = emailEditText.text.toString().trim(),
                    phone = phoneEditText.text.toString(),
                    numberOfPeople = numberOfPeopleEditText.text.toString(),
                    about = aboutYourEventEditText.text.toString()
                )
            }
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view gets a fresh observer.
        viewModel.cateringViewStateUpdates.observe(viewLifecycleOwner) {
            when (it) {
                CateringStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                is CateringStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(it.errorMessage)
                }
                CateringStateLoading -> showLoading()
                CateringStateSuccess -> {
                    hideLoading()
                    showSuccess("Your inquiry was sent.")
                    // After a sent inquiry, the form closes and returns to the previous screen.
                    popBackStack()
                }
                is CateringStateUnknownError -> {
                    hideLoading()
                    // A missing message becomes an empty string.
                    showError(it.errorMessage.orEmpty())
                }
            }
        }

        return binding.root
    }

    companion object {
        fun newInstance() = CateringFragment()
    }
}
