/*
 * Shows a horizontal tab strip of three SubscriptionTabItem rows above a ViewPager of three child
 * fragments, and keeps the highlighted tab and the visible page in step. Tab clicks and pager
 * scroll callbacks share currentSelectedTabIndex: each clears isSelected on the old index, stores
 * the new one, sets isSelected there, and notifies the adapter for both positions. onAttach must
 * run inject() first, because the renderers, the view model factory and the preferences helper are
 * all lateinit. The view model's subscription-update state drives the loading indicator, a dialog
 * and the messages. The companion factories store the starting page index, and for deep links a
 * user id and note, in the arguments.
 */
package com.zalrozo.locale.feature.main.subscriptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.CustomAlertDialogs
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.base.ViewPagerAdapter
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.core.ui.base.ext.fadeInViewOnScrollUp
import com.zalrozo.locale.core.ui.base.ext.hideKeyboard
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscriptions.databinding.SubscriptionsFragmentBinding
import com.zalrozo.locale.feature.main.subscriptions.di.inject
import com.zalrozo.locale.feature.main.subscriptions.fragments.ActiveSubscriptionsFragment
import com.zalrozo.locale.feature.main.subscriptions.fragments.ChoicesSubscriptionsFragment
import com.zalrozo.locale.feature.main.subscriptions.fragments.ExpiredSubscriptionsFragment
import com.zalrozo.locale.feature.main.subscriptions.list.SubscriptionTabItem
import com.zalrozo.locale.feature.main.subscriptions.viewmodel.SubscriptionsViewModel

import javax.inject.Inject
import javax.inject.Provider

class SubscriptionsFragment : BaseFragment() {

    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>
    /**
     * Index of the tab currently marked selected; both handlers read it to unselect the old item
     * before overwriting it, and its starting value of 0 makes the first tab selected when the
     * list is built.
     */
    var currentSelectedTabIndex: Int = 0

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs only on first access to viewModel, which happens after onAttach has
     * injected appViewModelFactory.
     */
    private val viewModel: SubscriptionsViewModel by viewModels { appViewModelFactory }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so every lateinit field is set before any later lifecycle
        // step reads it; reading one earlier throws UninitializedPropertyAccessException.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = SubscriptionsFragmentBinding.inflate(inflater, container, false)

        binding.backTextView.setAsBackButton()

        binding.appbar.fadeInViewOnScrollUp(binding.subToolbarTextView)

        binding.subscriptionsTabsRecyclerView.adapter = PowerAdapter(itemRenderers)
        binding.subscriptionsTabsRecyclerView.layoutManager =
            LinearLayoutManager(binding.subscriptionsTabsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.subscriptionsTabsRecyclerView.setHasFixedSize(true)
        binding.subscriptionsTabsRecyclerView.itemAnimator = DisableRecyclerViewAnimator()

        // Order matters: setTabsRecyclerView needs the PowerAdapter set above, and the pager
        // listener added in setFragmentsViewPager looks up tab items by index, so the tab data
        // must exist first.
        setTabsRecyclerView(binding)
        setFragmentsViewPager(binding)

        deeplinkingCoolerBag()

        return binding.root
    }

    private fun deeplinkingCoolerBag() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view does not collect a duplicate observer.
        viewModel.updateUserSubscriptionViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                UpdateUserSubscriptionStateLoading -> {
                    showLoading()
                }

                is UpdateUserSubscriptionStateSuccess -> {
                    hideLoading()
                    // Success shows an alert with an empty body whose confirm handler does
                    // nothing, then a success message carrying the state's message.
                    CustomAlertDialogs.showAlertDialog(requireContext(), getString(com.zalrozo.locale.core.ui.base.R.string.cooler_bag_alert_title), "", false,
                        getString(com.zalrozo.locale.core.ui.base.R.string.confirm), onConfirmButtonClick = { }, alertImageText = resources.getString(com.zalrozo.locale.core.ui.base.R.string.font_awesome_shopping_bag))
                    showSuccess(viewState.message)
                }

                UpdateUserSubscriptionStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }

                is UpdateUserSubscriptionStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(viewState.errorMessage)
                }

                is UpdateUserSubscriptionStateUnknownError -> {
                    hideLoading()
                    // orEmpty turns a null errorMessage into an empty string before it is passed
                    // to showError.
                    showError(viewState.errorMessage.orEmpty())
                }
            }
        }
    }

    private fun setTabsRecyclerView(binding: SubscriptionsFragmentBinding) {
        // The list position of each tab is also its page index, so this order must match the
        // fragment order in setFragmentsViewPager.
        val subscriptionTabItems = listOf(
            SubscriptionTabItem("Choices"),
            SubscriptionTabItem("Active"),
            SubscriptionTabItem("Expired")
        ).mapIndexed { index, tabItem ->

            if (index == currentSelectedTabIndex) {
                tabItem.isSelected = true
            }

            // Example: with Active (1) selected, clicking Expired clears item 1 and notifies it,
            // gets 2 from getItemIndex, marks item 2 and notifies it, then jumps the pager to page
            // 2 without animation.
            tabItem.onItemClick = {
                ((binding.subscriptionsTabsRecyclerView.adapter as PowerAdapter)
                    .getItemByIndex(currentSelectedTabIndex) as SubscriptionTabItem).isSelected = false
                (binding.subscriptionsTabsRecyclerView.adapter as PowerAdapter).notifyItemChanged(
                    currentSelectedTabIndex
                )
                currentSelectedTabIndex =
                    (binding.subscriptionsTabsRecyclerView.adapter as PowerAdapter).getItemIndex(
                        tabItem
                    )

                ((binding.subscriptionsTabsRecyclerView.adapter as PowerAdapter)
                    .getItemByIndex(currentSelectedTabIndex) as SubscriptionTabItem).isSelected = true
                (binding.subscriptionsTabsRecyclerView.adapter as PowerAdapter).notifyItemChanged(
                    currentSelectedTabIndex
                )

                binding.subscriptionsViewPager.setCurrentItem(index, false)
                binding.subscriptionsTabsRecyclerView.smoothScrollToPosition(index)

                hideKeyboard()
            }
            // mapIndexed returns the same tab objects it configured, so the click handlers and the
            // adapter share those instances.
            tabItem
        }

        (binding.subscriptionsTabsRecyclerView.adapter as PowerAdapter).setData(
            subscriptionTabItems
        )
    }

    private fun setFragmentsViewPager(binding: SubscriptionsFragmentBinding) {
        val tabFragments = listOf<BaseFragment>(
            ChoicesSubscriptionsFragment(),
            ActiveSubscriptionsFragment(),
            ExpiredSubscriptionsFragment()
        )
        val adapter = ViewPagerAdapter(childFragmentManager, tabFragments)
        // A limit equal to the page count keeps every page within reach of the current one, so no
        // child fragment's view is torn down by switching tabs.
        binding.subscriptionsViewPager.offscreenPageLimit = tabFragments.size
        binding.subscriptionsViewPager.adapter = adapter

        binding.subscriptionsViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Keeps the selected tab in sync with the pager while it scrolls
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                ((binding.subscriptionsTabsRecyclerView.adapter as PowerAdapter)
                    .getItemByIndex(currentSelectedTabIndex) as SubscriptionTabItem).isSelected = false
                (binding.subscriptionsTabsRecyclerView.adapter as PowerAdapter).notifyItemChanged(
                    currentSelectedTabIndex
                )

                // ViewPager reports the leftmost visible page as position, so while dragging from
                // page 0 toward 1 the highlight stays on 0 until the pager settles on 1.
                currentSelectedTabIndex = position

                ((binding.subscriptionsTabsRecyclerView.adapter as PowerAdapter)
                    .getItemByIndex(currentSelectedTabIndex) as SubscriptionTabItem).isSelected = true
                (binding.subscriptionsTabsRecyclerView.adapter as PowerAdapter).notifyItemChanged(
                    currentSelectedTabIndex
                )
                binding.subscriptionsTabsRecyclerView.smoothScrollToPosition(position)
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // When innerScreenId is null the pager stays on page 0, which matches the tab selected by
        // default.
        viewModel.innerScreenId?.let {
            binding.subscriptionsViewPager.setCurrentItem(it, false)
        }
    }

    companion object {

        /**
         * These values are page indices and must line up with the tab and fragment order above.
         */
        const val CHOICES_SCREEN_INDEX = 0
        const val ACTIVE_SCREEN_INDEX = 1
        const val EXPIRED_SCREEN_INDEX = 2

        /**
         * A null innerScreenId leaves the "inner-screen-id" key out of the arguments entirely
         * instead of storing a value.
         */
        private fun newInstance(@SubScreen innerScreenId: Int? = null) =
            SubscriptionsFragment().apply {
                arguments = Bundle().apply {
                    innerScreenId?.let {
                        putInt("inner-screen-id", innerScreenId)
                    }
                }
            }

        fun choices() = newInstance(CHOICES_SCREEN_INDEX)
        fun active() = newInstance(ACTIVE_SCREEN_INDEX)
        fun expired() = newInstance(EXPIRED_SCREEN_INDEX)
        /**
         * The default entry opens the Choices page.
         */
        fun default() = choices()

        /**
         * Builds the same arguments as newInstance and adds the subscription user id and the note
         * under their own keys; the note cannot be null.
         */
        fun newInstanceFromDeepLinking(
            subscriptionUserId: Int,
            note: String,
            @SubScreen innerScreenId: Int? = null
        ) =
            SubscriptionsFragment().apply {
                arguments = Bundle().apply {
                    innerScreenId?.let {
                        putInt("inner-screen-id", innerScreenId)
                    }
                    putInt("SUBSCRIPTION_USER_ID_KEY", subscriptionUserId)
                    putString("NOTE_KEY", note)
                }
            }
    }
}
