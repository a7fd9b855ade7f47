/*
 * Shows a feedback form and sends the typed comment, name and email through ContactViewModel. The
 * name and email fields are hidden for logged-in users. Dependencies are injected in onAttach, so
 * preferencesHelper and the factory are set by onCreateView, where the lazily created view model
 * is first used. The fragment observes the view model's state updates with the view's lifecycle.
 * Each state switches the loading indicator and then shows an error, or on success shows a message
 * and returns to the previous screen.
 */
package com.zalrozo.locale.feature.contact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.contact.databinding.ContactFragmentBinding
import com.zalrozo.locale.feature.contact.di.inject
import com.zalrozo.locale.feature.contact.viemodel.ContactViewModel

import javax.inject.Inject

/**
 * Callers create instances through newInstance; the public constructor lets the system re-create
 * the fragment.
 */
class ContactFragment : BaseFragment() {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    companion object {
        fun newInstance() = ContactFragment()
        /**
         * Passes the order id as an Int argument under the "order-id" key, which any reader must
         * match exactly.
         */
        fun newInstance(orderId: Int) = ContactFragment().apply {
            arguments = Bundle().apply {
                putInt("order-id", orderId)
            }
        }
    }

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access through the injected factory, so it must not be touched before
     * inject() has run in onAttach.
     */
    private val viewModel: ContactViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills the lateinit fields first; reading them before
        // injection throws UninitializedPropertyAccessException.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = ContactFragmentBinding.inflate(inflater, container, false)

        with(binding) {
            // For logged-in users these four views are hidden, but the hidden EditTexts are still
            // read when feedback is sent.
            nameTextView.visibility =
                if (preferencesHelper.isLoggedInUser) View.GONE else View.VISIBLE
            nameEditText.visibility =
                if (preferencesHelper.isLoggedInUser) View.GONE else View.VISIBLE
            emailTextView.visibility =
                if (preferencesHelper.isLoggedInUser) View.GONE else View.VISIBLE
            emailEditText.visibility =
                if (preferencesHelper.isLoggedInUser) View.GONE else View.VISIBLE

            backTextView.setOnSingleTimeClickListener { popBackStack() }
            sendFeedbackButton.root.setOnSingleTimeClickListener {
                // Only the email is trimmed; the comment and name are passed exactly as typed.
                viewModel.sendFeedback(
                    commentsAndQuestionsEditText.text.toString(),
                    nameEditText.text.toString(),
                    emailEditText.text.toString().trim()
                )
            }

        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed, for example
        // after popBackStack.
        viewModel.contactViewStateUpdates.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                ContactStateLoading -> {

                    showLoading()
                }

                is ContactStateUnknownError -> {
                    hideLoading()
                    // A null message becomes an empty string instead of skipping the error
                    // display.
                    showError(viewState.errorMessage ?: "")
                }

                is ContactStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(viewState.errorMessage)
                }

                ContactStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }

                ContactStateSuccess -> {
                    hideLoading()
                    showSuccess("Feedback sent successfully.")
                    // Leaves the screen right after the success message, so the form is not shown
                    // again.
                    popBackStack()

                }
            }
        }
        return binding.root
    }
}
