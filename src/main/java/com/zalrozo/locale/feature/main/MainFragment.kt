/*
 * Hosts the app's main screen: a tab area whose content a FragmentStateSaver builds on demand, a
 * bottom bar with cart and wallet badges, and a joystick control. The view model's screenId is the
 * shared state. getItem writes it whenever it builds a screen, and the back handler, the joystick
 * callbacks and view recreation read it to decide what to do next. Joystick gestures become
 * GlobalBus events for whichever screen is current. Bus events received between onStart and onStop
 * ask the view model to reload badge counts, and its LiveData then updates the counters. The
 * companion builds instances whose arguments carry a screen-id and, for brand details, brand and
 * slug values.
 */
package com.zalrozo.locale.feature.main

import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.repository.UpdateCartAndWalletBadgesEvent
import com.zalrozo.locale.core.repository.UpdateCartEvent
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.eventBus.BrandsJoyStickSwipedLeft
import com.zalrozo.locale.core.ui.base.eventBus.BrandsJoyStickSwipedRight
import com.zalrozo.locale.core.ui.base.eventBus.HomeJoyStickClicked
import com.zalrozo.locale.core.ui.base.eventBus.HomeJoyStickSwipedLeft
import com.zalrozo.locale.core.ui.base.eventBus.HomeJoyStickSwipedRight
import com.zalrozo.locale.core.ui.base.eventBus.WalletJoyStickSwipedLeft
import com.zalrozo.locale.core.ui.base.eventBus.WalletJoyStickSwipedRight
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.cart.cartMain.CartFragment
import com.zalrozo.locale.feature.main.databinding.MainFragmentBinding
import com.zalrozo.locale.feature.main.di.inject
import com.zalrozo.locale.feature.main.home.HomeFragment
import com.zalrozo.locale.feature.main.view.OnJoystickTriggersListener
import com.zalrozo.locale.feature.main.viewmodel.MainViewModel
import com.zalrozo.locale.feature.main.wallet.WalletFragment
import com.zalrozo.locale.features.brands.details.BrandDetailsFragment
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import javax.inject.Inject
import me.kosert.flowbus.EventsReceiver
import me.kosert.flowbus.GlobalBus
import me.kosert.flowbus.bindLifecycle
import timber.log.Timber

@ScreenScope
class MainFragment : BaseFragment() {

    /**
     * Both injected fields are lateinit and are filled by inject() in onAttach, so reading them
     * before attach throws.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * The factory lambda is evaluated only on the first access to viewModel, which comes after
     * onAttach has injected appViewModelFactory.
     */
    internal val viewModel by viewModels<MainViewModel> {
        appViewModelFactory
    }

    /**
     * Read fresh on each access. Bundle.getBoolean yields false for a missing key, and only
     * brandDetails() puts this key, so instances from the other factories lead to false here.
     */
    private val shouldOpenAddressSelection: Boolean
        get() = arguments?.getBoolean("address-selection-slug").getOrFalse()

    /**
     * Built once per view and cleared in onDestroyView, so the next onCreateView makes a new saver
     * bound to the new binding's container instead of keeping one that holds the old view.
     */
    private var fragmentStateSaver: FragmentStateSaver? = null

    /**
     * One receiver holds both bus subscriptions made in onStart, so a single unsubscribe in onStop
     * releases them together.
     */
    private val receiver = EventsReceiver()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // lifecycle step can read them.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MainFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        // A tab's own back handler (a Compose tab registers one that pops the activity's stack)
        // goes to a dispatcher of the tab area, so back on the main screen is decided just below.
        binding.container.setViewTreeOnBackPressedDispatcherOwner(object :
            OnBackPressedDispatcherOwner, LifecycleOwner by viewLifecycleOwner {
            override val onBackPressedDispatcher = OnBackPressedDispatcher()
        })

        // set custom back pressed
        setOnBackPressed {
            // Back from any screen but home, including brand details or a wallet subscreen,
            // returns to home; only back on home ends the app. Example: screenId 3 calls
            // changeFragment(1), while screenId 1 calls finishApp().
            if (viewModel.screenId != HOME_FRAGMENT_POS) {
                fragmentStateSaver?.changeFragment(HOME_FRAGMENT_POS)
            } else {
                this@MainFragment.finishApp()
            }
        }

