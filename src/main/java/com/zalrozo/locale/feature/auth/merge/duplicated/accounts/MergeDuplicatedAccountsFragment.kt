/*
 * Shows the stored phone number and a list of duplicate accounts, and lets the user merge them or
 * skip to the brands screen. Fields are injected in onAttach. onCreateView then observes two view
 * model streams: one feeds list items to a PowerAdapter, and the other drives the loading
 * indicator and messages for the merge request. An empty list, a successful merge and the skip
 * button all lead to startBrandsScreen.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.ext.fadeInViewOnScrollUp
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.databinding.MergeDuplicatedAccountsFragmentBinding
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.di.inject
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel.MergeDuplicatedAccountsViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * Create instances with newInstance(); the public no-argument constructor is kept for recreation.
 */
internal class MergeDuplicatedAccountsFragment :
    BaseFragment() {


    /**
     * The viewModel delegate's factoryProducer reads this field lazily, so it must be injected
     * before viewModel is first used in onCreateView.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Item renderers keyed by RecyclerItem class, passed unchanged to the PowerAdapter that shows
     * the account list.
     */
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private val viewModel by viewModels<MergeDuplicatedAccountsViewModel>(
        factoryProducer = { appViewModelFactory }
    )


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the three lateinit fields are set before any
        // later lifecycle callback reads them.
        inject()
        super.onAttach(context)
    }

    companion object {
        fun newInstance() = MergeDuplicatedAccountsFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = MergeDuplicatedAccountsFragmentBinding.inflate(inflater, container, false)

        val appBar = binding.appbar

        val textView = binding.subToolbarTextView
        appBar.fadeInViewOnScrollUp(textView)

        // Builds the label from two stored values; for example, country code 7 and phone 123 give
        // "+7 123".
        binding.mobileNumberTextView.text = "+" + preferencesHelper.countryCode + " " + preferencesHelper.phone

        val recyclerView = binding.recyclerView

        recyclerView.adapter = PowerAdapter(itemRenderers)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Stops the list from taking part in nested scrolling with its parent views.
        recyclerView.isNestedScrollingEnabled = false

        viewModel.viewStateUpdates.observe(viewLifecycleOwner, {
            // This cast holds because the adapter was set to a PowerAdapter above.
            val adapter = (binding.recyclerView.adapter as PowerAdapter)
            adapter.setData(it)
            // With no duplicate accounts there is nothing to merge, so the user goes straight on
            // to the brands screen.
            if (it.isEmpty()) {
                viewModel.startBrandsScreen()
            }
        })

        // Every state except Loading and Empty hides the loading indicator. Loading shows it, and
        // Empty only shows a hint asking the user to select accounts.
        viewModel.connectAccountsViewStateUpdates.observe(viewLifecycleOwner, {
            when (it) {
                is MergeDuplicatedAccountsStateLoading -> showLoading()

                is MergeDuplicatedAccountsStateSuccess -> {
                    hideLoading()
                    showSuccess(it.message)
                    viewModel.startBrandsScreen()
                }

                is MergeDuplicatedAccountsStateUnknownError -> {
                    hideLoading()
                    showError(it.errorMessage)
                }

                is MergeDuplicatedAccountsStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }

                is MergeDuplicatedAccountsStateEmpty -> showInfo("Please select accounts for merge.")

                is MergeDuplicatedAccountsStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(it.errorMessage)
                }

            }
        })


        // Starts the merge request; its progress and result arrive through
        // connectAccountsViewStateUpdates.
        binding.mergeAccountsButton.root.setOnSingleTimeClickListener {
            viewModel.connectOrMergedAccounts()
        }

        binding.skipMergeAccountsButton.root.setOnSingleTimeClickListener {
            viewModel.startBrandsScreen()
        }


        return binding.root
    }


}
