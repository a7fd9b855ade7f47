/*
 * Shows a wallet screen: a horizontal strip of three category tabs above a ViewPager of three
 * pages (offers, lunch club, add coupon). Coupon states from WalletViewModel are observed in
 * onCreateView, and each state rebuilds both the tab strip and the pager pages; error states build
 * them with zero counts and empty lists. The tab strip and the pager keep each other in step
 * through the shared currentSelectedCategoryIndex. Coupons are reloaded on every resume, on three
 * event-bus events subscribed between onStart and onStop, and on a qualifying connectivity change
 * while the wallet has not loaded.
 */
package com.zalrozo.locale.feature.main.wallet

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
import com.zalrozo.core.ui.composeIntegration.fragment.showBottomSheet
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.repository.UpdateCartEvent
import com.zalrozo.locale.core.repository.UpdateWalletEvent
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.base.ViewPagerAdapter
import com.zalrozo.locale.core.ui.base.eventBus.WalletJoyStickSwipedLeft
import com.zalrozo.locale.core.ui.base.eventBus.WalletJoyStickSwipedRight
import com.zalrozo.locale.core.ui.base.ext.fadeInViewOnScrollUp
import com.zalrozo.locale.core.ui.base.ext.hideKeyboard
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.wallet.databinding.WalletFragmentBinding
import com.zalrozo.locale.feature.main.wallet.di.inject
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.AddCouponFragment
import com.zalrozo.locale.feature.main.wallet.fragments.lunchClub.LunchClubFragment
import com.zalrozo.locale.feature.main.wallet.fragments.offers.OffersFragment
import com.zalrozo.locale.feature.main.wallet.list.CouponItem
import com.zalrozo.locale.feature.main.wallet.list.CouponTypeItem
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel
import com.zalrozo.locale.features.auth.login.outsourcing.LoginSelectionBottomSheet
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import me.kosert.flowbus.EventsReceiver
import me.kosert.flowbus.bindLifecycle
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

/**
 * Instances come from the companion factories, which store the requested inner page index in the
 * arguments.
 */
class WalletFragment : BaseFragment() {

