/*
 * Displays a list of grouped orders inside a collapsing card screen and hands user actions back to
 * OrdersViewModel. The fragment injects its view-model factory on attach. Content then reads the
 * view model's state and passes the order groups and action callbacks into MyOrdersScreen. The
 * tip, rating and calendar actions each forward an order's orderId and deliveryGroupId to a
 * redirect method on the view model. A trailing show-more button calls retrieveOrders. When the
 * list is empty, an animated empty state with the brand icon is shown in place of the rows.
 */
package com.zalrozo.locale.feature.main.menu.orders.screen

import android.content.Context
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.components.divider.HorizontalDivider
import com.zalrozo.designSystem.components.emptyState.animateEmptyContentItems
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleBrand
import com.zalrozo.locale.feature.main.menu.orders.R
import com.zalrozo.locale.feature.main.menu.orders.di.inject
import com.zalrozo.locale.feature.main.menu.orders.screen.viewModel.OrdersViewModel
import com.zalrozo.locale.feature.orders.core.components.OrderGroupItem
import com.zalrozo.locale.feature.orders.core.models.OrderGroupItemPresentation
import com.zalrozo.locale.feature.orders.core.models.OrderItemPresentation
import javax.inject.Inject

class OrdersFragment : ComposeFragment() {

    companion object {
        /**
         * Takes no arguments, so a new instance carries no bundle and gets its data only through
         * the injected view model.
         */
        fun newInstance(): OrdersFragment {
            return OrdersFragment()
        }
    }

    /**
     * Set by inject() in onAttach. It must be set before viewModel is first read, because the
     * viewModels delegate calls its factory lambda lazily on first access.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    private val viewModel: OrdersViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is already in place for any later
        // lifecycle step that reads viewModel.
        inject()
        super.onAttach(context)
    }

    @Composable
    override fun Content() {
        // Null when no back-dispatcher owner is in the composition. The back lambda below then
        // does nothing, because of the safe call.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        // A null state value, such as before the first emission, falls back to a
        // default-constructed OrdersState so the screen still renders.
        val state = collectDataAsState(viewModel.state).value ?: OrdersViewModel.OrdersState()

        // Each action lambda unpacks the tapped OrderItemPresentation into its orderId and
        // deliveryGroupId, so the view model receives only those two ids. The load-more callback
        // is a bound reference to retrieveOrders.
        MyOrdersScreen(
            onBackRequested = { dispatcher?.onBackPressed() },
            orders = state.orders,
            onTipRequested = { order -> viewModel.redirectToTippingScreen(order.orderId, order.deliveryGroupId) },
            onRatingRequested = { order -> viewModel.redirectToReviewScreen(order.orderId, order.deliveryGroupId) },
            onAddToCalendarRequested = { order -> viewModel.redirectToCalendarScreen(order.orderId, order.deliveryGroupId) },
            onLoadMoreRequested = viewModel::retrieveOrders,
        )
    }

    @Composable
    private fun MyOrdersScreen(
        onBackRequested: () -> Unit,
        orders: List<OrderGroupItemPresentation>,
        onTipRequested: (OrderItemPresentation) -> Unit,
        onRatingRequested: (OrderItemPresentation) -> Unit,
        onAddToCalendarRequested: (OrderItemPresentation) -> Unit,
        onLoadMoreRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Resolved in the composable scope because the content lambda below builds lazy-list
        // entries, where stringResource can only be called inside an item block.
        val emptyText = stringResource(R.string.my_orders_empty_state)

        // The toolbar's back arrow pops the fragment back stack through popBackStack, and the
        // lambda parameter hands the card's own properties to DefaultTopContent.
        CollapsableCardContent(
            topContent = {
                val title = stringResource(R.string.my_orders_title)
                val image = painterResource(R.drawable.toolbar_header_orders)

                DefaultTopContent(
                    title = title,
                    backgroundPainter = image,
                    properties = it,
                    toolbarOptions = ToolbarOptions(onBackClicked = ::popBackStack)
                )
            },
            modifier = modifier,
            content = {
                animateEmptyContentItems(
                    isEmpty = orders.isEmpty(),
                    icon = LocaleBrand,
                    title = emptyText
                ) {
                    // A divider follows each order group row, so three groups give three
                    // row-and-divider pairs before the show-more button.
                    items(
                        items = orders
                    ) { order ->
                        OrderGroupItem(
                            presentation = order,
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
                            onTipRequested = onTipRequested,
                            onRatingRequested = onRatingRequested,
                            onAddToCalendarRequested = onAddToCalendarRequested
                        )
                        HorizontalDivider()
                    }
                    // This entry sits after the last divider. Tapping it asks the view model for
                    // more orders, and the next state emission recomposes the list with them.
                    item {
                        Button(
                            text = stringResource(R.string.my_orders_delivery_action_show_more_label),
                            onClick = { onLoadMoreRequested() },
                            variant = ButtonVariant.SecondaryVariant,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 10.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            }
        )
    }

    @Composable
    private fun OrdersContent(
        scrollEnabled: Boolean,
        orders: List<OrderGroupItemPresentation>,
        onTipRequested: (OrderItemPresentation) -> Unit,
        onRatingRequested: (OrderItemPresentation) -> Unit,
        onAddToCalendarRequested: (OrderItemPresentation) -> Unit,
        onLoadMoreRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 80.dp),
                userScrollEnabled = scrollEnabled
            ) {
            }
        }
    }
}
