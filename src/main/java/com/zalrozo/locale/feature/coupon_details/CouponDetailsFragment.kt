/*
 * Shows one coupon's details and lets the user redeem it. onCreateView wires three view-model
 * streams to the view: coupon details fill the image, name, text and redeem button, and the
 * coupon-add and product-add states drive loading and error display. Tapping redeem calls
 * addCouponToCart. On success the coupon's contents decide the next step: add its single suggested
 * product, open the cart, or open the products list. A successful product add also opens the cart.
 */
package com.zalrozo.locale.feature.coupon_details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.coupon_details.databinding.CouponDetailsFragmentBinding
import com.zalrozo.locale.feature.coupon_details.di.inject
import com.zalrozo.locale.feature.coupon_details.viewmodel.CouponDetailsViewModel
import javax.inject.Inject

/**
 * Creation goes through newInstance, which stores the coupon id in the arguments.
 */
class CouponDetailsFragment : BaseFragment() {

    /**
     * Set by inject() in onAttach. It must be in place before the viewModels delegate is first
     * read, because that delegate builds the view model from this factory.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    private val viewModel: CouponDetailsViewModel by
        viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach and before onCreateView, so the factory is already set when
        // the observers first touch viewModel.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CouponDetailsFragmentBinding.inflate(inflater, container, false)

        binding.backTextView.also { it.setAsBackButton() }

        // The system back press goes through the same click handler as the on-screen back text.
        setOnBackPressed { binding.backTextView.performClick() }

        // Observers use viewLifecycleOwner, so each new view registers fresh ones and old ones
        // stop with the old view.
        setCurrentCouponDetailsObserver(binding)
        setAddCouponToCartObserver()
        setAddProductToCartObserver()

        // The result of the add arrives through the coupon-add observer, not here.
        binding.redeemCouponButton.root.setOnSingleTimeClickListener {
            viewModel.addCouponToCart()
        }

        return binding.root
    }


    private fun setAddProductToCartObserver() {
        // In this class the product add is started only from the coupon-add success branch when
        // there is exactly one suggested product.
        viewModel.addProductToCartStateUpdates.observe(viewLifecycleOwner) { addProductToCartState ->
            when (addProductToCartState) {

                AddProductToCartStateLoading -> {
                    showLoading()
                }

                AddProductToCartStateSuccess -> {
                    hideLoading()
                    viewModel.startCartScreen()
                }

                is AddProductToCartStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(addProductToCartState.errorMessage)
                }

                is AddProductToCartStateUnknownError -> {
                    hideLoading()
                    // A null message is shown as an empty string.
                    showError(addProductToCartState.errorMessage ?:"")
                }

                AddProductToCartStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
            }
        }
    }

    private fun setAddCouponToCartObserver() {
        viewModel.addCouponToCartViewStateUpdates.observe(viewLifecycleOwner) { addCouponToCartState ->
            when (addCouponToCartState) {

                AddCouponToCartStateLoading -> {
                    showLoading()
                }

                AddCouponToCartStateSuccess -> {
                    val currentCoupon = viewModel.getCurrentCoupon()

                    // Example: one suggested product and null or empty subcoupons adds that
                    // product directly. Null suggestedProducts makes the size check false, so this
                    // branch is skipped.
                    if (currentCoupon.suggestedProducts?.size == 1
                        && currentCoupon.subcoupons.isNullOrEmpty()
                    ) {
                        hideLoading()
                        viewModel.addOnlyProductInSuggestedProductsToCart()
                    } else {
                        // No subcoupons and no suggested products opens the cart. Any other mix,
                        // such as two suggested products or any subcoupon, goes to the products
                        // list.
                        if (currentCoupon.subcoupons.isNullOrEmpty() &&
                            currentCoupon.suggestedProducts.isNullOrEmpty()
                        ) {
                            hideLoading()
                            viewModel.startCartScreen()
                        } else {
                            // Loading is not hidden on this path, unlike the other two success
                            // paths.
                            viewModel.goToCouponDetailsProductsList()
                        }
                    }
                }

                is AddCouponToCartStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(addCouponToCartState.errorMessage)
                }

                is AddCouponToCartStateUnknownError -> {
                    hideLoading()
                    showError(addCouponToCartState.errorMessage ?:"")
                }

                AddCouponToCartStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }

            }
        }
    }

    private fun setCurrentCouponDetailsObserver(binding: CouponDetailsFragmentBinding) {
        // Each emission rebinds every field from the latest coupon.
        viewModel.couponsViewStateUpdates.observe(viewLifecycleOwner) { couponDetails ->
            binding.couponImageView.load(couponDetails.images?.original) {
                crossfade(true)
                placeholder(com.zalrozo.locale.core.ui.base.R.drawable.coupon_placeholder)
                // The same placeholder is shown while loading and when loading fails.
                error(com.zalrozo.locale.core.ui.base.R.drawable.coupon_placeholder)
            }
            binding.couponNameTextView.text = couponDetails.name
            // Description and terms are joined by a newline, and a missing part becomes empty.
            // When both are null, only the newline remains.
            binding.couponDetailsTextView.setHtml(((couponDetails.description ?: "") + '\n' + (couponDetails.terms ?: "")))

            binding.redeemCouponButton.root.visibility = when {
                // The redeem button shows only when campaignTarget is null or empty.
                couponDetails.campaignTarget.isNullOrEmpty() -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    companion object {

        fun newInstance(couponId: Int): CouponDetailsFragment {

            val args = Bundle().apply {
                // The coupon id is stored under the "coupon-id" key, and any reader must use the
                // same key.
                putInt("coupon-id", couponId)
            }

            return CouponDetailsFragment().apply { arguments = args }
        }
    }
}