    /**
     * Must be set before viewModel is first read; inject() in onAttach does this before
     * onCreateView touches viewModel.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    lateinit var binding: WalletFragmentBinding

    internal val viewModel: WalletViewModel by viewModels { appViewModelFactory }

    /**
     * Renderers keyed by item class, shared by the tab strip adapter and passed on to the offers
     * and lunch club pages.
     */
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Index of the highlighted tab, which is also the pager position (0 to 2). Tab clicks and
     * onPageScrolled write it, and each rebuild of the tab items reads it, so the highlight
     * survives a reload.
     */
    internal var currentSelectedCategoryIndex = 0
    /**
     * A single receiver holds all five subscriptions, so onStop can drop each of them by event
     * class.
     */
    private val receiver = EventsReceiver()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before the rest of
        // the lifecycle runs.
        inject()
        super.onAttach(context)
    }

    /**
     * Indexed directly by page position in onPageSelected, so its order must match
     * OFFERS_SCREEN_INDEX, LUNCH_CLUB_SCREEN_INDEX and ADD_COUPON_SCREEN_INDEX, and a fourth page
     * would index past its end.
     */
    internal val toolbarImages = listOf(R.drawable.toolbar_header_offers, R.drawable.toolbar_header_lunch_club, R.drawable.toolbar_header_add_coupon)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalletFragmentBinding.inflate(inflater, container, false)

        with(binding) {

            appbar.fadeInViewOnScrollUp(offersSubToolbarTextView)
            appbar.fadeInViewOnScrollUp(lunchClubSubToolbarTextView)
            appbar.fadeInViewOnScrollUp(addCouponSubToolbarTextView)
            appbar.fadeInViewOnScrollUp(nameMenuTextView)
            appbar.fadeInViewOnScrollUp(logo)
            appbar.fadeInViewOnScrollUp(nameMenuTextView)
            appbar.fadeInViewOnScrollUp(menuTextView)

            menuTextView.setOnSingleTimeClickListener {
                viewModel.startMenuMainScreen()
            }
            nameMenuTextView.setOnSingleTimeClickListener {
                // Logged-in users go straight to the menu; anyone else gets a login sheet whose
                // three callbacks start the regular auth screen, Google sign-in or Facebook
                // sign-in.
                if (preferencesHelper.isLoggedInUser())
                    viewModel.startMenuMainScreen()
                else {
                    showBottomSheet(builder = {
                        LoginSelectionBottomSheet(
                            {
                                viewModel.startAuthScreen()
                            },
                            {
                                viewModel.startSocialMediaSignIn(SocialMediaLoginScreen.NavMethod.Google)
                            },
                            {
                                viewModel.startSocialMediaSignIn(SocialMediaLoginScreen.NavMethod.Facebook)
                            }
                        )
                    })
                }
            }
            // The label is set only here, when the view is created, so a login made later shows up
            // only after the view is built again.
            nameMenuTextView.text =
                if (preferencesHelper.isLoggedInUser()) preferencesHelper.firstName else "Login"
            menuTextView.setOnSingleTimeClickListener {
                viewModel.startMenuMainScreen()
            }
            couponTypesRecyclerView.apply {
                // Later code casts this adapter to PowerAdapter both when setting items and when
                // moving the highlight, so it must stay a PowerAdapter.
                adapter = PowerAdapter(itemRenderers)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                itemAnimator = DisableRecyclerViewAnimator()
            }

            // The observer is tied to viewLifecycleOwner, so it stops together with the view. Each
            // emission replaces the tab items and builds new page fragments.
            viewModel.getCouponsViewStateUpdates().observe(viewLifecycleOwner) { couponsStates ->
                when (couponsStates) {
                    CouponsStateLoading -> showLoading()
                    is CouponsStateSuccess -> {
                        hideLoading()
                        // Setup Coupon Types RecyclerView
                        setCouponTypesRecyclerView(this, couponsStates)

                        // Setup coupons ViewPager
                        setProductsFragmentViewPager(
                            couponsStates.affiliateMembership,
                            couponsStates.couponsForRegisteredCustomers,
                            couponsStates.couponsForNewCustomers,
                            couponsStates.userCoupons,
                            couponsStates.lunchClubCoupons,
                            this
                        )
                    }
                    is CouponsStateServerError -> {
                        // Server, unknown and network errors are handled the same way: tabs with
                        // no counts (couponsStates stays null) and pages with empty lists and no
                        // affiliate membership.
                        hideLoading()
                        setCouponTypesRecyclerView(this)
                        setProductsFragmentViewPager(false, listOf(), listOf(), listOf(), listOf(), this)
                    }
                    is CouponsStateUnknownError -> {
                        hideLoading()
                        setCouponTypesRecyclerView(this)
                        setProductsFragmentViewPager(false, listOf(), listOf(), listOf(), listOf(), this)
                    }
                    CouponsStateNetworkError -> {
                        hideLoading()
                        setCouponTypesRecyclerView(this)
                        setProductsFragmentViewPager(false, listOf(), listOf(), listOf(), listOf(), this)
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setAppBarHeight(view.rootView, 25f)
    }

    override fun onStart() {
        super.onStart()
        // MoveToOffers, UpdateCartEvent and UpdateWalletEvent all just force a coupon reload. They
        // do not pick a page themselves; the rebuilt pager goes back to innerScreenId if it is
        // set.
        receiver.bindLifecycle(this)
            .subscribeTo(MoveToOffers::class.java, false) { _ ->
               viewModel.getCoupons(true)
            }
        receiver.bindLifecycle(this)
            .subscribeTo(UpdateCartEvent::class.java, false) { _ ->
                viewModel.getCoupons(true)
            }
        receiver.bindLifecycle(this)
            .subscribeTo(WalletJoyStickSwipedLeft::class.java, false) { _ ->
                Timber.e("WalletJoyStickSwipedLeft")
                // ViewPager clamps the target to the valid range. A left swipe on page 0 asks for
                // -1 and stays on page 0, and a right swipe on page 2 asks for 3 and stays on page
                // 2.
                binding.couponsViewPager.setCurrentItem(binding.couponsViewPager.currentItem - 1, true)
            }
        receiver.bindLifecycle(this)
            .subscribeTo(WalletJoyStickSwipedRight::class.java, false) { _ ->
                Timber.e("WalletJoyStickSwipedRight")
                binding.couponsViewPager.setCurrentItem(binding.couponsViewPager.currentItem + 1, true)
            }
        receiver.bindLifecycle(this)
            .subscribeTo(UpdateWalletEvent::class.java, false) { _ ->
                viewModel.getCoupons(true)
            }
    }

    override fun onStop() {
        super.onStop()
        // All handlers are dropped on stop and subscribed again in onStart, so joystick swipes
        // cannot move the pager while the fragment is stopped.
        receiver.unsubscribe(MoveToOffers::class.java)
        receiver.unsubscribe(UpdateCartEvent::class.java)
        receiver.unsubscribe(UpdateWalletEvent::class.java)
        receiver.unsubscribe(WalletJoyStickSwipedLeft::class.java)
        receiver.unsubscribe(WalletJoyStickSwipedRight::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the same forced flag as the event handlers each time the fragment resumes,
        // including the first time it is shown.
        viewModel.getCoupons(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The pages take their coupons in their constructors, so Android can't re-create them from
        // saved state; they are dropped here and built again when the coupons load.
        if (::binding.isInitialized) binding.couponsViewPager.adapter = null
    }

    private fun setCouponTypesRecyclerView(
        binding: WalletFragmentBinding,
        couponsStates: CouponsStateSuccess? = null
    ) {
        // Counts only the three lists shown on the offers page. For example 2 new-customer, 3
        // registered and 1 user coupon give "Coupons (6)", while a total of 0 or a null state
        // gives plain "Coupons".
        val offersTotalCount = couponsStates?.couponsForNewCustomers?.let {
            it.size +
                    couponsStates.couponsForRegisteredCustomers.size +
                    couponsStates.userCoupons.size
        } ?: 0
        // A null state, as in the error branches, gives 0 here.
        val lunchBrandCount = couponsStates?.lunchClubCoupons?.size ?: 0

        // The lunch tab reads "Lunch Club" only when affiliateMembership is true. The count is
        // added when it is above zero or the user is a guest, so a guest with no lunch coupons
        // sees "Join Lunch Club (0)".
        val categoryItems = listOf(
            CouponTypeItem("Coupons".plus(if (offersTotalCount > 0) " ($offersTotalCount)" else "")),
            CouponTypeItem(
                (if (couponsStates?.affiliateMembership == true) "Lunch Club" else "Join Lunch Club")
                    .plus(if ((lunchBrandCount > 0) || preferencesHelper.isGuestUser()) " ($lunchBrandCount)" else "")
            ),
            CouponTypeItem("Add Coupon")
        )

        // Marks the tab stored in currentSelectedCategoryIndex on the new item list, so a reload
        // keeps the highlight where it was.
        categoryItems.forEachIndexed { index, couponTypeItem ->
            if (index == currentSelectedCategoryIndex)
                couponTypeItem.isSelected = true

            // Clears the old highlight, looks up the clicked item's position in the adapter and
            // highlights it, then jumps the pager to that page without animation. The jump also
            // runs onPageScrolled, which sets the same index again.
            couponTypeItem.onItemClick = {
                val powerAdapter = binding.couponTypesRecyclerView.adapter as PowerAdapter
                (powerAdapter.getItemByIndex(currentSelectedCategoryIndex) as CouponTypeItem)
                    .isSelected = false
                powerAdapter.notifyItemChanged(currentSelectedCategoryIndex)

                currentSelectedCategoryIndex = powerAdapter.getItemIndex(couponTypeItem)
                (powerAdapter.getItemByIndex(currentSelectedCategoryIndex) as CouponTypeItem)
                    .isSelected = true
                powerAdapter.notifyItemChanged(currentSelectedCategoryIndex)

                binding.couponsViewPager.setCurrentItem(index, false)
                binding.couponTypesRecyclerView.smoothScrollToPosition(index)

                hideKeyboard()
            }
        }

        (binding.couponTypesRecyclerView.adapter as PowerAdapter).setData(categoryItems)
    }

    /**
     * Builds new page fragments and a new adapter on every call. The pages receive their coupon
     * lists directly in their constructors.
     */
    private fun setProductsFragmentViewPager(
        affiliateMembership: Boolean,
        couponsForRegisteredCustomers: List<CouponItem>,
        couponsForNewCustomers: List<CouponItem>,
        userCoupons: List<CouponItem>,
        lunchClubCoupons: List<CouponItem>,
        binding: WalletFragmentBinding
    ) {
        val productsFragments = listOf(
            OffersFragment(
                preferencesHelper,
                couponsForRegisteredCustomers,
                couponsForNewCustomers,
                userCoupons,
                itemRenderers
            ),
            LunchClubFragment(viewModel, lunchClubCoupons, affiliateMembership, itemRenderers, preferencesHelper),
            AddCouponFragment.newInstance()
        )
        val viewPagerAdapter = ViewPagerAdapter(childFragmentManager, productsFragments)

        // With the limit equal to the page count (3), all pages stay alive once created and are
        // not rebuilt during swipes.
        binding.couponsViewPager.offscreenPageLimit = productsFragments.size
        binding.couponsViewPager.adapter = viewPagerAdapter
        // Each reload calls this method again, so old listeners are cleared first to keep only one
        // listener at a time.
        binding.couponsViewPager.clearOnPageChangeListeners()
        binding.couponsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                // Runs many times during a drag with the page at the left edge. While dragging
                // from page 0 toward page 1, position stays 0 until the scroll settles, so the
                // highlight moves only when the new page fully takes over.
                val powerAdapter = binding.couponTypesRecyclerView.adapter as PowerAdapter
                (powerAdapter.getItemByIndex(currentSelectedCategoryIndex) as CouponTypeItem)
                    .isSelected = false
                powerAdapter.notifyItemChanged(currentSelectedCategoryIndex)

                currentSelectedCategoryIndex = position
                (powerAdapter.getItemByIndex(currentSelectedCategoryIndex) as CouponTypeItem)
                    .isSelected = true
                powerAdapter.notifyItemChanged(currentSelectedCategoryIndex)

                binding.couponTypesRecyclerView.smoothScrollToPosition(position)
            }

            override fun onPageSelected(position: Int) {
                // Swaps the header image and shows only the sub-toolbar text that belongs to the
                // selected page.
                binding.toolbarImageView.setImageResource(toolbarImages[position])
                binding.offersSubToolbarTextView.visibility = if (position == OFFERS_SCREEN_INDEX) View.VISIBLE else View.GONE
                binding.lunchClubSubToolbarTextView.visibility = if (position == LUNCH_CLUB_SCREEN_INDEX) View.VISIBLE else View.GONE
                binding.addCouponSubToolbarTextView.visibility = if (position == ADD_COUPON_SCREEN_INDEX) View.VISIBLE else View.GONE
            }
        })

        // If inner screen was passed, display it
        viewModel.innerScreenId?.let {
            // Runs on every rebuild, so each reload jumps back to the requested page without
            // animation, even after the user has moved to another page.
            binding.couponsViewPager.setCurrentItem(it, false)
        }
    }

    override fun onConnectionChange(event: ConnectivityEvent?) {
        // Reloads only when the event state's value equals 1 and the wallet has not loaded
        // successfully. A null event never matches, and an already loaded wallet is not fetched
        // again.
        if (event?.state?.value == 1 && !viewModel.isWalletLoadedSuccessfully()) {
            viewModel.getCoupons(true)
        }
    }

    /**
     * Page positions in the pager; the order of productsFragments and toolbarImages must follow
     * these values.
     */
    companion object {
        const val ADD_COUPON_SCREEN_INDEX = 2
        const val OFFERS_SCREEN_INDEX = 0
        const val LUNCH_CLUB_SCREEN_INDEX = 1

        fun default() = newInstance(OFFERS_SCREEN_INDEX)
        fun lunchClub() = newInstance(LUNCH_CLUB_SCREEN_INDEX)
        fun addCouponCode() = newInstance(ADD_COUPON_SCREEN_INDEX)

        /**
         * Stores the index under "inner-screen-id". When the index is null the key is left out and
         * the bundle is empty, but the three public factories always pass a value.
         */
        private fun newInstance(innerScreenId: Int? = null) = WalletFragment().apply {
            val bundle = Bundle()
            innerScreenId?.let {
                bundle.putInt("inner-screen-id", it)
            }
            arguments = bundle
        }
    }

}
