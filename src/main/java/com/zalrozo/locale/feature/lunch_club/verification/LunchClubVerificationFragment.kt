/*
 * Shows a lunch club verification screen whose continue button asks the view model to join an
 * affiliate, and renders two observable streams of view states from that view model. Affiliate
 * states show a welcome message or an error. Join request states toggle loading and, on success,
 * post a wallet update on the global bus, log a Braze custom event carrying the affiliate id, then
 * ask the view model to open the wallet lunch club main screen. Injection in onAttach must finish
 * before the view model is first read.
 */
package com.zalrozo.locale.feature.lunch_club.verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.repository.UpdateWalletEvent
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.feature.lunch_club.verification.databinding.LunchClubVerificationFragmentBinding
import com.zalrozo.locale.feature.lunch_club.verification.di.inject
import com.zalrozo.locale.feature.lunch_club.verification.viewmodel.LunchClubVerificationViewModel
import me.kosert.flowbus.GlobalBus
import org.json.JSONObject
import javax.inject.Inject

/**
 * Instances should come from newInstance, which always sets the arguments bundle.
 */
class LunchClubVerificationFragment : BaseFragment() {

    companion object {
        /**
         * The token key is added only when token is non-null, so a bundle built without a token
         * has no "token-qualifier" entry at all rather than a null one.
         */
        fun newInstance(affiliateId: Int, token: String?) = LunchClubVerificationFragment().apply {
            arguments = Bundle().apply {
                putInt("AFFILIATE-id", affiliateId)
                token?.let { putString("token-qualifier", it) }
            }
        }
    }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate resolves on first access, so appViewModelFactory must already be
     * injected by then; onAttach does that before onCreateView first touches viewModel.
     */
    private val viewModel: LunchClubVerificationViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before anything
        // later in the lifecycle reads them.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = LunchClubVerificationFragmentBinding.inflate(inflater, container, false)

        binding.continueVerificationButton.root.setOnSingleTimeClickListener {
            // Each accepted click sends a join request whose outcome arrives through
            // joinToAffiliateRequestViewStateViewState below.
            viewModel.joinToAffiliateRequest()
        }


        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // registers a fresh observer instead of stacking old ones.
        viewModel.affiliateViewStateUpdates.observe(viewLifecycleOwner) {
            when (it) {
                is AffiliateStateSuccess -> {
                    hideLoading()
                    showSuccess("Welcome to the ${it.name} Lunch Club!")
                }
                is AffiliateStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(it.errorMessage)
                }
                is AffiliateStateUnknownError -> {
                    hideLoading()
                    // A null message becomes an empty string before it reaches showError.
                    showError(it.errorMessage.orEmpty())
                }
                is AffiliateStateLoading -> showLoading()
                is AffiliateStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
            }
        }

        viewModel.joinToAffiliateRequestViewStateViewState.observe(viewLifecycleOwner) {

            when (it) {
                is JoinToAffiliateRequestLoading -> showLoading()
                is JoinToAffiliateRequestSuccess -> {
                    hideLoading()
                    // Posting UpdateWalletEvent lets bus subscribers elsewhere refresh wallet data
                    // after a successful join.
                    GlobalBus.post(UpdateWalletEvent())

                    // The event properties hold only viewModel.affiliateId; an affiliate id of 42
                    // produces {"affiliate_id": 42}.
                    Braze.getInstance(requireContext()).logCustomEvent("lc_subscription_completed", BrazeProperties(JSONObject().put(
                        "affiliate_id", viewModel.affiliateId)))

                    // Navigation runs after the bus post and the analytics call.
                    viewModel.startWalletLunchClubMainScreen()

                }
                is JoinToAffiliateRequestServerError -> {
                    hideLoading()
                    showServerErrorMessage(it.errorMessage)

                }
                is JoinToAffiliateRequestUnknownError -> {
                    hideLoading()
                    showError(it.errorMessage.orEmpty())
                }
                is JoinToAffiliateRequestNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The status text is set dark on every resume, including returns from other screens.
        setStatusTextDark()
    }
}
