/*
 * Presents a screen for changing one cart product's quantity, where minus, plus and save clicks go
 * to a view model whose LiveData streams drive the product name, the quantity label and the result
 * of the save. The view model is built by an injected factory, so injection in onAttach must
 * finish before onCreateView first reads it. A save moves through the loading state to success,
 * which hides loading and calls onFinish, or to one of three error states, each of which hides
 * loading and then shows a message.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.ui.base.BottomBaseFragment
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.feature.main.cart.product.quantity.databinding.CartProductQuantityFragmentBinding
import com.zalrozo.locale.feature.main.cart.product.quantity.di.inject
import com.zalrozo.locale.feature.main.cart.product.quantity.viewmodel.CartProductQuantityViewModel
import javax.inject.Inject

/**
 * Callers should go through newInstance, so any cart product id travels in the arguments Bundle,
 * which Android restores when the fragment is recreated through the public no-arg constructor.
 */
class CartProductQuantityFragment : BottomBaseFragment() {

    companion object {
        /**
         * Stores the id under the key "cart_product_id_key", and any code that reads it back from
         * the arguments must use the same string.
         */
        fun newInstance(cartProductId: Int): CartProductQuantityFragment {
            return CartProductQuantityFragment().apply {
                arguments = Bundle().apply {
                    putInt("cart_product_id_key", cartProductId)
                }
            }
        }

        /**
         * Leaves arguments null, so no cart product id is supplied.
         */
        fun newInstance(): CartProductQuantityFragment {
            return CartProductQuantityFragment()
        }
    }

    /**
     * The view model is created lazily on first access, which reads appViewModelFactory, and that
     * first access happens in onCreateView.
     */
    private val viewModel: CartProductQuantityViewModel by viewModels { appViewModelFactory }

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // This must run before anything touches viewModel, because the lazy delegate needs
        // appViewModelFactory to be set.
        inject()
        super.onAttach(context)
    }

    override fun emptySpaceView(): View {
        // Looks the view up in the host activity, not in this fragment's own layout.
        return requireActivity().findViewById<View>(R.id.emptySpaceView)!!
    }

    override fun contentSlider(): View {
        return requireActivity().findViewById<View>(R.id.contentLayout)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = CartProductQuantityFragmentBinding.inflate(inflater, container, false)

        // Observers are bound to viewLifecycleOwner, so they stop when this view is destroyed and
        // a later onCreateView registers fresh ones.
        viewModel.productNameStateUpdates.observe(viewLifecycleOwner) { productName ->
            binding.productNameTextView.setText(productName)
        }
        // Renders the quantity with an x suffix, so 3 becomes "3x".
        viewModel.currentQuantityStateUpdates.observe(viewLifecycleOwner) { currentQuantity ->
            binding.quantityTextView.text = "${currentQuantity}x"
        }
        // Every non-loading state calls hideLoading first, which clears the indicator shown by the
        // loading state whatever the outcome.
        viewModel.quantityUpdatedStateUpdates.observe(viewLifecycleOwner) { quantityUpdatedState ->
            when (quantityUpdatedState) {
                is QuantityUpdatedStateSuccess -> {
                    hideLoading()
                    onFinish()
                }
                is QuantityUpdatedStateLoading -> showLoading()
                is QuantityUpdatedStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(quantityUpdatedState.errorMessage)
                }
                is QuantityUpdatedStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                is QuantityUpdatedStateUnknownError -> {
                    hideLoading()
                    showError(quantityUpdatedState.errorMessage!!)
                }
            }
        }

        // These clicks only ask the view model to change or save the quantity, and the label
        // changes later when currentQuantityStateUpdates emits.
        binding.minusQuantityTextView.setOnSingleTimeClickListener {
            viewModel.decreaseQuantity()
        }
        binding.plusQuantityTextView.setOnSingleTimeClickListener {
            viewModel.increaseQuantity()
        }
        binding.saveButton.root.setOnSingleTimeClickListener {
            viewModel.updateQuantity()
        }

        return binding.root
    }
}