        // The null check skips rebuilding while a saver exists; after onDestroyView it is null, so
        // each new view gets its own saver.
        if (fragmentStateSaver == null) {
            fragmentStateSaver = object : FragmentStateSaver(
                binding.container,
                childFragmentManager
            ) {
                override fun getItem(position: Int): Fragment {
                    // screenId is written before the branch runs, so it always matches the
                    // fragment being built, which the back handler and joystick rely on. Each
                    // branch sets the bottom bar highlight before returning a new fragment
                    // instance.
                    viewModel.screenId = position
                    Timber.e("position: $position")
                    return when (position) {
                        // Wallet, my coupons, lunch club and add coupon code all highlight the
                        // wallet tab and differ only in the WalletFragment factory used.
                        // WALLET_FRAGMENT_POS and WALLET_MY_COUPONS_FRAGMENT_POS both return
                        // WalletFragment.default().
                        WALLET_FRAGMENT_POS -> {
                            Timber.e("position: WALLET_FRAGMENT_POS")
                            //set bottom bar
                            setSelectedBottomNavigationItem(
                                binding,
                                isWalletSelected = true
                            )

                            //return fragment
                            WalletFragment.default()
                        }
                        HOME_FRAGMENT_POS -> {
                            Timber.e("position: HOME_FRAGMENT_POS")
                            //set bottom bar
                            setSelectedBottomNavigationItem(binding)

                            //return fragment
                            HomeFragment()
                        }
                        CART_FRAGMENT_POS -> {
                            Timber.e("position: CART_FRAGMENT_POS")
                            //set bottom bar
                            setSelectedBottomNavigationItem(binding, isCartSelected = true)

                            //return fragment
                            CartFragment()
                        }
                        // Built from the brand id and slugs held by the view model plus the
                        // address-selection flag from arguments. This branch returns from getItem
                        // directly, which has the same effect as the other branches' when values.
                        BRAND_DETAILS_FRAGMENT_POS -> {
                            Timber.e("position: BRAND_DETAILS_FRAGMENT_POS")
                            //set bottom bar
                            setSelectedBottomNavigationItem(binding, isBrandDetails = true)

                            //return fragment
                            return BrandDetailsFragment.newInstance(
                                viewModel.brandId,
                                viewModel.categorySlug,
                                viewModel.brandSlug,
                                viewModel.productSlug,
                                shouldOpenAddressSelection
                            )
                        }
                        WALLET_MY_COUPONS_FRAGMENT_POS -> {
                            Timber.e("position: WALLET_MY_COUPONS_FRAGMENT_POS")
                            //set bottom bar
                            setSelectedBottomNavigationItem(
                                binding,
                                isWalletSelected = true
                            )

                            //return fragment
                            WalletFragment.default()
                        }
                        WALLET_LUNCH_CLUB_FRAGMENT_POS -> {
                            Timber.e("position: WALLET_LUNCH_CLUB_FRAGMENT_POS")
                            //set bottom bar
                            setSelectedBottomNavigationItem(
                                binding,
                                isWalletSelected = true
                            )

                            //return fragment
                            WalletFragment.lunchClub()
                        }
                        WALLET_ADD_COUPON_CODE_POS -> {
                            Timber.e("position: WALLET_ADD_COUPON_CODE_POS")
                            //set bottom bar
                            setSelectedBottomNavigationItem(
                                binding,
                                isWalletSelected = true
                            )

                            //return fragment
                            WalletFragment.addCouponCode()
                        }
                        else -> {
                            // Any position outside 0 to 6 shows home, but screenId keeps the
                            // unknown value. Example: position 9 shows home with screenId 9, so
                            // back then calls changeFragment(1) instead of finishing, and joystick
                            // left or right posts nothing.
                            Timber.e("position: else")
                            //set bottom bar
                            setSelectedBottomNavigationItem(binding)

                            //return fragment
                            HomeFragment()
                        }
                    }
                }
            }
        }
        // Shows the screen held in the view model. The view model outlives the view, so a
        // recreated view returns to the screen that was showing before.
        fragmentStateSaver?.changeFragment(viewModel.screenId)

        // Cart and wallet jump straight to their tab; no listener here leads to home, which is
        // reached through back or a joystick press.
        binding.cartLayout.setOnSingleTimeClickListener {
            fragmentStateSaver?.changeFragment(CART_FRAGMENT_POS)
        }

