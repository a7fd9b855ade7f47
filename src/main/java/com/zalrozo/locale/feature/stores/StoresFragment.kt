/*
 * Shows a list of stores and reloads it when connectivity changes. Dependencies are injected in
 * onAttach, before the lazily created view model can be read. onCreateView builds the list adapter
 * from the injected renderer map and passes viewModel.getStores() to collectData, whose callback
 * hands each result to the adapter. It also wires the back and feedback actions.
 * onConnectionChange asks the view model for stores again when the last load failed.
 */
package com.zalrozo.locale.feature.stores

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.ext.fadeInViewOnScrollUp
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.state.collectData
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.stores.databinding.StoresFragmentBinding
import com.zalrozo.locale.feature.stores.di.inject
import com.zalrozo.locale.feature.stores.viewmodel.StoresViewModel
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import javax.inject.Inject
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider

class StoresFragment : BaseFragment() {

    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so appViewModelFactory must already be injected by then,
     * which onAttach ensures.
     */
    private val viewModel by viewModels<StoresViewModel> { appViewModelFactory }

    override fun onAttach(context: Context) {
        // inject() runs before super.onAttach, so every lateinit field, including the factory that
        // the viewModel delegate reads, is set before any later lifecycle code touches it.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val viewBinding = StoresFragmentBinding.inflate(inflater, container, false)

        viewBinding.backTextView.setAsBackButton()

        viewBinding.appbar.fadeInViewOnScrollUp(viewBinding.subToolbarTextView)

        viewBinding.recyclerView.apply {
            // The collectData callback below casts the adapter back to PowerAdapter, so replacing
            // this adapter type would break that cast.
            adapter = PowerAdapter(itemRenderers)
            layoutManager = LinearLayoutManager(context)
        }

        collectData(viewModel.getStores()) {
            (viewBinding.recyclerView.adapter as PowerAdapter).setData(it)
        }

        // The click handler is wrapped in setOnSingleTimeClickListener rather than a plain
        // listener.
        viewBinding.feedbackLayout.root.setOnSingleTimeClickListener {
            viewModel.startFeedbackScreen()
        }

        return viewBinding.root
    }

    // Reloads the stores when the connection comes back and the last load did not succeed.
    override fun onConnectionChange(event: ConnectivityEvent?) {
        // A null event or null state makes the safe-call chain yield null, which never equals 1,
        // so no reload happens.
        if (event?.state?.value == 1 && !viewModel.isStoresLoadedSuccessfully()) viewModel.getStores()
    }

    companion object {
        /**
         * Creates a new instance of the fragment.
         */
        fun newInstance(): StoresFragment {
            return StoresFragment()
        }
    }

}
