/*
 * Shows subscription reminders in a list and redraws it from the reminder view states that
 * SubscriptionsViewModel emits. Dependencies are injected in onAttach, and the view model is then
 * built lazily from the injected factory. onCreateView sets up the list and observes the state
 * stream. Loading, success and error states toggle the loading indicator, the empty view, the
 * count text and the error messages. When connectivity returns, the fragment asks the view model
 * to load the reminders again.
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
import com.zalrozo.locale.feature.main.subscriptions.RemindersStateLoading
import com.zalrozo.locale.feature.main.subscriptions.RemindersStateNetworkError
import com.zalrozo.locale.feature.main.subscriptions.RemindersStateServerError
import com.zalrozo.locale.feature.main.subscriptions.RemindersStateSuccess
import com.zalrozo.locale.feature.main.subscriptions.RemindersStateUnknownError
import com.zalrozo.locale.feature.main.subscriptions.databinding.FragmentChoicesSubscriptionsBinding
import com.zalrozo.locale.feature.main.subscriptions.di.inject
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class ChoicesSubscriptionsFragment : BaseFragment() {
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle step or the viewModels factory lambda reads them.
        inject()
        super.onAttach(context)
    }

    @Inject lateinit var appViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    private val viewModel by viewModels<SubscriptionsViewModel> { appViewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChoicesSubscriptionsBinding.inflate(inflater, container, false)
        binding.run {
            recyclerView.apply {
                adapter = PowerAdapter(itemRenderers)
                layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                itemAnimator = DisableRecyclerViewAnimator()
            }
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, so a
            // recreated view subscribes once without stacking observers.
            viewModel.remindersViewStateUpdates.observe(viewLifecycleOwner) {
                when (it) {
                    RemindersStateLoading -> showLoading()
                    is RemindersStateSuccess -> {
                        (binding.recyclerView.adapter as PowerAdapter).setData(it.reminders)
                        // The empty-state view is visible only when the list is empty and is
                        // hidden again on any later non-empty result.
                        binding.emptyStateView.isVisible = it.reminders.isEmpty()
                        // For example, 3 reminders give the text "3 Meal Plans".
                        binding.mealsCountTextView.text = "${it.reminders.size} Meal Plans"
                        hideLoading()
                    }
                    is RemindersStateServerError -> {
                        hideLoading()
                        showError(it.errorMessage)
                        Timber.e(it.errorMessage)
                    }
                    is RemindersStateUnknownError -> {
                        hideLoading()
                        // errorMessage is nullable here, so showError runs only when a message
                        // exists, and the log falls back to an empty string.
                        it.errorMessage?.let {
                            showError(it)
                        }
                        Timber.e(it.errorMessage ?: "")
                    }
                    RemindersStateNetworkError -> {
                        hideLoading()
                        // A network error carries no text, so a fixed network message is shown
                        // instead.
                        showNetworkErrorMessage()
                    }
                }
            }
            return root
        }
    }

    override fun onConnectionChange(event: ConnectivityEvent?) {
        // State value 1 means the device is connected again
        if (event?.state?.value == 1) {
            viewModel.getSubscriptionsReminders()
        }
    }
}
