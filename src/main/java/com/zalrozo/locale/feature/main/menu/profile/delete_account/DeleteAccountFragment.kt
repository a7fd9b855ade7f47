/*
 * Shows the account deletion screen. The delete button stays dimmed and disabled until the
 * confirmation check box is ticked, and only then does it trigger the view model's deletion.
 * Results come back through the view model's state LiveData, which drives the loading indicator
 * and the messages, and on success it also drives navigation to the main screen. Injection must
 * run in onAttach before the view model is first read.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account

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
import com.zalrozo.locale.feature.main.menu.profile.delete_account.databinding.DeleteAccountFragmentBinding
import com.zalrozo.locale.feature.main.menu.profile.delete_account.di.inject
import com.zalrozo.locale.feature.main.menu.profile.delete_account.viewmodel.DeleteAccountViewModel

import javax.inject.Inject

class DeleteAccountFragment : BaseFragment() {

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    private val viewModel: DeleteAccountViewModel by viewModels { appViewModelFactory }


    override fun onAttach(context: Context) {
        // Fills appViewModelFactory before anything reads the lazily created viewModel, whose
        // factory lambda would otherwise hit an uninitialised lateinit property.
        inject()
        super.onAttach(context)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeleteAccountFragmentBinding.inflate(inflater, container, false)

        binding.backTextView.setAsBackButton()
        binding.cancelButton.setAsBackButton()

        // The starting state matches an unticked check box, with 0.5 alpha marking the button as
        // inactive.
        binding.deleteAccountButton.alpha = 0.5f
        binding.deleteAccountButton.isEnabled = false

        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.deleteAccountButton.alpha = 1f
                binding.deleteAccountButton.isEnabled = true
                // Each tick installs a fresh single-time click listener, replacing the one set by
                // the previous change.
                binding.deleteAccountButton.setOnSingleTimeClickListener { viewModel.deleteAccount() }
            } else {
                binding.deleteAccountButton.alpha = 0.5f
                binding.deleteAccountButton.isEnabled = false
                // An empty listener replaces the delete action, so disabling does not rely on
                // isEnabled alone.
                binding.deleteAccountButton.setOnSingleTimeClickListener { }
            }
        }


        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume when
        // it is recreated.
        viewModel.deleteAccountViewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                DeleteAccountStateLoading -> {
                    showLoading()
                }
                DeleteAccountStateSuccess -> {
                    hideLoading()
                    viewModel.startMainScreen()
                    showSuccess("Account successfully deleted!")
                }
                is DeleteAccountStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(state.errorMessage)
                }
                DeleteAccountStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                is DeleteAccountStateUnknownError -> {
                    hideLoading()
                    // A null message falls back to an empty string for showError.
                    showError(state.errorMessage ?: "")
                }
                else -> {}
            }
        }
        return binding.root
    }

    companion object {
        @Suppress("Unused")
        fun newInstance() = DeleteAccountFragment()
    }
}
