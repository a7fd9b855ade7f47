/*
 * Shows the products suggested for a coupon. onAttach injects the view-model factory and the
 * renderer map. onCreateView then wires the back button, builds a PowerAdapter from the renderers
 * and observes the view model's state. A success state fills in the title, the list and the coupon
 * text, while the loading state shows a spinner and every error state only hides it. newInstance
 * stores the coupon id in the fragment's arguments.
 */
package com.zalrozo.locale.feature_coupon_details.products

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature_coupon_details.products.databinding.CouponDetailsProductsListFragmentBinding
import com.zalrozo.locale.feature_coupon_details.products.di.inject
import com.zalrozo.locale.feature_coupon_details.products.viewmodel.CouponDetailsProductsListViewModel

import javax.inject.Inject
import javax.inject.Provider

/**
 * Build the fragment through newInstance, which sets the "coupon-id" argument; the public
 * no-argument constructor lets the system recreate the fragment.
 */
class CouponDetailsProductsListFragment : BaseFragment() {

    /**
     * The viewModels delegate reads this factory lazily on first access to viewModel, which
     * happens in onCreateView after onAttach has injected it.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    private val viewModel: CouponDetailsProductsListViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before any later
        // lifecycle step reads them.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            CouponDetailsProductsListFragmentBinding.inflate(inflater, container, false)

        binding.backTextView.setOnSingleTimeClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The adapter picks a renderer for each item by the item's class, using the injected map.
        binding.recyclerView.adapter = PowerAdapter(itemRenderers)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        // observe state
        viewModel.couponSuggestedProductsViewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Loading is a singleton object, so it is matched by equality instead of `is`.
                CouponSuggestedProductsStateLoading -> {
                    showLoading()
                }
                is CouponSuggestedProductsStateSuccess -> {
                    hideLoading()

                    // set coupon name
                    binding.toolbarTitleTextView.text = state.couponName

                    // set products list
                    (binding.recyclerView.adapter as PowerAdapter).setData(state.productsItemsList)

                    // set coupon text
                    binding.currentCouponNumberTextView.isGone = state.currentCouponsText == null
                    // The text is assigned even when it is null, which clears old text while the
                    // view is hidden by the line above.
                    binding.currentCouponNumberTextView.text = state.currentCouponsText
                }
                is CouponSuggestedProductsStateServerError -> hideLoading()
                is CouponSuggestedProductsStateUnknownError -> hideLoading()
                // None of the error states show a message here; each one only stops the loading
                // indicator.
                CouponSuggestedProductsStateNetworkError -> hideLoading()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation.
        setStatusTextDark()
    }

    companion object {
        fun newInstance(couponId: Int): CouponDetailsProductsListFragment {
            val args = Bundle()
            // The key "coupon-id" must match the key used wherever this argument is read back.
            args.putInt("coupon-id", couponId)

            val couponDetailsFragment = CouponDetailsProductsListFragment()
            couponDetailsFragment.arguments = args
            return couponDetailsFragment
        }
    }
}
