/*
 * Shows a confirmation screen for a coupon's products: a vertical list of product items, a
 * horizontal row of selector items, a title and a formatted total. Dependencies are injected in
 * onAttach, the two lists are wired in onCreateView, and the screen then redraws from each state
 * the view model emits. Tapping the add button hands control to the view model's startCartScreen.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.toDhsPrice
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.coupon_details.products.confirmation.databinding.CouponDetailsProductsConfirmationFragmentBinding
import com.zalrozo.locale.feature.coupon_details.products.confirmation.di.inject
import com.zalrozo.locale.feature.coupon_details.products.confirmation.list.SelectedCouponItem
import com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel.CouponDetailsProductsConfirmationViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class CouponDetailsProductsConfirmationFragment : BaseFragment() {
    companion object {
        private const val COUPON_ID = "coupon-id"

        /**
         * The coupon id is stored in the arguments bundle under COUPON_ID, so it survives the
         * fragment being recreated from saved state.
         */
        fun newInstance(couponId: Int): CouponDetailsProductsConfirmationFragment = CouponDetailsProductsConfirmationFragment().apply {
            arguments = bundleOf(COUPON_ID to couponId)
        }
    }

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<@JvmSuppressWildcards ItemRenderer<out RecyclerItem>>>

    /**
     * The delegate is lazy, so appViewModelFactory must be injected before viewModel is first read
     * in onCreateView.
     */
    private val viewModel: CouponDetailsProductsConfirmationViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach ensures the factory and renderer map are set before any
        // later lifecycle step uses them.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: CouponDetailsProductsConfirmationFragmentBinding = CouponDetailsProductsConfirmationFragmentBinding
            .inflate(inflater, container, false)

        // Each list gets its own PowerAdapter, but both draw from the same renderer map.
        binding.couponProductsRecyclerView.adapter = PowerAdapter(itemRenderers)
        binding.couponProductsRecyclerView.layoutManager = LinearLayoutManager(binding.couponProductsRecyclerView.context)
        binding.couponProductsRecyclerView.setHasFixedSize(true)

        binding.selectCouponRecyclerView.adapter = PowerAdapter(itemRenderers)
        binding.selectCouponRecyclerView.layoutManager = LinearLayoutManager(binding.selectCouponRecyclerView.context, RecyclerView.HORIZONTAL, false)
        binding.selectCouponRecyclerView.setHasFixedSize(true)

        binding.addButton.root.setOnSingleTimeClickListener {
            viewModel.startCartScreen()
        }

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so the
        // captured binding is not updated after that point.
        viewModel.cartViewStateUpdates.observe(viewLifecycleOwner) {
            when (it) {
                // Loading and network-error states are matched by equality, while the other states
                // carry data and are matched by type.
                ConfirmationStateLoading -> showLoading()
                is ConfirmationStateSuccess -> {
                    hideLoading()
                    binding.titleTextView.text = it.couponName
                    // The selector row then gets one SelectedCouponItem per product item, so three
                    // products give three selectors.
                    binding.totalTextView.text = it.total.toDhsPrice()
                    (binding.couponProductsRecyclerView.adapter as PowerAdapter).setData(it.couponProductItems)
                    (binding.selectCouponRecyclerView.adapter as PowerAdapter).setData(it.couponProductItems.map { SelectedCouponItem() })
                }
                is ConfirmationStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(it.errorMessage)
                }
                ConfirmationStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                is ConfirmationStateUnknownError -> {
                    hideLoading()
                    // A null message is passed on as an empty string.
                    showError(it.errorMessage.orEmpty())
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the dark status text is applied again whenever the user
        // comes back to this screen.
        setStatusTextDark()
    }
}
