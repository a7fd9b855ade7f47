/*
 * Shows the user's saved addresses in a bottom sheet opened from the cart, and a tap on one sets
 * it as the cart's delivery address. Each load of addresses from the view model goes through
 * bindAddresses, which adds click handlers, sorts the list and passes it to the adapter. Loads
 * happen when the view is created, on each AddressAddedOrModifiedEvent between onStart and onStop,
 * and on a connectivity change if the last load failed. Choosing an address posts
 * UpdateUserSelectedAddressEvent on the global bus and then calls onFinish.
 */
package com.zalrozo.locale.feature.main.cart.order_address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrozo.locale.core.repository.AddressAddedOrModifiedEvent
import com.zalrozo.locale.core.repository.UpdateUserSelectedAddressEvent
import com.zalrozo.locale.core.ui.base.BottomBaseFragment
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.state.collectData
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.cart.order_address.databinding.OrderAddressFragmentBinding
import com.zalrozo.locale.feature.main.cart.order_address.di.inject
import com.zalrozo.locale.feature.main.cart.order_address.legacy.AddressItem
import com.zalrozo.locale.feature.main.cart.order_address.viewmodel.OrderAddressViewModel
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import me.kosert.flowbus.EventsReceiver
import me.kosert.flowbus.GlobalBus
import javax.inject.Inject
import javax.inject.Provider

/**
 * Instances should come from the companion factories, which set the
 * launch arguments.
 */
class OrderAddressFragment : BottomBaseFragment() {

    /**
     * Set by inject() in onAttach; the viewModels delegate reads it on first access, so viewModel
     * must not be used before attach.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Renderer providers keyed by item class, handed to PowerAdapter so it can draw each
     * RecyclerItem type in the list.
     */
    @Inject
    lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    private lateinit var binding: OrderAddressFragmentBinding

    private val viewModel: OrderAddressViewModel by viewModels { appViewModelFactory }

    /**
     * Lazy, so one receiver is reused across start and stop cycles; onStop unsubscribes it each
     * time.
     */
    private val receiver by lazy { EventsReceiver() }

    companion object {
        fun newInstance(): OrderAddressFragment {
            return OrderAddressFragment()
        }

        /**
         * Sets the same keys as newInstanceToSelectAddressNearBy except
         * SELECT_ADDRESS_NEAR_BY_KEY, which stays unset here.
         */
        fun newInstanceFromLocateMe(lat: Double, lng: Double): OrderAddressFragment {
            val fragment = OrderAddressFragment()
            val bundle = Bundle()
            bundle.putBoolean("IS_LUNCHED_FROM_LOCATE_ME_KEY", true)
            bundle.putDouble("LAT_KEY", lat)
            bundle.putDouble("LNG_KEY", lng)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstanceToSelectAddressNearBy(lat: Double, lng: Double): OrderAddressFragment {
            val fragment = OrderAddressFragment()
            val bundle = Bundle()
            bundle.putBoolean("IS_LUNCHED_FROM_LOCATE_ME_KEY", true)
            bundle.putDouble("LAT_KEY", lat)
            bundle.putDouble("LNG_KEY", lng)
            bundle.putBoolean("SELECT_ADDRESS_NEAR_BY_KEY", true)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Looked up in the hosting activity's layout, so that activity must contain contentLayout or
     * the !! throws.
     */
    override fun contentSlider(): View = requireActivity().findViewById<View>(R.id.contentLayout)!!

    override fun emptySpaceView(): View = requireActivity().findViewById<View>(R.id.emptySpaceView)!!

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the fields before any later lifecycle step reads
        // them.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrderAddressFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.adapter = PowerAdapter(itemRenderers)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            // Near-by mode hides the title and the add button and shows the message that
            // bindAddresses fills in.
            if (viewModel.selectAddressNearBy) {
                nearByAddressesLinearLayout.visibility = View.VISIBLE
                titleTextView.visibility = View.GONE
                addNewAddressButton.root.visibility = View.GONE
            }

        }
        // First load of the list; later loads come from the bus event and from connectivity
        // changes.
        setAddressesObserver(binding)
        binding.addNewAddressButton.root.setOnSingleTimeClickListener {
            viewModel.startCreateNewAddressScreen()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only while started, so an event posted while the fragment is stopped does not
        // reload the list.
        receiver.subscribeTo(AddressAddedOrModifiedEvent::class.java, false) {
            collectData(viewModel.getSavedAddresses()) { items ->
                bindAddresses(items, binding)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        receiver.unsubscribe()
    }

    // The address currently selected in the cart is listed first.
    private fun modifyAddressesForSelection(data: List<AddressItem>) = data.map {
        // Changes the existing items and returns the same objects, so the list passed in is
        // changed too.
        it.isLaunchedFromCart = true
        it.onItemClickListener = {
            collectData(viewModel.setCartDeliveryAddress(it.id, it.name)) { addressName ->
                GlobalBus.post(
                    UpdateUserSelectedAddressEvent()
                )
                // Runs after the bus post, once the new delivery address has been collected.
                onFinish()
            }
        }
        it
    }.sortedBy { !it.isSelectedInCart }

    /**
     * Only delegates to getAddresses.
     */
    private fun setAddressesObserver(binding: OrderAddressFragmentBinding) {
        getAddresses(binding)
    }

    private fun getAddresses(binding: OrderAddressFragmentBinding)  {
        collectData(viewModel.getSavedAddresses()) { items ->
            bindAddresses(items, binding)
        }
    }

    private fun bindAddresses(items: List<AddressItem>, binding: OrderAddressFragmentBinding) {
        // Cart-selected items come first because false sorts before true, and the stable sort
        // keeps the order of the rest; for example, [A, B*, C] becomes [B*, A, C].
        val list = modifyAddressesForSelection(items)
        (binding.recyclerView.adapter as PowerAdapter).setData(list)
        if (viewModel.selectAddressNearBy) {
            // The count is the size of the whole list passed to the adapter, including the address
            // already selected in the cart.
            binding.nearByAddressesTextView.text =
                "We found ${list.size} saved addresses\nwithin the same delivery zone.\n\n\nPlease select one of them."
        }
    }

    // Reloads the addresses when the connection returns and the earlier load did not succeed.
    override fun onConnectionChange(event: ConnectivityEvent?) {
        // The safe calls make a null event or state skip the reload.
        if (event?.state?.value == 1 && !viewModel.isAddressesLoadedSuccessfully) {
            getAddresses(binding)
        }
    }

}
