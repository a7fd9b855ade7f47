/*
 * Shows one campaign and lets the user redeem it. onCreateView inflates the layout and wires the
 * back and redeem buttons. It then watches two view model state streams: one fills the toolbar,
 * description, button text, coupon pager and page indicator circles, and the other reports the
 * result of redeeming. currentCircleIndex is shared between the success branch, which sets it from
 * the pager, and the page listener, which moves it on each page change. onConnectionChange asks
 * for the campaign again while it has not loaded successfully.
 */
package com.zalrozo.locale.feature.campaign

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import coil.Coil
import coil.request.ImageRequest
import com.zalrozo.core.ui.composeIntegration.fragment.showBottomSheet
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.campaign.databinding.CampaignFragmentBinding
import com.zalrozo.locale.feature.campaign.di.inject
import com.zalrozo.locale.feature.campaign.list.CircleItem
import com.zalrozo.locale.feature.campaign.viewmodel.CampaignViewModel
import com.zalrozo.locale.feature.campaign.viewpager.CampaignCouponsViewPagerAdapter
import com.zalrozo.locale.features.auth.login.outsourcing.LoginSelectionBottomSheet
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import javax.inject.Inject
import javax.inject.Provider

/**
 * Instances should come from newInstance, which always sets the id and token arguments.
 */
internal class CampaignFragment : BaseFragment() {

