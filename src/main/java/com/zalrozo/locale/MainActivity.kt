/*
 * Hosts the app's screens as fragments stacked in one container. Dagger injects an
 * ActivityDrivenScreenNavigator whose handleGoToScreen callback is pointed at showScreen, so a
 * goToScreen call from any screen, view model or event becomes a fragment transaction here. That
 * transaction either adds on top or, for root screens, first pops the whole back stack. Links come
 * from the launch intent, held until the first navigation, or from onNewIntent, and openLink turns
 * their path into navigator calls, direct fragment changes or a magic-link login. That login's
 * view states from MainActivityViewModel drive a centred progress bar and error messages.
 */
package com.zalrozo.locale

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zalrozo.feature.force_update.ForceUpdateFragment
import com.zalrozo.feature.main.cart.order_datetime.OrderDateTimeFragment
import com.zalrozo.feature.main.cart.order_type.OrderTypeFragment
import com.zalrozo.feature.server_down.ServerDownFragment
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.ActiveSubscriptionsScreen
import com.zalrozo.locale.core.navigation.BrandDetailsSearchScreen
import com.zalrozo.locale.core.navigation.ApplicationSettingsScreen
import com.zalrozo.locale.core.navigation.DeleteAccountScreen
import com.zalrozo.locale.core.navigation.DietaryProfileScreen
import com.zalrozo.locale.core.navigation.ExpiredSubscriptionsScreen
import com.zalrozo.locale.core.navigation.MenuMainScreen
import com.zalrozo.locale.core.navigation.PrivacyPolicyScreen
import com.zalrozo.locale.core.navigation.PrivacyScreen
import com.zalrozo.locale.core.navigation.ProfileScreen
import com.zalrozo.locale.core.navigation.SavedItemsScreen
import com.zalrozo.locale.core.navigation.SubscriptionConfirmationScreen
import com.zalrozo.locale.core.navigation.SubscriptionsScreen
import com.zalrozo.locale.core.navigation.TermsScreen
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.feature.main.menu.SideMenuFragment
import com.zalrozo.locale.feature.main.menu.application_settings.ApplicationSettingsFragment
import com.zalrozo.locale.feature.main.menu.dietary.profile.screen.DietaryProfileFragment
import com.zalrozo.locale.feature.main.menu.privacy.PrivacyFragment
import com.zalrozo.locale.feature.main.menu.profile.MyProfileFragment
import com.zalrozo.locale.feature.main.menu.profile.delete_account.DeleteAccountFragment
import com.zalrozo.locale.feature.main.menu.terms.TermsFragment
import com.zalrozo.locale.feature.main.subscription_confirmation.SubscriptionProductConfirmationFragment
import com.zalrozo.locale.feature.main.subscriptions.SubscriptionsFragment
import com.zalrozo.locale.feature.privacy_policy.PrivacyPolicyFragment
import com.zalrozo.locale.features.menu.mySubscriptions.MySubscriptionsFragment
import com.zalrozo.locale.features.savedItems.SavedMenuItemsFragment
import com.zalrozo.locale.core.navigation.AddMealsToSubscriptionReminderProductCustomizationScreen
import com.zalrozo.locale.core.navigation.AuthScreen
import com.zalrozo.locale.core.navigation.AuthScreenChangePassword
import com.zalrozo.locale.core.navigation.AuthScreenFromAffiliateInLoggedOutState
import com.zalrozo.locale.core.navigation.AuthScreenFromCampaignInLoggedOutState
import com.zalrozo.locale.core.navigation.AuthScreenLoginV2
import com.zalrozo.locale.core.navigation.AuthScreenPasswordLess
import com.zalrozo.locale.core.navigation.AuthScreenPinInput
import com.zalrozo.locale.core.navigation.AuthScreenPinRedirection
import com.zalrozo.locale.core.navigation.AuthSignUpOptionsScreen
import com.zalrozo.locale.core.navigation.AuthSignUpOptionsScreenFromAffiliateInLoggedOutState
import com.zalrozo.locale.core.navigation.AuthSignUpOptionsScreenFromCampaignInLoggedOutState
import com.zalrozo.locale.core.navigation.CompleteSignUpScreen
import com.zalrozo.locale.core.navigation.ForgetPasswordScreen
import com.zalrozo.locale.core.navigation.LoginScreen
import com.zalrozo.locale.core.navigation.LoginScreenFromAffiliateInLoggedOutState
import com.zalrozo.locale.core.navigation.LoginScreenFromCampaignInLoggedOutState
import com.zalrozo.locale.core.navigation.MergeDuplicatedAccountsScreen
import com.zalrozo.locale.core.navigation.PasswordlessScreen
import com.zalrozo.locale.core.navigation.PasswordlessScreenFromAffiliateInLoggedOutState
import com.zalrozo.locale.core.navigation.PasswordlessScreenFromCampaignInLoggedOutState
import com.zalrozo.locale.core.navigation.SignUpScreen
import com.zalrozo.locale.core.navigation.SignUpScreenFromAffiliateInLoggedOutState
import com.zalrozo.locale.core.navigation.SignUpScreenFromCampaignInLoggedOutState
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.navigation.TwoFactorMailAuthScreen
import com.zalrozo.locale.core.navigation.TwoFactorMailAuthScreenFromAffiliate
import com.zalrozo.locale.core.navigation.TwoFactorPhoneAuthScreen
import com.zalrozo.locale.core.navigation.TwoFactorPhoneAuthScreenFromAffiliate
import com.zalrozo.locale.core.social_media.SocialMediaFragment
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpFragment
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.MergeDuplicatedAccountsFragment
import com.zalrozo.locale.feature.auth.signup.SignUpFragment
import com.zalrozo.locale.feature.auth.two_factor_auth.TwoFactorAuthFragment
import com.zalrozo.locale.features.auth.login.input.LoginInputFragment
import com.zalrozo.locale.features.auth.login.passwordChange.PasswordChangeFragment
import com.zalrozo.locale.features.auth.login.passwordLess.PasswordLessFragment
import com.zalrozo.locale.features.auth.login.pin.PinFragment
import com.zalrozo.locale.features.auth.login.pinRedirection.PinRedirectionFragment
import com.zalrozo.locale.core.navigation.CartProductQuantityScreen
import com.zalrozo.locale.core.navigation.CreditCardsScreen
import com.zalrozo.locale.core.navigation.PayCartOrderScreen
import com.zalrozo.locale.core.navigation.PayTipsOrderScreen
import com.zalrozo.locale.feature.main.cart.product.quantity.CartProductQuantityFragment
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.CreditCardsFragment
import com.zalrozo.locale.feature.pay.PaymentConfirmationFragment
import com.zalrozo.locale.core.navigation.CampaignScreen
import com.zalrozo.locale.core.navigation.AffiliatesScreen
import com.zalrozo.locale.core.navigation.CouponDetailsConfirmationScreen
import com.zalrozo.locale.core.navigation.CouponDetailsScreen
import com.zalrozo.locale.core.navigation.LunchClubAuthScreen
import com.zalrozo.locale.core.navigation.LunchClubConnectScreen
import com.zalrozo.locale.feature.campaign.CampaignFragment
import com.zalrozo.locale.feature.coupon_details.CouponDetailsFragment
import com.zalrozo.locale.feature.coupon_details.products.confirmation.CouponDetailsProductsConfirmationFragment
import com.zalrozo.locale.feature.lunch_club.AffiliatesFragment
import com.zalrozo.locale.feature.lunch_club.connect.LunchClubAuthFragment
import com.zalrozo.locale.feature.lunch_club.connect.LunchClubConnectFragment
import com.zalrozo.locale.feature.lunch_club.verification.LunchClubVerificationFragment
import com.zalrozo.locale.core.navigation.ChoicesSubscriptionsScreenFromDeepLinking
import com.zalrozo.locale.core.navigation.CreateNewAddressScreen
import com.zalrozo.locale.core.navigation.EditExistingAddressScreen
import com.zalrozo.locale.core.navigation.ForceUpdateScreen
import com.zalrozo.locale.core.navigation.LunchClubVerificationScreen
import com.zalrozo.locale.core.navigation.NAVIGATION_DEPS_SERVICE
import com.zalrozo.locale.core.navigation.NotifyScreenNavigator
import com.zalrozo.locale.core.navigation.NutritionScreen
import com.zalrozo.locale.core.navigation.OrderAddressFromLocateMeScreen
import com.zalrozo.locale.core.navigation.OrderAddressScreen
import com.zalrozo.locale.core.navigation.OrderDateTimeScreen
import com.zalrozo.locale.core.navigation.OrderSelectAddressNearByScreen
import com.zalrozo.locale.core.navigation.OrderTypeScreen
import com.zalrozo.locale.core.navigation.PasswordChange
import com.zalrozo.locale.core.navigation.SaveDeliverHereAddressScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromCouponBoxScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromCouponWithMandatoryChoiceScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationFromSuggestedProductsScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationScreen
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.core.navigation.SelectAddressOnMapScreen
import com.zalrozo.locale.core.navigation.ServerDownScreen
import com.zalrozo.locale.core.navigation.StaticLinkScreen
import com.zalrozo.locale.core.repository.ServerDownEvent
import com.zalrozo.locale.core.repository.UserSessionExpiredEvent
import com.zalrozo.locale.core.ui.base.R as BaseR
import com.zalrozo.locale.core.ui.base.interfaces.OnBackPressInterface
import com.zalrozo.locale.core.ui.base.interfaces.StatusBarTextColorHandlerInterface
import com.zalrozo.locale.core.ui.base.loading.LoadingHandlerInterface
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.databinding.ActivityMainBinding
import com.zalrozo.locale.di.DaggerMainActivityComponent
import com.zalrozo.locale.di.MainActivityComponent
import com.zalrozo.locale.feature.create_edit_address.CreateEditAddressFragment
import com.zalrozo.locale.feature.main.products.itemCustomization.ItemCustomizationFragment
import com.zalrozo.locale.feature.product.customization.ProductCustomizationFragment
import com.zalrozo.locale.feature.product.nutrition.NutritionFragment
import com.zalrozo.locale.feature.main.brands.details.search.BrandDetailsSearchFragment
import com.zalrozo.locale.feature.splash.SplashFragment
import com.zalrozo.locale.navigation.ActivityDrivenScreenNavigator
import com.zalrozo.locale.viewmodel.MainActivityViewModel
import com.zalrozo.locale.viewmodel.MainActivityViewModel_Factory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.kosert.flowbus.EventsReceiver
import me.kosert.flowbus.bindLifecycle
import timber.log.Timber

