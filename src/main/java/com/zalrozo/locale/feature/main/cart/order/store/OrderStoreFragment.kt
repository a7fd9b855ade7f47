/*
 * Shows the stores that accept orders as a bottom sheet opened from the cart, and lets the user
 * set one as the cart's pickup store. Stores come from the view model as a stream. Each store is
 * flagged and given click callbacks before the list goes to the adapter. Picking a store saves it,
 * posts one of two bus events depending on login state, then closes the sheet.
 */
package com.zalrozo.locale.feature.main.cart.order.store

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.repository.UpdateUserSelectedAddressEvent
import com.zalrozo.locale.core.ui.base.BottomBaseFragment
import com.zalrozo.locale.core.ui.base.eventBus.UserSelectedLocationOnLogoutStateAddressEvent
import com.zalrozo.locale.core.ui.base.state.collectData
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.cart.order.store.databinding.OrderStoreFragmentBinding
import com.zalrozo.locale.feature.main.cart.order.store.di.inject
import com.zalrozo.locale.feature.main.cart.order.store.viewmodel.OrderStoreViewModel
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import me.kosert.flowbus.GlobalBus
import javax.inject.Inject
import javax.inject.Provider

class OrderStoreFragment : BottomBaseFragment() {

    companion object {
        fun newInstance(): OrderStoreFragment = OrderStoreFragment()
    }

    /**
     * Renderer providers keyed by item class, passed whole to the PowerAdapter.
     */
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    private val viewModel: OrderStoreViewModel by viewModels { viewModelFactory }

    /**
     * The non-null assertion throws if the host activity's layout lacks this view.
     */
    override fun contentSlider(): View = requireActivity().findViewById<View>(R.id.contentLayout)!!

    override fun emptySpaceView(): View = requireActivity().findViewById<View>(R.id.emptySpaceView)!!

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OrderStoreFragmentBinding.inflate(inflater, container, false)
        binding.recyclerView.run {
            adapter = PowerAdapter(itemRenderers)
            layoutManager = LinearLayoutManager(context)
        }
        setStoresObserver(binding)

        return binding.root
    }

    private fun setStoresObserver(binding: OrderStoreFragmentBinding) {
        // Each emission replaces the adapter's data. Stores with ordering disabled are dropped, so
        // the list is empty if none allow ordering.
        collectData(viewModel.getStores()) { stores ->
            (binding.recyclerView.adapter as PowerAdapter).setData(stores.filter { it.isOrderingEnabled }.map { store ->
                store.isLaunchedFromCart = true
                // Store objects are changed in place, so these callbacks capture the store and its
                // id directly.
                store.onItemClickListener = {
                    collectData(viewModel.setCartPickupStore(store.storeId)) {
                        // The sheet closes only inside this callback, after the pickup store has
                        // been saved.
                        if (viewModel.preferencesHelper.isLoggedInUser()) {
                            GlobalBus.post(UpdateUserSelectedAddressEvent())
                        } else {
                            // A logged-out user gets an event carrying the pickup order type and
                            // store name, not an address refresh.
                            GlobalBus.post(UserSelectedLocationOnLogoutStateAddressEvent(0.0, 0.0, OrderType.Pickup, store.name))
                        }
                        onFinish()
                    }
                }
                store.onMapPinClickListener = {
                    viewModel.startStoreDetailsScreen(store.storeId)
                }
                store
            })
        }
    }


    override fun onConnectionChange(event: ConnectivityEvent?) {
        // Reloads only when the state value is 1 and the earlier load failed. A null event or
        // state skips the reload.
        if (event?.state?.value == 1 && !viewModel.isStoresLoadedSuccessfully()) {
            viewModel.getStores()
        }
    }
}
