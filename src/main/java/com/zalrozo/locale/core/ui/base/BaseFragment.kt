/*
 * Base class for screens that lean on their host activity: onAttach casts the context to the
 * loading, status-bar and back-press interfaces, so the activity must implement all three. The
 * lifecycle then sets things up in order. onCreateView installs a back handler that pops the back
 * stack, and onViewCreated sizes the first app bar. onStart and onStop register and unregister
 * connectivity events, and onResume sets light status text and the keyboard soft-input mode. The
 * helper methods forward loading, error and status-bar requests to the activity.
 */
package com.zalrozo.locale.core.ui.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.zalrozo.locale.core.ui.base.ext.childrenRecursiveSequence
import com.zalrozo.locale.core.ui.base.ext.hideKeyboard
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.interfaces.OnBackPressInterface
import com.zalrozo.locale.core.ui.base.interfaces.StatusBarTextColorHandlerInterface
import com.zalrozo.locale.core.ui.base.loading.LoadingHandlerInterface
import com.zplesac.connectionbuddy.ConnectionBuddy
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import javax.inject.Inject

/**
 * When resizeScreenOnKeyboardShown is true, onResume uses ADJUST_RESIZE and onStop switches the
 * window back to ADJUST_PAN, the mode used when it is false.
 */
abstract class BaseFragment(val resizeScreenOnKeyboardShown: Boolean = false) : Fragment(), ConnectivityChangeListener {

    private lateinit var loadingHandlerInterface: LoadingHandlerInterface
    private lateinit var statusBarTextColorHandlerInterface: StatusBarTextColorHandlerInterface
    private lateinit var onBackPressInterface: OnBackPressInterface

    /**
     * Must be injected before a viewModel() delegate is first read, because the lazy factory
     * lambda reads it at that point.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    inline fun <reified T : ViewModel> viewModel(): Lazy<T> = viewModels<T> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each cast throws ClassCastException if the host does not implement that interface;
        // helpers used before onAttach throw because these fields are lateinit.
        loadingHandlerInterface = context as LoadingHandlerInterface
        statusBarTextColorHandlerInterface = context as StatusBarTextColorHandlerInterface
        onBackPressInterface = context as OnBackPressInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is the default back action; a later setOnBackPressed call from a subclass is added
        // after it, and the dispatcher runs the most recently added enabled callback first.
        setOnBackPressed {
            popBackStack()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAppBarHeight()
    }

    override fun onResume() {
        super.onResume()
        setStatusTextLight()
        if (resizeScreenOnKeyboardShown)
            onKeyboardShownResizeScreen()
        else
            onKeyboardShownMoveScreenUp()
    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only between this call and the matching unregister in onStop.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this)
    }

    override fun onStop() {
        super.onStop()
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this)
        if (resizeScreenOnKeyboardShown)
            onKeyboardShownMoveScreenUp()
    }

    /**
     * Empty by default so subclasses override only if they react to connectivity changes.
     */
    override fun onConnectionChange(event: ConnectivityEvent?) {
    }

    open fun setAppBarHeight(percentage: Float = 30f) {
        val rootView = requireActivity().window.decorView.rootView
        setAppBarHeight(rootView,percentage)
    }

    // Sets the first AppBarLayout found under rootView to the given percentage of the screen height
    fun setAppBarHeight(rootView:View,percentage: Float = 30f) {
        rootView.apply {
            childrenRecursiveSequence().filterIsInstance<AppBarLayout>().forEach {
                val displayMetrics = this@BaseFragment.resources.displayMetrics
                // Example: heightPixels 2000 and percentage 30 give 2000 * 0.3 = 600 px.
                val height = displayMetrics.heightPixels * (percentage / 100)
                // Only linear, constraint and coordinator layout params are changed; any other
                // params type leaves the height untouched.
                it.layoutParams.let { layoutParams ->
                    when (layoutParams) {
                        is LinearLayout.LayoutParams -> layoutParams
                        is ConstraintLayout.LayoutParams -> layoutParams
                        is CoordinatorLayout.LayoutParams -> layoutParams
                        else -> null
                    }?.height = height.toInt()
                }
                // This non-local return leaves the whole method, so only the first AppBarLayout in
                // traversal order is sized; with none found, nothing changes.
                return
            }
        }
    }

    fun setOnBackPressed(onBackPressed: () -> Unit) {
        // The callback is tied to the view lifecycle, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    fun finishApp() {
        onBackPressInterface.closeApp()
    }

    fun popBackStack() {
        // Any loading indicator is hidden before leaving the screen.
        hideLoading()
        // Pops the activity's fragment manager, not a child or parent manager.
        requireActivity().supportFragmentManager.popBackStack()
    }

    fun showLoading() {
        loadingHandlerInterface.showLoading()
    }

    fun hideLoading() {
        loadingHandlerInterface.hideLoading()
    }

    fun showNetworkErrorMessage() {
        showError(getString(R.string.network_error))
    }

    fun showServerErrorMessage(errorMessage: String) {
        // The comparison ignores case, so "internal server error" in any casing is dropped
        // silently; every other message is shown.
        if (errorMessage.lowercase() != "Internal Server Error".lowercase())
            showError(errorMessage)
    }

    private fun onKeyboardShownMoveScreenUp(){
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    private fun onKeyboardShownResizeScreen() {
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    fun setStatusTextLight() {
        statusBarTextColorHandlerInterface.setStatusBarWhiteTextColor()
    }

    fun setStatusTextDark() {
        statusBarTextColorHandlerInterface.setStatusBarDarkTextColor()
    }

    /**
     * Posts onWait to the main thread after delay ms (default 500); the post is not removed when
     * the fragment stops.
     */
    fun wait(delay: Long = 500L, onWait:() -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            onWait()
        }, delay)
    }

    fun View.setAsBackButton() {
        // Hides the keyboard and then pops the back stack when the view is clicked.
        setOnSingleTimeClickListener {
            this@BaseFragment.hideKeyboard()
            popBackStack()
        }
    }

    fun getWindowTopInset(): Int {
        // Reads the stable top inset in pixels from the decor view's current window insets.
        return requireActivity().window.decorView.rootWindowInsets.stableInsetTop
    }

    companion object {
        private const val INSET_IDENTIFIER_DEF_TYPE = "dimen"
        private const val INSET_IDENTIFIER_DEF_PACKAGE = "android"
        private const val INSET_IDENTIFIER_NAME = "status_bar_height"
    }

}

/** The screen's view model, made by its injected factory; the same as BaseFragment.viewModel(). */
inline fun <reified T : ViewModel> BaseFragment.viewModel(): Lazy<T> = viewModels<T> { viewModelFactory }