/**
 * The loading, status-bar and back-press interfaces are met by the small overrides at the end,
 * which act on this activity's progress bar, window and lifetime.
 */
class MainActivity : AppCompatActivity(), LoadingHandlerInterface, StatusBarTextColorHandlerInterface,
    OnBackPressInterface {

    /**
     * lateinit, so it stays empty until component.inject runs at the start of onCreate. Reading it
     * earlier throws, and the view model factory below depends on it being set.
     */
    @Inject
    lateinit var screenNavigator: ActivityDrivenScreenNavigator

    /**
     * Kept in the activity's view-model store, so screens restored after a configuration change
     * keep the navigator they were built with.
     */
    private val component: MainActivityComponent by lazy {
        // Built on first access, which is component.inject in onCreate. The same object is also
        // handed out through getSystemService under NAVIGATION_DEPS_SERVICE.
        getComponent { DaggerMainActivityComponent.factory().create() }
    }

    /**
     * The factory runs only when the activity's view-model store holds no MainActivityViewModel
     * yet. A recreated activity gets the stored one, and the initializer is skipped.
     */
    private val viewModel by viewModels<MainActivityViewModel> {
        viewModelFactory {
            // Reads screenNavigator, so viewModel must not be touched before component.inject. Its
            // first read is the observe call in onCreate, which comes after injection.
            initializer { MainActivityViewModel_Factory.newInstance(applicationDeps().appRepository(), screenNavigator) }
        }
    }

    /**
     * One receiver carries both event subscriptions made in onCreate, each bound to this
     * activity's lifecycle.
     */
    private val receiver = EventsReceiver()

    private lateinit var binding: ActivityMainBinding
    private lateinit var loadingView: ProgressBar
    /**
     * Holds the launch link until the first navigation. It is cleared before it is opened, so it
     * is handled at most once.
     */
    private var startLink: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, because the handleGoToScreen assignment below dereferences the lateinit
        // screenNavigator. Inside that callback, this is the Screen being shown, which showScreen
        // turns into a fragment.
        component.inject(this)
        // Set before super.onCreate restores any screen, so no navigation request is dropped. A link
        // the app was started with opens once the splash has set up the session and moved on.
        screenNavigator.handleGoToScreen = {
            showScreen(this)
            startLink?.let { startLink = null; openLink(it) }
        }
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hidden until showLoading. It is added after the inflated views, so it is drawn over the
        // screen container and centred by its layout-params gravity.
        loadingView = ProgressBar(this).apply { isVisible = false }
        binding.root.addView(
            loadingView,
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }
        )

        // Only events posted while this activity lives count, not one retained from before.
        receiver.bindLifecycle(this).subscribeTo(ServerDownEvent::class.java, true) {
            // Goes through the navigator, so it takes the same path as any other request, and
            // ServerDownScreen ends up as the only screen on the stack.
            screenNavigator.goToScreen(ServerDownScreen)
        }
        // The repository has already wiped the stored session; the user signs in again over the main screen.
        receiver.bindLifecycle(this).subscribeTo(UserSessionExpiredEvent::class.java, true) {
            // Order matters. MainScreen first pops the whole stack and shows the home section as
            // root. AuthScreen(false) is then added on top without clearing, so back from sign-in
            // lands on home.
            screenNavigator.goToScreen(com.zalrozo.locale.core.navigation.MainScreen)
            screenNavigator.goToScreen(AuthScreen(false))
        }

        // Only the Loading state shows the progress bar. Every other state, errors included, hides
        // it before any message is shown.
        viewModel.viewStateUpdates.observe(this) { state ->
            if (state == MagicLinkViewStateLoading) showLoading() else hideLoading()
            when (state) {
                // A network error uses the app's string resource, while server and unknown errors
                // show the message carried by the state. Other states show nothing.
                MagicLinkViewStateNetworkError -> showError(getString(BaseR.string.network_error))
                is MagicLinkViewStateServerError -> showError(state.errorMessage)
                is MagicLinkViewStateUnknownError -> showError(state.errorMessage)
                else -> Unit
            }
        }

        // Null only on a fresh start. After recreation the fragment manager restores the stack
        // itself, so the splash is not added twice and the launch link is not reopened.
        if (savedInstanceState == null) {
            addFragment(SplashFragment.newInstance())
            // A launch without data leaves this null, so the first navigation opens nothing.
            startLink = intent?.data
        }
    }

    /**
     * Links that arrive while the activity exists are routed at once, without waiting for a first
     * navigation as the launch link does.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so a later getIntent returns this one rather than the launch
        // intent.
        setIntent(intent)
        openLink(intent.data)
    }

    /**
     * Turns a Screen into its fragment: one line per screen whose fragment is in the build; roots
     * (showRootScreen) replace the whole back stack.
     */
    private fun showScreen(screen: Screen) {
        // Branches that read no field of the screen match an object, and the is-branches match a
        // class. A screen with no branch is only logged through Timber, so the request is dropped
        // without a crash.
        when (screen) {
            // Server-down and force-update pages are roots: the back stack is emptied first, so
            // nothing that was open before stays underneath them.
            ServerDownScreen -> showRootScreen(ServerDownFragment.newInstance())
            ForceUpdateScreen -> showRootScreen(ForceUpdateFragment.newInstance())
            // Opens a two-factor screen for each entry of activeConfirmations, in list order, so
            // the last one ends up on top. Only "email" and "phone" are matched, and any other
            // value is skipped. The work is posted as a coroutine on the main dispatcher, so it
            // runs after the current call returns.
            NotifyScreenNavigator -> lifecycleScope.launch(Dispatchers.Main) { applicationDeps().preferencesHelper.activeConfirmations.forEach {
                when (it) { "email" -> showScreen(TwoFactorMailAuthScreen); "phone" -> showScreen(TwoFactorPhoneAuthScreen) }
            } }
            is AuthScreen -> showAuthScreen(screen.removeStack, LoginInputFragment.newInstance(screen.lunchClubToken))
            is AuthScreenFromAffiliateInLoggedOutState -> {
                // removeStack decides between a root login and a stacked one, and the affiliate id
                // is handed to the login fragment.
                showAuthScreen(screen.removeStack, LoginInputFragment.newInstance(affiliateId = screen.affiliateId))
                // Added after the login, so the sign-up options sit on top and back leads to the
                // login for the same affiliate.
                if (screen.startAuthSignUpOptions) showScreen(AuthSignUpOptionsScreenFromAffiliateInLoggedOutState(screen.affiliateId))
            }
            is AuthScreenFromCampaignInLoggedOutState -> showAuthScreen(
                screen.removeStack, LoginInputFragment.newInstance(campaignId = screen.campaignSlugOrId, campaignToken = screen.campaignToken)
            )
            is AuthScreenLoginV2 -> addFragment(
                LoginInputFragment.newInstance(screen.lunchClubToken, screen.campaignId, screen.campaignToken, screen.affiliateId)
            )
            is LoginScreen -> addFragment(LoginInputFragment.newInstance(screen.lunchClubToken))
            is LoginScreenFromAffiliateInLoggedOutState -> addFragment(LoginInputFragment.newInstance(affiliateId = screen.affiliateId))
            is LoginScreenFromCampaignInLoggedOutState -> addFragment(
                LoginInputFragment.newInstance(campaignId = screen.campaignSlugOrId, campaignToken = screen.campaignToken)
            )
            is SignUpScreen -> addFragment(SignUpFragment.newInstance(screen.lunchClubToken))
            is AuthSignUpOptionsScreen -> addFragment(SignUpFragment.newInstance(screen.lunchClubToken))
            is SignUpScreenFromAffiliateInLoggedOutState -> addFragment(SignUpFragment.newInstanceFromAffiliateInLoggedOutState(screen.affiliateId))
            is AuthSignUpOptionsScreenFromAffiliateInLoggedOutState -> addFragment(SignUpFragment.newInstanceFromAffiliateInLoggedOutState(screen.affiliateId))
            is SignUpScreenFromCampaignInLoggedOutState -> addFragment(
                SignUpFragment.newInstanceFromCampaignInLoggedOutState(screen.campaignSlugOrId, screen.campaignToken)
            )
            is AuthSignUpOptionsScreenFromCampaignInLoggedOutState -> addFragment(
                SignUpFragment.newInstanceFromCampaignInLoggedOutState(screen.campaignSlugOrId, screen.campaignToken)
            )
            // All passwordless variants and the forgot-password screen open one
            // PasswordLessFragment built without arguments, so none of their own values are passed
            // to it.
            AuthScreenPasswordLess, ForgetPasswordScreen, is PasswordlessScreen, is PasswordlessScreenFromAffiliateInLoggedOutState,
            is PasswordlessScreenFromCampaignInLoggedOutState -> addFragment(PasswordLessFragment())
            is AuthScreenPinRedirection -> addFragment(PinRedirectionFragment.newInstance(screen.message, screen.email, screen.countryCode, screen.phone))
            is AuthScreenChangePassword -> addFragment(PinRedirectionFragment.newInstance(screen.message))
            is AuthScreenPinInput -> addFragment(PinFragment.newInstance(screen.email, screen.countryCode, screen.phone))
            is PasswordChange -> addFragment(PasswordChangeFragment.newInstance(screen.code, screen.email))
            is SocialMediaLoginScreen -> addFragment(SocialMediaFragment.newInstance(screen.navMethod))
            CompleteSignUpScreen -> addFragment(CompleteSignUpFragment.newInstance())
            MergeDuplicatedAccountsScreen -> addFragment(MergeDuplicatedAccountsFragment.newInstance())
            // Both two-factor objects share TwoFactorAuthFragment, with email() and phone()
            // choosing the channel.
            TwoFactorMailAuthScreen -> addFragment(TwoFactorAuthFragment.email())
            TwoFactorPhoneAuthScreen -> addFragment(TwoFactorAuthFragment.phone())
            is TwoFactorMailAuthScreenFromAffiliate -> {
                // The affiliate id goes to preferences before the fragment is added, because
                // email() takes no id to carry it.
                applicationDeps().preferencesHelper.affiliateId = screen.affiliateId
                addFragment(TwoFactorAuthFragment.email())
            }
            is TwoFactorPhoneAuthScreenFromAffiliate -> {
                // Same as the e-mail case, for the phone channel.
                applicationDeps().preferencesHelper.affiliateId = screen.affiliateId
                addFragment(TwoFactorAuthFragment.phone())
            }
            is ProductCustomizationScreen -> addFragment(
                ItemCustomizationFragment.newInstance(screen.menuItemId, screen.cartItemId, screen.isEditingSavedItem, screen.isEditingCartItem)
            )
            is ProductCustomizationFromCouponBoxScreen -> addFragment(
                ProductCustomizationFragment.newInstanceFromBoxCoupon(
                    screen.menuItemId, screen.couponId, screen.isLastProductInCouponBox, screen.currentSubCouponCount,
                    screen.totalSubCouponCount, screen.currentCouponName, screen.currentCouponImgUrl, screen.suggestedProductId
                )
            )
            is ProductCustomizationFromCouponWithMandatoryChoiceScreen -> addFragment(
                ProductCustomizationFragment.newInstanceFromCoupon(screen.menuItemId, screen.couponId, screen.currentCouponName, screen.currentCouponImgUrl)
            )
            is ProductCustomizationFromSuggestedProductsScreen -> addFragment(
                ProductCustomizationFragment.newInstanceFromSuggestedProducts(
                    screen.menuItemId, screen.currentCouponName, screen.currentCouponImgUrl, screen.suggestedProductId
                )
            )
            is AddMealsToSubscriptionReminderProductCustomizationScreen -> addFragment(
                ProductCustomizationFragment.newInstanceToAddMealsToSubscriptionReminder(screen.menuItemId, screen.orderId, screen.subscriptionUserId)
            )
            is NutritionScreen -> addFragment(NutritionFragment.newInstance(screen.menuItemId))
            is BrandDetailsSearchScreen -> addFragment(BrandDetailsSearchFragment.newInstance(screen.brandId))
            is CartProductQuantityScreen -> addFragmentWithFadeIn(CartProductQuantityFragment.newInstance(screen.cartProductId))
            is PayCartOrderScreen -> addFragment(
                PaymentConfirmationFragment.newInstance(
                    screen.presentation,
                    isCashAllowed = screen.isCashAllowed,
                    isGooglePayAllowed = screen.isGooglePayAllowed,
                    isCreditCardAllowed = screen.isCreditCardAllowed,
                )
            )
            is PayTipsOrderScreen -> addFragment(
                PaymentConfirmationFragment.newInstance(screen.presentation, screen.orderId, screen.deliveryGroupId, screen.amountTips)
            )
            CreditCardsScreen -> addFragment(CreditCardsFragment.newInstance())
            is StaticLinkScreen -> openLink(Uri.parse(screen.staticLink))
            // The order type and date-time pickers fade in and out, both when shown and when
            // popped, through addFragmentWithFadeIn.
            OrderTypeScreen -> addFragmentWithFadeIn(OrderTypeFragment.newInstance())
            OrderDateTimeScreen -> addFragmentWithFadeIn(OrderDateTimeFragment.newInstance())
            is OrderAddressScreen -> ShowOrderAddressScreen(this)()
            is OrderAddressFromLocateMeScreen -> ShowOrderAddressFromLocateMeScreen(this, screen)()
            is OrderSelectAddressNearByScreen -> ShowOrderSelectAddressNearByScreen(this, screen)()
            // One CreateEditAddressFragment serves four modes, chosen by its factory: a new
            // address, editing an existing id, picking on the map, and saving the deliver-here
            // address.
            CreateNewAddressScreen -> addFragment(CreateEditAddressFragment.newInstance())
            is EditExistingAddressScreen -> addFragment(CreateEditAddressFragment.newInstanceToEdit(screen.addressId))
            SelectAddressOnMapScreen -> addFragment(CreateEditAddressFragment.newInstanceToSelectAddress())
            SaveDeliverHereAddressScreen -> addFragment(CreateEditAddressFragment.newInstanceToSaveDeliverHereAddress())
            // Written with full package names, like several screens below, because these types are
            // not imported at the top.
            com.zalrozo.locale.core.navigation.SavedAddressesScreen -> addFragment(com.zalrozo.locale.feature.main.menu.saved_addresses.screen.SavedAddressesFragment.newInstance())
            // Each side-menu entry below pushes one fragment on top of the current stack.
            MenuMainScreen -> addFragment(SideMenuFragment.newInstance())
            ProfileScreen -> addFragment(MyProfileFragment.newInstance())
            DeleteAccountScreen -> addFragment(DeleteAccountFragment.newInstance())
            SavedItemsScreen -> addFragment(SavedMenuItemsFragment())
            DietaryProfileScreen -> addFragment(DietaryProfileFragment.newInstance())
            ApplicationSettingsScreen -> addFragment(ApplicationSettingsFragment.newInstance())
            TermsScreen -> addFragment(TermsFragment.newInstance())
            PrivacyScreen -> addFragment(PrivacyFragment.newInstance())
            PrivacyPolicyScreen -> addFragment(PrivacyPolicyFragment.newInstance())
            SubscriptionsScreen -> addFragment(MySubscriptionsFragment.newInstance())
            // Active and expired subscriptions share SubscriptionsFragment, and the factory picks
            // the list.
            ActiveSubscriptionsScreen -> addFragment(SubscriptionsFragment.active())
            ExpiredSubscriptionsScreen -> addFragment(SubscriptionsFragment.expired())
            is ChoicesSubscriptionsScreenFromDeepLinking -> addFragment(
                MySubscriptionsFragment.newInstance(subscriptionUserId = screen.subscriptionUserId, note = screen.note)
            )
            is SubscriptionConfirmationScreen -> addFragment(
                SubscriptionProductConfirmationFragment.newInstance(screen.menuItemId, screen.menuItemApiRequest as MenuItemApiRequest)
            )
            // MainScreen and BrandsMainScreen both open the home section as a new root. The cart
            // and wallet screens below do the same for their own sections.
            com.zalrozo.locale.core.navigation.MainScreen, com.zalrozo.locale.core.navigation.BrandsMainScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.home())
            com.zalrozo.locale.core.navigation.CartMainScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.cart())
            com.zalrozo.locale.core.navigation.WalletMainScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.wallet())
            com.zalrozo.locale.core.navigation.WalletLunchClubMainScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.walletLunchClub())
            com.zalrozo.locale.core.navigation.WalletAddCouponCodeMainScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.walletAddCouponCode())
            is com.zalrozo.locale.core.navigation.BrandDetailsScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.brandDetails(screen.brandId, screen.shouldAutoOpenAddressSelection))
            // Catering, unlike the main sections, is stacked on top without clearing the stack.
            com.zalrozo.locale.core.navigation.CateringScreen -> addFragment(com.zalrozo.locale.feature.main.brands.catering.CateringFragment.newInstance())
            is CouponDetailsScreen -> addFragment(CouponDetailsFragment.newInstance(screen.couponId))
            is com.zalrozo.locale.core.navigation.CouponDetailsProductsListScreen -> {
                // The next product of a coupon box replaces the screens above the coupon's details.
                if (screen.removeStack) supportFragmentManager.fragments.let { f -> repeat(f.size - 1 - f.indexOfLast { it is CouponDetailsFragment }) { supportFragmentManager.popBackStack() } }
                // popBackStack only queues its pops, and this add's commit is queued after them,
                // so the pops run first. Example: fragments [main, coupon details, product list,
                // confirmation] give 4 − 1 − 1 = 2 pops, which leaves coupon details under the new
                // list. With no coupon details, indexOfLast is −1, and as many pops as there are
                // fragments are queued.
                addFragment(com.zalrozo.locale.feature_coupon_details.products.CouponDetailsProductsListFragment.newInstance(screen.couponId))
            }
            is CouponDetailsConfirmationScreen -> addFragment(CouponDetailsProductsConfirmationFragment.newInstance(screen.couponId))
            is CampaignScreen -> addFragment(CampaignFragment.newInstance(screen.campaignSlugOrId, screen.campaignToken))
            // The lunch-club screens below pass the affiliate id on, and the auth screen among
            // them fades in.
            AffiliatesScreen -> addFragment(AffiliatesFragment.newInstance())
            is LunchClubConnectScreen -> addFragment(LunchClubConnectFragment.newInstance(screen.affiliateId))
            is LunchClubAuthScreen -> addFragmentWithFadeIn(LunchClubAuthFragment.newInstance(screen.affiliateId))
            is LunchClubVerificationScreen -> addFragment(LunchClubVerificationFragment.newInstance(screen.affiliateId, screen.token))
            // The MMI screens are built with their plain constructors, without arguments.
            com.zalrozo.locale.core.navigation.MMILicenseSelection -> addFragment(com.zalrozo.locale.feature.mmi.licenseSelector.LicenseSelectorFragment())
            com.zalrozo.locale.core.navigation.MMILogin -> addFragment(com.zalrozo.locale.feature.mmi.login.MMILoginFragment())
            com.zalrozo.locale.core.navigation.MMIRegistrationSteps -> addFragment(com.zalrozo.locale.feature.mmi.registrationSteps.RegistrationStepsFragment())
            com.zalrozo.locale.core.navigation.MMIFrequentlyAskedQuestions -> addFragment(com.zalrozo.locale.feature.mmi.faq.FaqFragment())
            is com.zalrozo.locale.core.navigation.BannerDetailsScreen -> addFragment(com.zalrozo.locale.feature.main.banners.details.BannerDetailsFragment.newInstance(screen.bannerId))
            is com.zalrozo.locale.core.navigation.BrowserScreen -> addFragment(com.zalrozo.locale.feature.browser.BrowserFragment.newInstance(screen.url, screen.title))
            // Mail and stores each push one fragment, and store details carry the store id.
            com.zalrozo.locale.core.navigation.MailMainScreen -> addFragment(com.zalrozo.locale.feature.main.mail.MailFragment.newInstance())
            com.zalrozo.locale.core.navigation.StoresScreen -> addFragment(com.zalrozo.locale.feature.stores.StoresFragment.newInstance())
            is com.zalrozo.locale.core.navigation.StoreDetailsScreen -> addFragment(com.zalrozo.locale.feature.stores.details.StoreDetailsFragment.newInstance(screen.storeId))
            // ContactFragment is used twice: without an order id here, and with the screen's order
            // id for OrderFeedbackScreen.
            com.zalrozo.locale.core.navigation.FeedbackScreen -> addFragment(com.zalrozo.locale.feature.contact.ContactFragment.newInstance())
            is com.zalrozo.locale.core.navigation.OrderFeedbackScreen -> addFragment(com.zalrozo.locale.feature.contact.ContactFragment.newInstance(screen.orderId))
            is com.zalrozo.locale.core.navigation.OrderStoreScreen -> ShowOrderStoreScreen(this)()
            is com.zalrozo.locale.core.navigation.OrderSummaryScreen -> ShowOrderSummaryScreen(this, screen)()
            // One tipping fragment has three factories: cart tipping without ids, and tipping or
            // review for an order's delivery group.
            com.zalrozo.locale.core.navigation.CartTippingScreen -> addFragment(com.zalrozo.locale.feature.order.tipping.OrderTippingFragment.newInstance())
            is com.zalrozo.locale.core.navigation.OrderTippingScreen -> addFragment(com.zalrozo.locale.feature.order.tipping.OrderTippingFragment.showTipping(screen.orderId, screen.deliveryGroupId))
            is com.zalrozo.locale.core.navigation.OrderReviewScreen -> addFragment(com.zalrozo.locale.feature.order.tipping.OrderTippingFragment.showReview(screen.orderId, screen.deliveryGroupId))
            is com.zalrozo.locale.core.navigation.AddToCalendarScreen -> addFragmentWithFadeIn(com.zalrozo.locale.feature.add_to_calendar.AddToCalendarFragment.newInstance(screen.orderId, screen.deliveryGroupId))
            // The last mapped screen; anything else falls to the log branch.
            com.zalrozo.locale.core.navigation.OrdersScreen -> addFragment(com.zalrozo.locale.feature.main.menu.orders.screen.OrdersFragment.newInstance())
            else -> Timber.e("No fragment for $screen")
        }
    }

    /**
     * Links of the web site (push deep links, e-mails, banner actions), by their first path
     * segment: /passwordless?token=, /campaigns/{slug}?token=, /password-change?code=&email=,
     * /lunch-club/{affiliateId}?token=, /subscriptions/{subscriptionUserId}?note=,
     * /order/{brandSlug}[/{categorySlug}[/{productSlug}]] (the brand's menu), /inbox, /banners.
     * A banner's button link (StaticLinkScreen), a full URL or a path, is routed by its path alike.
     */
    private fun openLink(uri: Uri?) {
        // A null uri returns here. A uri without a path gives an empty segment list, so
        // firstOrNull is null and the link falls to the log branch.
        val segments = uri?.pathSegments ?: return
        // Read once for every route. Passwordless, campaigns and lunch-club use it, and a missing
        // parameter gives null.
        val token = uri.getQueryParameter("token")
        // The first path segment picks the route. A link with path /campaigns/summer?token=abc
        // gives segments [campaigns, summer] and opens CampaignScreen(summer, abc). A passwordless
        // link without a token does nothing, and neither does a lunch-club or subscriptions link
        // with a non-numeric id. A password-change link missing code or email passes empty
        // strings. Order and banner links change fragments directly instead of going through the
        // navigator.
        when (segments.firstOrNull()) {
            "passwordless" -> token?.let { viewModel.loginWithMagicLink(it) }
            "campaigns" -> segments.getOrNull(1)?.let { screenNavigator.goToScreen(CampaignScreen(it, token)) }
            "password-change" -> screenNavigator.goToScreen(
                PasswordChange(uri.getQueryParameter("code") ?: "", uri.getQueryParameter("email") ?: "")
            )
            "lunch-club" -> segments.getOrNull(1)?.toIntOrNull()?.let { screenNavigator.goToScreen(LunchClubVerificationScreen(it, token)) }
            "subscriptions" -> segments.getOrNull(1)?.toIntOrNull()?.let { screenNavigator.goToScreen(
                ChoicesSubscriptionsScreenFromDeepLinking(it, uri.getQueryParameter("note") ?: "")
            ) }
            "order" -> segments.getOrNull(1)?.let { showRootScreen(
                com.zalrozo.locale.feature.main.MainFragment.startFromOrderDeepLink(it, segments.getOrNull(2), segments.getOrNull(3))
            ) }
            "inbox" -> screenNavigator.goToScreen(com.zalrozo.locale.core.navigation.MailMainScreen)
            "banners" -> addFragment(com.zalrozo.locale.feature.main.banners.BannersFragment.newInstance())
            else -> Timber.e("Unknown link: $uri")
        }
    }

    /**
     * Both branches return Unit, so the expression body is a plain call: a root when removeStack
     * is true, stacked otherwise.
     */
    private fun showAuthScreen(removeStack: Boolean, fragment: Fragment) =
        if (removeStack) showRootScreen(fragment) else addFragment(fragment)

    /**
     * Every add in this class goes on the back stack, the splash included, so popping with a null
     * name and INCLUSIVE empties it.
     */
    private fun showRootScreen(fragment: Fragment) {
        // The pop is queued, with the add's commit queued after it, so the new root is added to an
        // empty stack rather than popped with the rest.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        addFragment(fragment)
    }

    /**
     * Adds rather than replaces, so earlier screens keep their views under the new one, and back
     * pops only this transaction.
     */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.screen_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Same as addFragment, but the four animation slots (enter, exit, pop enter and pop exit) are
     * all fades, so the screen fades in when shown and out when popped.
     */
    fun addFragmentWithFadeIn(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
            .add(R.id.screen_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Google Pay and Google sign-in deliver their results to the activity; the screens that
     * started them read them in their own onActivityResult.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go only to the fragments in the activity's own list, not to child fragments
        // nested inside them. Every one of those gets every result, so each must check the request
        // code.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * Lets anything holding this activity as a Context fetch the navigation component by name,
     * while any other name goes to the platform lookup. Reading it here builds the component if it
     * is not built yet.
     */
    override fun getSystemService(name: String): Any? =
        if (name == NAVIGATION_DEPS_SERVICE) component else super.getSystemService(name)

    override fun showLoading() {
        // Only toggles visibility. The view must already exist, since loadingView is lateinit and
        // is created in onCreate.
        loadingView.isVisible = true
    }

    override fun hideLoading() {
        // Called for every non-loading view state too, so it may run while the bar is already
        // hidden.
        loadingView.isVisible = false
    }

    override fun setStatusBarWhiteTextColor() {
        // false asks for light status-bar icons and text, which read as white on a dark bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
    }

    override fun setStatusBarDarkTextColor() {
        // true asks for dark icons and text, for a light bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    override fun closeApp() {
        // Finishes this activity, which hosts every screen, so all of them close with it.
        finish()
    }
}