        binding.walletLayout.setOnSingleTimeClickListener {
            fragmentStateSaver?.changeFragment(WALLET_FRAGMENT_POS)
        }

        // This view flag is fixed at view creation, while each callback below checks the
        // preference again at trigger time, so a changed setting applies to the explicit vibration
        // without recreating the view.
        binding.joystickLayout.isHapticFeedbackEnabled = preferencesHelper.isVibrationEnabled()
        binding.joystickLayout.joystickTriggeredListener = object: OnJoystickTriggersListener {
            override fun onJoystickLeftTriggered() {
                // Left only posts for wallet, home and brand details; on cart or a wallet
                // subscreen nothing is posted, though the vibration below still runs. The false
                // argument is retain, so the event is not kept for subscribers that arrive later.
                when (viewModel.screenId) {
                    WALLET_FRAGMENT_POS -> {
                        Timber.e("WalletJoyStickSwipedLeft")
                        GlobalBus.post(WalletJoyStickSwipedLeft(), false)
                    }
                    HOME_FRAGMENT_POS -> {
                        Timber.e("HomeJoyStickSwipedLeft")
                        GlobalBus.post(HomeJoyStickSwipedLeft(), false)
                    }
                    BRAND_DETAILS_FRAGMENT_POS -> {
                        Timber.e("BrandsJoyStickSwipedLeft")
                        GlobalBus.post(BrandsJoyStickSwipedLeft(), false)
                    }
                }
                // FLAG_IGNORE_GLOBAL_SETTING makes the view vibrate even when the system's touch
                // feedback setting is off, so the app's own preference decides.
                if (preferencesHelper.isVibrationEnabled()) {
                    binding.root.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                }
            }

            override fun onJoystickRightTriggered() {
                // Mirrors the left trigger with the Right events, for the same three screens only.
                when (viewModel.screenId) {
                    WALLET_FRAGMENT_POS -> {
                        Timber.e("WalletJoyStickSwipedRight")
                        GlobalBus.post(WalletJoyStickSwipedRight(), false)
                    }
                    HOME_FRAGMENT_POS -> {
                        Timber.e("HomeJoyStickSwipedRight")
                        GlobalBus.post(HomeJoyStickSwipedRight(), false)
                    }
                    BRAND_DETAILS_FRAGMENT_POS -> {
                        Timber.e("BrandsJoyStickSwipedRight")
                        GlobalBus.post(BrandsJoyStickSwipedRight(), false)
                    }
                }
                if (preferencesHelper.isVibrationEnabled()) {
                    binding.root.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                }
            }

            override fun onJoystickPressed() {
                // On home the press is forwarded as a click event; on any other screen it
                // navigates back to home and posts nothing.
                when (viewModel.screenId) {
                    HOME_FRAGMENT_POS -> {
                        Timber.e("HomeJoyStickClicked")
                        GlobalBus.post(HomeJoyStickClicked(), false)
                    }
                    else -> {
                        fragmentStateSaver?.changeFragment(HOME_FRAGMENT_POS)
                    }
                }
                if (preferencesHelper.isVibrationEnabled()) {
                    binding.root.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                }
            }
        }

        viewModel.cartItemsCountViewState.observe(viewLifecycleOwner) {
            // A count above zero shows the badge, and zero or less hides it while its text is
            // still updated. Example: 3 shows "3", and 0 hides the counter.
            binding.cartCounterTextView.visibility = if (it > 0) View.VISIBLE else View.GONE
            binding.cartCounterTextView.text = it.toString()
        }

        viewModel.walletItemsCountViewState.observe(viewLifecycleOwner) {
            binding.walletCounterTextView.visibility = if (it > 0) View.VISIBLE else View.GONE
            binding.walletCounterTextView.text = it.toString()
        }

