/*
 * Shows the user's subscriptions as a Compose screen with one chip per subscription tab in a
 * collapsable header and a list for the selected tab below it. Arguments written by newInstance
 * are read back in two places: the tab sets the first selection, and the user id and note go once
 * to the view model's initializeScreen together with a callback that shows an alert and a success
 * message. The view model's state is collected, the list matching the selected tab is picked from
 * it, and each row cross-fades between reminder and subscription items.
 */
package com.zalrozo.locale.features.menu.mySubscriptions

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.components.collapsableScreen.card.TopContentChipAction
import com.zalrozo.designSystem.components.emptyState.animateEmptyContentItems
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.locale.core.ui.base.CustomAlertDialogs
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.features.menu.mySubscriptions.di.MySubscriptionsComponent
import com.zalrozo.locale.features.menu.mySubscriptions.models.MySubscriptionTab
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionPresentation
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionReminder
import com.zalrozo.locale.features.menu.mySubscriptions.models.presentation.SubscriptionTabContent
import com.zalrozo.locale.features.menu.mySubscriptions.tabs.active.SubscriptionItem
import com.zalrozo.locale.features.menu.mySubscriptions.tabs.reminders.ReminderSubscriptionItem

class MySubscriptionsFragment : ComposeFragment() {

    /**
     * The delegate is lazy, so the view model is only built on first read in Content, after
     * onAttach has run the injection.
     */
    private val viewModel: MySubscriptionsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(MySubscriptionsComponent) { inject() }
    }

    @Composable
    override fun Content() {
        // The collected value can be null before the state first emits, which is why the screen
        // below falls back to an empty presentation.
        val presentation = collectDataAsState(viewModel.state)

        // Keying on Unit runs this once when Content enters composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            // Bundle.getInt returns 0 for a missing key, so the containsKey check is what turns an
            // absent user id into null instead of 0.
            viewModel.initializeScreen(
                subscriptionUserId = arguments?.takeIf { it.containsKey(SubscriptionUserIdKey) }?.getInt(SubscriptionUserIdKey),
                note = arguments?.getString(NoteKey),
                onSubscriptionUpdated = ::handleLegacyUpdateDialog
            )
        }

        MySubscriptionsScreen(
            presentation = presentation.value ?: MySubscriptionsViewModel.MySubscriptionsPresentation(),
            onAddMealRequested = viewModel::redirectToAddMeals,
            modifier = Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun MySubscriptionsScreen(
        presentation: MySubscriptionsViewModel.MySubscriptionsPresentation,
        onAddMealRequested: (SubscriptionReminder) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The initial tab comes from the arguments only on first composition; afterwards chip
        // clicks own the value, and since it is a plain remember it is rebuilt from the arguments
        // when the view is recreated.
        var selectedTab by remember { mutableStateOf(getInitialTab()) }

        val selectedTabEmptyMessage = stringResource(id = selectedTab.emptyStateMessageRes)

        // One chip per enum constant in declaration order; selecting one writes selectedTab, which
        // recomposes the chips and the list.
        val actionItems = MySubscriptionTab.values().map { tab ->
            TopContentChipAction(
                label = stringResource(id = tab.labelRes),
                isSelected = selectedTab == tab,
                onSelected = { selectedTab = tab }
            )
        }

        // Recomputed only when the tab or the presentation changes; the when is exhaustive, so a
        // new tab constant needs a branch here.
        val presentedItems = remember(selectedTab, presentation) {
            when (selectedTab) {
                MySubscriptionTab.Active -> presentation.activeSubscriptions
                MySubscriptionTab.Reminders -> presentation.reminders
                MySubscriptionTab.Expired -> presentation.expiredSubscriptions
            }
        }

        // When the chosen list is empty, the selected tab's icon and message are shown in place of
        // rows.
        CollapsableCardContent(
            content = {
                animateEmptyContentItems(
                    isEmpty = presentedItems.isEmpty(),
                    icon = selectedTab.emptyStateIcon,
                    title = selectedTabEmptyMessage,
                ) {
                    // The index is passed down so the first row can be padded differently.
                    itemsIndexed(presentedItems) { idx, content ->
                        AnimatedSubscriptionContent(
                            index = idx,
                            content = content,
                            onAddMealRequested = onAddMealRequested
                        )
                    }
                }
            },
            modifier = modifier,
            topContent = { state ->
                DefaultTopContent(
                    stringResource(id = R.string.my_subscriptions_title),
                    painterResource(id = R.drawable.toolbar_header_my_subscriptions),
                    state,
                    ToolbarOptions(::popBackStack),
                    chipActions = actionItems
                )
            }
        )
    }

    @Composable
    private fun AnimatedSubscriptionContent(
        index: Int,
        content: SubscriptionTabContent,
        onAddMealRequested: (SubscriptionReminder) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // When the item at a position changes, the old one fades out while the new one fades in.
        AnimatedContent(
            targetState = content,
            modifier = modifier,
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { animatedItem ->
            when (animatedItem) {
                is SubscriptionReminder -> {
                    // The first reminder gets 2dp above and below, later ones only 2dp below, so
                    // index 0 has top 2 and bottom 2 and index 1 has bottom 2, keeping a 2dp gap
                    // between rows.
                    ReminderSubscriptionItem(
                        reminder = animatedItem,
                        onAddMealRequested = { onAddMealRequested(animatedItem) },
                        modifier = Modifier.modifyIfTrue(
                            predicate = index > 0,
                            action = {
                                padding(bottom = 2.dp)
                            },
                            elseAction = {
                                padding(vertical = 2.dp)
                            }
                        )
                    )
                }

                is SubscriptionPresentation -> SubscriptionItem(
                    activeSubscription = animatedItem,
                    modifier = Modifier
                )
            }
        }
    }

    /**
     * Passed to the view model as the update callback; it shows the alert and the success message
     * together, and a null message uses the default success text.
     */
    private fun handleLegacyUpdateDialog(message: String?) {
        CustomAlertDialogs.showAlertDialog(
            context = requireContext(),
            titleText = getString(R.string.my_subscriptions_subscription_update_cooler_bag_alert_title),
            descriptionText = "",
            isHTML = false,
            confirmButtonText = getString(R.string.my_subscriptions_subscription_update_confirm_label),
            onConfirmButtonClick = {},
            alertImageText = resources.getString(com.zalrozo.locale.core.ui.base.R.string.font_awesome_shopping_bag)
        )

        showSuccess(
            message ?: getString(R.string.my_subscriptions_subscription_update_success_message)
        )
    }

    /**
     * The safe cast yields null when the key is absent or holds another type, and either case
     * opens on Reminders.
     */
    private fun getInitialTab(): MySubscriptionTab {
        return arguments?.getSerializable(TabKey) as? MySubscriptionTab
            ?: MySubscriptionTab.Reminders
    }

    companion object {

        /**
         * These keys are shared by newInstance, which writes them, and by Content and
         * getInitialTab, which read them.
         */
        const val TabKey = "inner-tab-index-key"

        const val SubscriptionUserIdKey = "subscription-user-id-key"

        const val NoteKey = "note-key"

        fun newInstance(
            tab: MySubscriptionTab? = null,
            subscriptionUserId: Int? = null,
            note: String? = null
        ): MySubscriptionsFragment {
            // The tab is only stored when given, so getInitialTab falls back to Reminders.
            val args = Bundle().apply {
                if (tab != null) {
                    putSerializable(TabKey, tab)
                }

                // `putInt` cannot hold null, so the key is skipped and the reader sees null.
                if (subscriptionUserId != null) {
                    putInt(SubscriptionUserIdKey, subscriptionUserId)
                }

                // The note is stored even when null; the reader gets null whether the key is
                // missing or holds null.
                putString(NoteKey, note)
            }

            return MySubscriptionsFragment().apply {
                arguments = args
            }
        }
    }
}
