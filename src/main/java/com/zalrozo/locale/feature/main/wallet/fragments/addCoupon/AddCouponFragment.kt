/*
 * Runs a coupon redemption screen: the user types a code, the view model redeems it, and the
 * fragment shows the resulting view state. Dependencies are injected in onAttach, before the view
 * model is first read; the view model is built lazily from the injected factory. onCreateView
 * sizes the coupon card, resets the layout, and then wires a text watcher, click handlers and a
 * LiveData observer. That observer switches between the code-entry card and the redeemed-coupon
 * layout. Saving for later resets the layout and posts events on a global bus.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.zalrozo.locale.core.repository.UpdateCartEvent
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.textChanges
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.feature.main.wallet.MoveToOffers
import com.zalrozo.locale.feature.main.wallet.databinding.AddCouponFragmentBinding
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.di.inject
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.viewmodel.AddCouponViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.kosert.flowbus.GlobalBus

/**
 * Instances are created through newInstance().
 */
class AddCouponFragment : BaseFragment() {

    /**
     * Filled by inject() in onAttach; reading viewModel before that would hit an uninitialized
     * lateinit property.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    companion object {
        fun newInstance(): AddCouponFragment {
            return AddCouponFragment()
        }
    }

    /**
     * Created on first access using appViewModelFactory, so it depends on injection having already
     * run.
     */
    private val viewModel by viewModels<AddCouponViewModel> { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before any later lifecycle
        // step touches viewModel.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AddCouponFragmentBinding.inflate(inflater, container, false)

        // The card is sized from the screen: on a 2000×1080 px display it becomes 900 px tall and
        // 648 px wide.
        binding.redeemCouponLayout.root.layoutParams.height =
            (this.resources.displayMetrics.heightPixels * 0.45).toInt()
        binding.redeemCouponLayout.root.layoutParams.width =
            (this.resources.displayMetrics.widthPixels * 0.60).toInt()

        // Starts from the empty-coupon look: the entry card is visible and the redeemed-coupon
        // section is hidden.
        setDefaultState(binding)
        // Each text change recolors the redeem button, light gray while the field is empty and
        // magenta otherwise; collection stops with the view's lifecycle scope.
        binding.redeemCouponCodeEditText.textChanges().onEach {
            binding.redeemCouponButton.setTextColor(
                this.resources.getColor(
                    if (it!!.isEmpty()) {
                        R.color.localeLightGray
                    } else {
                        R.color.localeMagenta
                    }
                )
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.redeemCouponButton.setOnSingleTimeClickListener {
            // The code is sent exactly as typed, with no trimming or empty check here.
            viewModel.redeemCoupons(binding.redeemCouponCodeEditText.text.toString())
        }

        // Restores the default layout, then notifies bus subscribers to move to offers and to
        // refresh the cart.
        binding.saveForLaterButton.setOnSingleTimeClickListener {
            setDefaultState(binding)
            GlobalBus.post(MoveToOffers())
            GlobalBus.post(UpdateCartEvent())
        }

        // Loading and network error are matched by equality, as single objects; the other states
        // are matched by type so their fields can be read.
        viewModel.redeemCouponViewStateUpdates.observe(
            viewLifecycleOwner,
            Observer { viewState ->
                when {
                    viewState == RedeemCouponStateLoading -> {
                        showLoading()
                    }

                    // On success, the entry card is swapped for the redeemed layout, and the
                    // coupon image is loaded asynchronously with Coil.
                    viewState is RedeemCouponStateSuccess -> {
                        hideLoading()
                        binding.redeemCouponLayout.emptyCouponState.visibility =
                            View.GONE
                        binding.redeemCouponLayout.couponImageView.visibility =
                            View.VISIBLE
                        binding.enterCouponCodeCardView.visibility =
                            View.GONE
                        binding.afterRedeemCouponLinearLayout.visibility =
                            View.VISIBLE

                        val couponImageView = binding.redeemCouponLayout.couponImageView
                        Coil.imageLoader(couponImageView.context).enqueue(
                            ImageRequest.Builder(couponImageView.context)
                                .data(viewState.imageUrl)
                                .target(couponImageView)
                                .build()
                        )
                        binding.redeemCouponLayout.couponNameTextView.text =
                            viewState.couponName
                        binding.redeemCouponLayout.couponDescriptionTextView.text =
                            viewState.couponDetails

                        // The listener is rebound on every success, so Use Now opens the coupon
                        // from the latest successful state.
                        binding.useNowButton.setOnSingleTimeClickListener {
                            viewModel.startCouponDetailsScreen(viewState.couponId)
                        }
                    }

                    viewState is RedeemCouponServerError -> {
                        hideLoading()
                        showServerErrorMessage(viewState.errorMessage)
                    }

                    viewState == RedeemCouponNetworkError -> {
                        hideLoading()
                        showNetworkErrorMessage()
                    }

                    viewState is RedeemCouponUnknownError -> {
                        hideLoading()
                        // A null message is shown as an empty string.
                        showError(viewState.errorMessage ?: "")
                    }
                }
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val decorView = view.rootView
        // The app bar height is set through the root view with a value of 25.
        setAppBarHeight(decorView, 25.0f)
    }

    /**
     * Exact inverse of the visibility changes made in the success branch.
     */
    private fun setDefaultState(binding: AddCouponFragmentBinding) {
        binding.redeemCouponLayout.emptyCouponState.visibility =
            View.VISIBLE
        binding.redeemCouponLayout.couponImageView.visibility =
            View.GONE
        binding.enterCouponCodeCardView.visibility =
            View.VISIBLE
        binding.afterRedeemCouponLinearLayout.visibility =
            View.GONE
    }
}
