/*
 * Shows affiliate items in a two-column grid, drawing each item with a PowerAdapter built from the
 * injected renderer map. The fragment observes the view model's state updates, switching the
 * loading indicator and showing network, server or unknown errors. Search text is debounced for
 * 500 ms before it triggers a reload with the field's current text. On a connectivity change, it
 * reloads without a query if no load has succeeded yet. Injection in onAttach must happen before
 * the view model is first accessed.
 */
package com.zalrozo.locale.feature.lunch_club

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.textChanges
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.lunch_club.databinding.AffiliatesFragmentBinding
import com.zalrozo.locale.feature.lunch_club.di.inject
import com.zalrozo.locale.feature.lunch_club.viewmodel.AffiliatesViewModel
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import javax.inject.Inject
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Instances are normally created through newInstance; the system may also re-create it.
 */
class AffiliatesFragment : BaseFragment() {

    /**
     * The viewModels delegate reads this factory lazily, so it must be injected before viewModel
     * is first touched.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Maps each item class to a provider of its renderer; PowerAdapter uses it to draw mixed item
     * types.
     */
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    private val viewModel: AffiliatesViewModel by viewModels { appViewModelFactory }

    companion object {
        fun newInstance() = AffiliatesFragment()
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the injected fields are set before any lifecycle code
        // reaches viewModel.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AffiliatesFragmentBinding.inflate(inflater, container, false)

        binding.backTextView.setOnSingleTimeClickListener {
            popBackStack()
        }

        // The system back action does the same as the back text view.
        setOnBackPressed {
            popBackStack()
        }

        binding.menuTextView.setOnSingleTimeClickListener {
            viewModel.startMenuMainScreen()
        }

        binding.recyclerView.apply {
            adapter = PowerAdapter(itemRenderers)
            layoutManager = GridLayoutManager(this.context, 2)
            setHasFixedSize(true)
        }


        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment lives on.
        viewModel.affiliateItemsViewStateUpdates.observe(viewLifecycleOwner) { res ->
            when (res) {
                AffiliateItemsStateLoading -> showLoading()
                is AffiliateItemsStateSuccess -> {
                    hideLoading()
                    (binding.recyclerView.adapter as PowerAdapter).apply {
                        // The cast holds because the adapter was set to a PowerAdapter above.
                        setData(res.savedItems)
                    }
                }
                AffiliateItemsStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                is AffiliateItemsStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(res.errorMessage)
                }
                is AffiliateItemsStateUnknownError -> {
                    hideLoading()
                    // A null message falls back to an empty string.
                    showError(res.errorMessage ?: "")
                }
            }
        }


        // Reload affiliates once typing in the search field pauses
        binding.searchEditText.textChanges()
            .debounce(500)
            .onEach {
                // Reads the field's current text rather than the emitted value, so the query
                // matches what is typed once the pause ends.
                viewModel.getAffiliates(binding.searchEditText.text.toString())
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        return binding.root
    }

    override fun onConnectionChange(event: ConnectivityEvent?) {
        // A null event or state makes the comparison false, so no reload happens.
        if (event?.state?.value == 1 && !viewModel.isAffiliatesLoadedSuccessfully) {
            // Reloads with no search argument, whatever is in the search field.
            viewModel.getAffiliates()
        }
    }

}
