/*
 * Shows the user's active meal plans in a vertical list and keeps it in step with view states from
 * the subscriptions view model. onAttach injects the renderers and view model factory.
 * onCreateView builds the list, then observes view states to switch between loading, the filled or
 * empty list with its count, and error messages. A connectivity change can ask the view model to
 * reload, and the result comes back through the same observer.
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
import com.zalrozo.locale.feature.main.subscriptions.databinding.FragmentActiveSubscriptionsBinding
import com.zalrozo.locale.feature.main.subscriptions.di.inject
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class ActiveSubscriptionsFragment : BaseFragment() {

    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so appViewModelFactory must already be injected by then.
     */
    private val viewModel: SubscriptionsViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills the fields before any base-class attach code runs.
        inject()
        super.onAttach(context)
    }

    override fun onConnectionChange(event: ConnectivityEvent?) {
        // Reload subscriptions when the connectivity state value is 1
        if (event?.state?.value == 1) {
            // Nothing is returned here; the reloaded data reaches the screen through the observer
            // set up in onCreateView.
            viewModel.getSubscriptions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentActiveSubscriptionsBinding.inflate(inflater, container, false)

        binding.recyclerView.apply {
            adapter = PowerAdapter(itemRenderers)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = DisableRecyclerViewAnimator()
        }

        // Bound to the view lifecycle, so updates stop once the view and its binding are gone.
        viewModel.mealPlansViewStateUpdates.observe(viewLifecycleOwner) {
            when (it) {
                MealPlansStateLoading -> showLoading()
                is MealPlansStateSuccess -> {

                    (binding.recyclerView.adapter as PowerAdapter).setData(it.activeMealPlansItems)
                    // An empty list is still passed to the adapter, so old rows are cleared while
                    // the empty-state view is shown.
                    binding.emptyStateView.isVisible = it.activeMealPlansItems.isEmpty()
                    // For three plans this reads "3 Meal Plans"; for none it reads "0 Meal Plans".
                    binding.mealsCountTextView.text=it.activeMealPlansItems.size.toString()+" Meal Plans"
                    hideLoading()
                }
                is MealPlansStateServerError -> {
                    hideLoading()
                    showError(it.errorMessage)
                    Timber.e(it.errorMessage)
                }
                MealPlansStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                is MealPlansStateUnknownError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
            }
        }

        return binding.root
    }
}
