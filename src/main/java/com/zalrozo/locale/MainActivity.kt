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
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zalrozo.feature.force_update.ForceUpdateFragment
import com.zalrozo.feature.server_down.ServerDownFragment
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.AuthScreen
import com.zalrozo.locale.core.navigation.CampaignScreen
import com.zalrozo.locale.core.navigation.ChoicesSubscriptionsScreenFromDeepLinking
import com.zalrozo.locale.core.navigation.ForceUpdateScreen
import com.zalrozo.locale.core.navigation.LunchClubVerificationScreen
import com.zalrozo.locale.core.navigation.NAVIGATION_DEPS_SERVICE
import com.zalrozo.locale.core.navigation.NotifyScreenNavigator
import com.zalrozo.locale.core.navigation.PasswordChange
import com.zalrozo.locale.core.navigation.Screen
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
import com.zalrozo.locale.feature.splash.SplashFragment
import com.zalrozo.locale.navigation.ActivityDrivenScreenNavigator
import com.zalrozo.locale.viewmodel.MainActivityViewModel
import com.zalrozo.locale.viewmodel.MainActivityViewModel_Factory
import javax.inject.Inject
import me.kosert.flowbus.EventsReceiver
import me.kosert.flowbus.bindLifecycle
import timber.log.Timber

class MainActivity : AppCompatActivity(), LoadingHandlerInterface, StatusBarTextColorHandlerInterface,
    OnBackPressInterface {

    @Inject
    lateinit var screenNavigator: ActivityDrivenScreenNavigator

    /**
     * Kept in the activity's view-model store, so screens restored after a configuration change
     * keep the navigator they were built with.
     */
    private val component: MainActivityComponent by lazy {
        getComponent { DaggerMainActivityComponent.factory().create() }
    }

    private val viewModel by viewModels<MainActivityViewModel> {
        viewModelFactory {
            initializer { MainActivityViewModel_Factory.newInstance(applicationDeps().appRepository(), screenNavigator) }
        }
    }

    private val receiver = EventsReceiver()

    private lateinit var binding: ActivityMainBinding
    private lateinit var loadingView: ProgressBar
    private var startLink: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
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
        loadingView = ProgressBar(this).apply { isVisible = false }
        binding.root.addView(
            loadingView,
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }
        )

        // Only events posted while this activity lives count, not one retained from before.
        receiver.bindLifecycle(this).subscribeTo(ServerDownEvent::class.java, true) {
            screenNavigator.goToScreen(ServerDownScreen)
        }
        // The repository has already wiped the stored session; the user signs in again.
        receiver.bindLifecycle(this).subscribeTo(UserSessionExpiredEvent::class.java, true) {
            screenNavigator.goToScreen(AuthScreen())
        }

        viewModel.viewStateUpdates.observe(this) { state ->
            if (state == MagicLinkViewStateLoading) showLoading() else hideLoading()
            when (state) {
                MagicLinkViewStateNetworkError -> showError(getString(BaseR.string.network_error))
                is MagicLinkViewStateServerError -> showError(state.errorMessage)
                is MagicLinkViewStateUnknownError -> showError(state.errorMessage)
                else -> Unit
            }
        }

        if (savedInstanceState == null) {
            addFragment(SplashFragment.newInstance())
            startLink = intent?.data
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openLink(intent.data)
    }

    /**
     * Turns a Screen into its fragment: one line per screen whose fragment is in the build; roots
     * (showRootScreen) replace the whole back stack.
     */
    private fun showScreen(screen: Screen) {
        when (screen) {
            ServerDownScreen -> showRootScreen(ServerDownFragment.newInstance())
            ForceUpdateScreen -> showRootScreen(ForceUpdateFragment.newInstance())
            NotifyScreenNavigator -> Unit
            is StaticLinkScreen -> openLink(Uri.parse(screen.staticLink))
            com.zalrozo.locale.core.navigation.MainScreen, com.zalrozo.locale.core.navigation.BrandsMainScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.home())
            com.zalrozo.locale.core.navigation.CartMainScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.cart())
            com.zalrozo.locale.core.navigation.WalletMainScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.wallet())
            com.zalrozo.locale.core.navigation.WalletLunchClubMainScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.walletLunchClub())
            com.zalrozo.locale.core.navigation.WalletAddCouponCodeMainScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.walletAddCouponCode())
            is com.zalrozo.locale.core.navigation.BrandDetailsScreen -> showRootScreen(com.zalrozo.locale.feature.main.MainFragment.brandDetails(screen.brandId, screen.shouldAutoOpenAddressSelection))
            com.zalrozo.locale.core.navigation.CateringScreen -> addFragment(com.zalrozo.locale.feature.main.brands.catering.CateringFragment.newInstance())
            else -> Timber.e("No fragment for $screen")
        }
    }

    /**
     * Links of the web site (push deep links, e-mails, banner actions), by their first path
     * segment: /passwordless?token=, /campaigns/{slug}?token=, /password-change?code=&email=,
     * /lunch-club/{affiliateId}?token=, /subscriptions/{subscriptionUserId}?note=.
     */
    private fun openLink(uri: Uri?) {
        val segments = uri?.pathSegments ?: return
        val token = uri.getQueryParameter("token")
        when (segments.firstOrNull()) {
            "passwordless" -> token?.let { viewModel.loginWithMagicLink(it) }
            "campaigns" -> screenNavigator.goToScreen(CampaignScreen(segments[1], token))
            "password-change" -> screenNavigator.goToScreen(
                PasswordChange(uri.getQueryParameter("code") ?: "", uri.getQueryParameter("email") ?: "")
            )
            "lunch-club" -> screenNavigator.goToScreen(LunchClubVerificationScreen(segments[1].toInt(), token))
            "subscriptions" -> screenNavigator.goToScreen(
                ChoicesSubscriptionsScreenFromDeepLinking(segments[1].toInt(), uri.getQueryParameter("note") ?: "")
            )
            else -> Timber.e("Unknown link: $uri")
        }
    }

    private fun showRootScreen(fragment: Fragment) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        addFragment(fragment)
    }

    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.screen_container, fragment)
            .addToBackStack(null)
            .commit()
    }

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
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun getSystemService(name: String): Any? =
        if (name == NAVIGATION_DEPS_SERVICE) component else super.getSystemService(name)

    override fun showLoading() {
        loadingView.isVisible = true
    }

    override fun hideLoading() {
        loadingView.isVisible = false
    }

    override fun setStatusBarWhiteTextColor() {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
    }

    override fun setStatusBarDarkTextColor() {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    override fun closeApp() {
        finish()
    }
}
