/*
 * Shows a bottom sheet where the user chooses between delivery and pickup. A tap marks that option
 * as selected, then passes onFinish a block that asks the view model to open the address screen or
 * the store screen. The view model's current order type is observed as well, so the highlighted
 * option follows its state.
 */
package com.zalrozo.feature.main.cart.order_type

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.feature.main.cart.order_type.databinding.OrderTypeFragmentBinding
import com.zalrozo.feature.main.cart.order_type.di.inject
import com.zalrozo.feature.main.cart.order_type.viewmodel.OrderTypeViewModel
import com.zalrozo.locale.core.ui.base.BottomBaseFragment
import com.zalrozo.locale.core.ui.base.enums.OrderTypes
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import javax.inject.Inject

/**
 * Instances are made through newInstance(); the public no-arg constructor lets the system re-create it.
 */
class OrderTypeFragment : BottomBaseFragment() {

    companion object {
        fun newInstance() = OrderTypeFragment()
    }

    /**
     * Both views are looked up in the host activity rather than in this fragment's layout, and the
     * !! throws if the activity has no such view.
     */
    override fun contentSlider(): View {
        return requireActivity().findViewById<View>(R.id.contentLayout)!!
    }

    override fun emptySpaceView(): View {
        return requireActivity().findViewById<View>(R.id.emptySpaceView)!!
    }

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    private val viewModel: OrderTypeViewModel by viewModels { appViewModelFactory }

    /**
     * inject() fills appViewModelFactory before anything reads viewModel; the lazy viewModels
     * delegate reads the factory on first use in onCreateView.
     */
    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return OrderTypeFragmentBinding.inflate(inflater, container, false).apply {
            // Each tap first updates the check marks, then hands onFinish the navigation call for
            // the chosen option.
            deliveryLayout.root.setOnSingleTimeClickListener {
                setDeliverySelected(this)
                onFinish {
                    viewModel.startOrderAddressScreen()
                }
            }
            pickupLayout.root.setOnSingleTimeClickListener {
                setPickupSelected(this)
                onFinish {
                    viewModel.startOrderStoreScreen()
                }
            }

            // Observing with viewLifecycleOwner stops updates once the view is destroyed; any
            // value other than PICKUP, null included, marks delivery as selected.
            viewModel.currentOrderTypeViewStateUpdates.observe(viewLifecycleOwner) { orderType ->
                when (orderType) {
                    OrderTypes.PICKUP -> setPickupSelected(this)
                    else -> setDeliverySelected(this)
                }
            }

        }.root
    }

    /**
     * Mirrors setDeliverySelected: it shows its own check mark and highlights its own icon, then
     * hides the other check mark and resets the other icon. Pickup is highlighted by text colour,
     * delivery by swapping its image.
     */
    private fun setPickupSelected(binding: OrderTypeFragmentBinding) {
        binding.run {
            pickupLayout.checkTextView.visibility = View.VISIBLE
            pickupLayout.typeIconTextView.setTextColor(resources.getColor(com.zalrozo.locale.core.ui.base.R.color.alizarinColor))

            deliveryLayout.checkTextView.visibility = View.GONE
            deliveryLayout.typeImageView.setImageResource(R.drawable.ic_biker_default)
        }
    }

    private fun setDeliverySelected(binding: OrderTypeFragmentBinding) {
        binding.run {
            deliveryLayout.checkTextView.visibility = View.VISIBLE
            deliveryLayout.typeImageView.setImageResource(R.drawable.ic_biker_selected)

            pickupLayout.checkTextView.visibility = View.GONE
            pickupLayout.typeIconTextView.setTextColor(resources.getColor(com.zalrozo.locale.core.ui.base.R.color.localeMediumGray))
        }
    }
}