        return binding.root
    }

    private fun setSelectedBottomNavigationItem(
        binding: MainFragmentBinding,
        isCartSelected: Boolean = false,
        isWalletSelected: Boolean = false,
        isBrandDetails: Boolean = false
    ) {
        // Only cart and wallet have highlight views. When both flags are false, as for home or
        // brand details, both highlights are hidden.
        binding.cartSelectedView.visibility = if (isCartSelected) View.VISIBLE else View.GONE
        binding.walletSelectedView.visibility = if (isWalletSelected) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()

        // Both events refresh the badge counts; the subscriptions are released in onStop and
        // made again on the next start.
        receiver.subscribeTo(UpdateCartEvent::class.java) {
            viewModel.getCartAndWalletItemsCount()
        }

        receiver.subscribeTo(UpdateCartAndWalletBadgesEvent::class.java) {
            viewModel.getCartAndWalletItemsCount()
        }
    }

    override fun onStop() {
        // Unsubscribing before super.onStop ends both subscriptions while the fragment is still
        // started, so bus events arriving while stopped trigger no badge reload.
        receiver.unsubscribe()
        super.onStop()
    }

    override fun onDestroyView() {
        // The buttons, back handler and joystick all reach the saver through ?., so once it is
        // null here they do not act on the old view's container.
        fragmentStateSaver = null
        super.onDestroyView()
    }

    override fun onConnectionChange(event: ConnectivityEvent?) {
        // A null event or missing state counts as disconnected; only a state value of 1 counts as
        // connected.
        val isConnected = event?.state?.value == 1
        if (isConnected) {
            // Reloads only when the earlier badge load did not succeed, so regaining the
            // connection after a successful load makes no request.
            if(!viewModel.isCartAndWalletBadgesLoadedSuccessfully) {
                viewModel.getCartAndWallet()
            }
        }
    }

    companion object {
        /**
         * Positions 0 to 2 are the bottom bar tabs and 3 to 6 are screens reached another way;
         * getItem maps each one to a fragment and a bar highlight.
         */
        const val CART_FRAGMENT_POS = 2
        /**
         * wallet pos, home pos in bottom navigation bar
         */
        const val WALLET_FRAGMENT_POS = 0
        const val HOME_FRAGMENT_POS = 1

        //other pos
        const val BRAND_DETAILS_FRAGMENT_POS = 3
        const val WALLET_MY_COUPONS_FRAGMENT_POS = 4
        const val WALLET_LUNCH_CLUB_FRAGMENT_POS = 5
        const val WALLET_ADD_COUPON_CODE_POS = 6

        /**
         * Each factory below only fixes the screen-id that the instance's arguments carry.
         */
        fun cart() = newInstance(
            screenId = CART_FRAGMENT_POS
        )

        fun home() = newInstance(
            screenId = HOME_FRAGMENT_POS
        )

        fun wallet() = newInstance(
            screenId = WALLET_FRAGMENT_POS
        )

        fun walletMyCoupons() = newInstance(
            screenId = WALLET_MY_COUPONS_FRAGMENT_POS
        )

        fun walletLunchClub() = newInstance(
            screenId = WALLET_LUNCH_CLUB_FRAGMENT_POS
        )

        fun walletAddCouponCode() = newInstance(
            screenId = WALLET_ADD_COUPON_CODE_POS
        )

        /**
         * default screen to be shown in this module
         */
        fun default() = home()

        /**
         * screenId is null only when this is called with no argument, and then no screen-id key is
         * written. Every factory above passes a value.
         */
        private fun newInstance(screenId: Int? = null): MainFragment {
            val bundle = Bundle()
            if (screenId != null) {
                bundle.putInt("screen-id", screenId)
            }
            return MainFragment().also {
                it.arguments = bundle
            }
        }

        /**
         * Unlike newInstance, this also puts brand-id and the flag that shouldOpenAddressSelection
         * reads, with screen-id set to brand details.
         */
        fun brandDetails(brandId: Int, shouldAutoOpenAddressSelection: Boolean) =
            MainFragment().also {
                it.arguments = bundleOf(
                    "screen-id" to BRAND_DETAILS_FRAGMENT_POS,
                    "brand-id" to brandId,
                    "address-selection-slug" to shouldAutoOpenAddressSelection
                )
            }

        /**
         * Opens brand details by slug. Category and product slugs may be null and are stored as
         * nulls. No address-selection flag is put, so shouldOpenAddressSelection is false for
         * these instances.
         */
        fun startFromOrderDeepLink(brandSlug: String,
                                   categorySlug: String?,
                                   productSlug: String?) =
            MainFragment().also {
                it.arguments = bundleOf(
                    "screen-id" to BRAND_DETAILS_FRAGMENT_POS,
                    "brand-slug" to brandSlug,
                    "category-slug" to categorySlug,
                    "product-slug" to productSlug
                ).also {
                    Timber.e("brandSlug: $brandSlug, categorySlug: $categorySlug, productSlug: $productSlug")
                }
            }
    }
}
