/*
 * Shows the user's expired meal plans in a vertical list, driven by the view states that
 * SubscriptionsViewModel publishes. Dependencies are injected in onAttach, and onCreateView then
 * builds the list, subscribes to state updates and turns each state into a loading indicator, list
 * data with an empty view, or an error message. When connectivity comes back, it asks the view
 * model to reload, and the result returns through the same observer.
 */
package com.zalrozo.locale.feature.main.subscriptions.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscriptions.MealPlansStateLoading
import com.zalrozo.locale.feature.main.subscriptions.MealPlansStateNetworkError
import com.zalrozo.locale.feature.main.subscriptions.MealPlansStateServerError
import com.zalrozo.locale.feature.main.subscriptions.MealPlansStateSuccess
import com.zalrozo.locale.feature.main.subscriptions.MealPlansStateUnknownError
import com.zalrozo.locale.feature.main.subscriptions.MealPlansViewState
import com.zalrozo.locale.feature.main.subscriptions.databinding.FragmentExpiredSubscriptionsBinding
import com.zalrozo.locale.feature.main.subscriptions.di.inject
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class ExpiredSubscriptionsFragment : BaseFragment() {

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    /**
     * The view model is created lazily on first access in onCreateView, so appViewModelFactory has
     * already been injected by then.
     */
    private val viewModel by viewModels<SubscriptionsViewModel>(
        factoryProducer = { appViewModelFactory }
    )

    override fun onAttach(context: Context) {
        // Injection must finish before onCreateView reads itemRenderers and the lazy view model
        // reads its factory.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentExpiredSubscriptionsBinding.inflate(inflater, container, false)
        with(binding) {
            recyclerView.run {
                // The adapter gets the injected renderer map, keyed by item class; its rows are
                // filled later by setData.
                adapter = PowerAdapter(itemRenderers)
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setLayoutManager(layoutManager)
                setHasFixedSize(true)
                itemAnimator = DisableRecyclerViewAnimator()
            }
        }

        // Binding to viewLifecycleOwner drops this observer when the view is destroyed, so no
        // update reaches a stale binding.
        viewModel.mealPlansViewStateUpdates.observe(viewLifecycleOwner) { viewState: MealPlansViewState? ->
            when (viewState) {
                MealPlansStateLoading -> showLoading()
                is MealPlansStateSuccess -> {
                    (binding.recyclerView.adapter as PowerAdapter).setData(viewState.expiredMealPlansItems)
                    // An empty list shows the empty-state view, and a non-empty one hides it.
                    binding.emptyStateView.isVisible = viewState.expiredMealPlansItems.isEmpty()
                    hideLoading()
                }
                is MealPlansStateServerError -> {
                    hideLoading()
                    showError(viewState.errorMessage)
                    // Server errors are both shown to the user and logged.
                    Timber.e(viewState.errorMessage)
                }
                MealPlansStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                is MealPlansStateUnknownError -> {
                    // Unknown errors show the same message as network errors.
                    hideLoading()
                    showNetworkErrorMessage()
                }
                // A null state leaves the screen as it is.
                null -> {}
            }
        }
        return binding.root
    }

    /**
     * A reload sends new states through the observer in onCreateView.
     */
    override fun onConnectionChange(event: ConnectivityEvent?) {
        // A state value of 1 means the device is connected again
        if (event?.state?.value == 1) viewModel.getSubscriptions()
    }
}