    companion object {
        /**
         * campaignToken defaults to null; the token key is still written, so reading it back as a
         * string gives null rather than a missing key.
         */
        fun newInstance(campaignId: String, campaignToken: String? = null): CampaignFragment {
            val args = Bundle()
            args.putString("campaign-id", campaignId)
            args.putString("campaign-token", campaignToken)
            val fragment = CampaignFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily on first use, through appViewModelFactory. The factory is
     * only set by inject() in onAttach, so the view model must not be touched earlier;
     * onCreateView runs after onAttach.
     */
    private val viewModel: CampaignViewModel by viewModels {
        appViewModelFactory
    }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Index of the indicator circle now marked current; it must stay within the circle list,
     * because onPageSelected reads the circle at this index.
     */
    private var currentCircleIndex = 0

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the injected fields are already set when the base class
        // handles attach.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CampaignFragmentBinding.inflate(inflater, container, false)

        binding.backTextView.setOnSingleTimeClickListener {
            viewModel.startMainScreen()
        }

        // Horizontal row of indicator circles. setHasFixedSize(true) tells the list that its own
        // size does not depend on its contents, so the notifyItemChanged calls on page changes
        // only redraw items.
        binding.indicatorsRecyclerView.run {
            adapter = PowerAdapter(itemRenderers)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            itemAnimator = DisableRecyclerViewAnimator()
        }

        binding.redeemCouponsButton.root.setOnSingleTimeClickListener {
            // A logged-in user redeems at once. Anyone else gets a sheet with three login options,
            // each of which only starts navigation; redeeming is not started again from here after
            // login.
            if (preferencesHelper.isLoggedInUser())
                viewModel.redeemCampaign()
            else {
                showBottomSheet(builder = {
                    LoginSelectionBottomSheet(
                        onLoginViaEmail = {
                            viewModel.startAuthScreen()
                        },
                        onLoginViaGoogle = {
                            viewModel.startSocialMediaSignIn(SocialMediaLoginScreen.NavMethod.Google)
                        },
                        onLoginViaFacebook = {
                            viewModel.startSocialMediaSignIn(SocialMediaLoginScreen.NavMethod.Facebook)
                        }
                    )
                })
            }
        }

        // Bound to viewLifecycleOwner, so updates stop when this view is destroyed and do not
        // reach a stale binding.
        viewModel.campaignViewStateUpdates.observe(viewLifecycleOwner, { state ->
            when (state) {
                CampaignStateLoading -> {
                    showLoading()
                }
                // This campaign cannot be used again, so the message is shown and the user is sent
                // back to the main screen.
                CampaignStateAlreadyUsedSuccess -> {
                    hideLoading()
                    showError("This coupon has already been redeemed.")
                    viewModel.startMainScreen()
                }
                is CampaignStateSuccess -> {
                    hideLoading()

                    // Populate toolbar section
                    binding.subToolbarTextView.text = state.campaignTitle
                    // The background image loads asynchronously into the toolbar image. The same
                    // header drawable serves as placeholder and as error image, so a failed or
                    // missing URL leaves the default header in place.
                    val imageLoader = Coil.imageLoader(binding.toolbarImageView.context)
                    val request = ImageRequest.Builder(binding.toolbarImageView.context)
                        .data(state.campaignBackgroundUrl)
                        .target(binding.toolbarImageView)
                        .placeholder(R.drawable.campaign_toolbar_header)
                        .error(R.drawable.campaign_toolbar_header)
                        .crossfade(true)
                        .build()
                    imageLoader.enqueue(request)

                    // Populate campaign section
                    binding.campaignDescriptionTextView.text = state.campaignDescription

                    // Populate redeem coupon section
                    binding.redeemCouponsButton.textView.text = state.ctaText

                    // Populate coupons section
                    binding.campaignCouponsViewPager.adapter = CampaignCouponsViewPagerAdapter(state.campaignCoupons)
                    // Keeps the indicator row in step with the pager; only onPageSelected does any
                    // work.
                    binding.campaignCouponsViewPager.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                            // Do nothing
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                            // Do nothing
                        }

                        // Moves the indicator highlight. The old circle is cleared before
                        // currentCircleIndex changes and the new one is set after, so only one
                        // circle is marked current. Each change is followed by notifyItemChanged
                        // because setting isCurrent changes the item in place, and the list would not
                        // redraw without it.
                        override fun onPageSelected(position: Int) {
                            ((binding.indicatorsRecyclerView.adapter as PowerAdapter).getItemByIndex(currentCircleIndex) as CircleItem).isCurrent = false
                            (binding.indicatorsRecyclerView.adapter as PowerAdapter).notifyItemChanged(currentCircleIndex)
                            currentCircleIndex = position

                            ((binding.indicatorsRecyclerView.adapter as PowerAdapter).getItemByIndex(currentCircleIndex) as CircleItem).isCurrent = true
                            (binding.indicatorsRecyclerView.adapter as PowerAdapter).notifyItemChanged(currentCircleIndex)
                        }
                    })

                    // Create circle indicator section
                    val circles = ArrayList<CircleItem>()
                    // Builds one circle per coupon with only the pager's current page marked
                    // current. For example, 3 coupons on the opening page give [current, not,
                    // not].
                    currentCircleIndex = binding.campaignCouponsViewPager.currentItem
                    // Zero coupons give an empty circle list, and the pager then has no pages to
                    // select.
                    for (index in 0 until state.campaignCoupons.size) {
                        circles.add(CircleItem(index == currentCircleIndex))
                    }
                    (binding.indicatorsRecyclerView.adapter as PowerAdapter).setData(circles)
                }
                // The user stays on this screen. A later connectivity change can reload through
                // onConnectionChange, because the campaign is still not loaded.
                CampaignStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                is CampaignStateServerError -> {
                    hideLoading()
                    // Uses the same fixed text as the already-used branch, without reading
                    // anything from the state, and then returns to the main screen.
                    showServerErrorMessage("This coupon has already been redeemed.")
                    viewModel.startMainScreen()
                }
                is CampaignStateUnknownError -> {
                    hideLoading()
                    // A null message becomes an empty string before it reaches showError.
                    showError(state.errorMessage.orEmpty())
                }
            }
        })

        // Reports redeem results. A success moves on to the wallet screen, and a server error
        // returns to the main screen.
        viewModel.redeemCampaignViewState.observe(viewLifecycleOwner, { state ->
            when (state) {
                RedeemCampaignStateLoading -> {
                    showLoading()
                }
                RedeemCampaignStateSuccess -> {
                    hideLoading()
                    showSuccess("Coupon's successfully redeemed and added to you wallet.")
                    viewModel.startWalletMainScreen()
                }
                RedeemCampaignStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                is RedeemCampaignStateServerError -> {
                    hideLoading()
                    // Unlike the campaign server error, this shows the message carried by the
                    // state.
                    showServerErrorMessage(state.errorMessage)
                    viewModel.startMainScreen()
                }
                is RedeemCampaignStateUnknownError -> {
                    hideLoading()
                    // A null message is passed on as an empty string.
                    showError(state.errorMessage.orEmpty())
                }
            }
        })

        return binding.root
    }

    override fun onConnectionChange(event: ConnectivityEvent?) {
        // The safe calls make a null event or null state fail the comparison, so nothing happens.
        // Once the campaign has loaded successfully, later connectivity changes do not request it
        // again.
        if (event?.state?.value == 1 && !viewModel.isCampaignLoadedSuccessfully) {
            viewModel.getCampaignBySlugOrId()
        }
    }
}
