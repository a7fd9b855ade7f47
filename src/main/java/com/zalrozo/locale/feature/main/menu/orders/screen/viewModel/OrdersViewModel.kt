/*
 * Builds the orders screen state: retrieveOrders loads orders, stores and addresses from
 * AppRepository and passes them down a chain of private mappers that turn each order into a group
 * of delivery groups, and each delivery group into product lines. The redirect methods hand an
 * order id and delivery group id to ScreenNavigator inside the target screen.
 */
package com.zalrozo.locale.feature.main.menu.orders.screen.viewModel

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.AddToCalendarScreen
import com.zalrozo.locale.core.navigation.OrderReviewScreen
import com.zalrozo.locale.core.navigation.OrderTippingScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.remote.api.orderTypeByCode
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.ext.parseToDate
import com.zalrozo.locale.feature.orders.core.models.OrderDeliveryState
import com.zalrozo.locale.feature.orders.core.models.OrderDetailsPresentation
import com.zalrozo.locale.feature.orders.core.models.OrderGroupItemPresentation
import com.zalrozo.locale.feature.orders.core.models.OrderItemPresentation
import com.zalrozo.locale.feature.orders.core.orderStateByCode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ScreenScope
class OrdersViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<OrdersViewModel.OrdersState>(OrdersState(), dispatcher) {

    /**
     * Starts with no orders; each load replaces the whole state rather than merging into it.
     */
    data class OrdersState(
        val orders: List<OrderGroupItemPresentation> = emptyList(),
    )

    override fun runOnInit() {
        super.runOnInit()

        retrieveOrders()
    }

    /**
     * The three redirect methods differ only in target screen; both ids are needed because one
     * order can hold several delivery groups.
     */
    fun redirectToCalendarScreen(orderId: Int, deliveryGroupId: Int) {
        screenNavigator.goToScreen(
            AddToCalendarScreen(
                orderId = orderId,
                deliveryGroupId = deliveryGroupId,
            )
        )
    }

    fun redirectToTippingScreen(orderId: Int, deliveryGroupId: Int) {
        screenNavigator.goToScreen(
            OrderTippingScreen(
                orderId = orderId,
                deliveryGroupId = deliveryGroupId,
            )
        )
    }

    fun redirectToReviewScreen(orderId: Int, deliveryGroupId: Int) {
        screenNavigator.goToScreen(
            OrderReviewScreen(
                orderId = orderId,
                deliveryGroupId = deliveryGroupId,
            )
        )
    }

    /**
     * Can be called again to reload; the three repository reads run one after another inside the
     * setContent block, and the mapped state becomes the new content.
     */
    fun retrieveOrders() {
        setContent {
            val orders = appRepository.getOrders()
            val stores = appRepository.getStores()
            val addresses = appRepository.getAddresses()

            OrdersState(
                orders = retrieveGroupItems(
                    orders = orders,
                    stores = stores,
                    addresses = addresses,
                )
            )
        }
    }

    private fun retrieveGroupItems(
        orders: List<OrderApiResponse>,
        stores: List<StoresApiResponseItem>,
        addresses: List<AddressApiResponse>,
    ): List<OrderGroupItemPresentation> {
        return orders.map { response ->
            val orderType = orderTypeByCode(response.type ?: "")
            val orderAddress = when (orderType) {
                // Delivery shows the first address whose id matches addressId, pickup the first
                // matching store; no match or no name gives an empty string.
                OrderType.Delivery -> addresses.firstOrNull { response.addressId == it.id }?.name
                OrderType.Pickup -> stores.firstOrNull { response.storeId == it.id }?.name
            } ?: ""

            OrderGroupItemPresentation(
                orderNumber = response.id ?: 0,
                address = orderAddress,
                state = orderStateByCode(response.mainState ?: response.state ?: ""),
                orderType = orderType,
                deliveries = retrieveSubOrders(response)
            )
        }
    }

    private fun retrieveSubOrders(
        orderApiResponse: OrderApiResponse,
    ): List<OrderItemPresentation> {
        // Orders without delivery groups get no sub-items.
        val response = orderApiResponse.deliveryGroups ?: return emptyList()

        return response.map {
            val state = orderStateByCode(it.state ?: "")
            val orderId = orderApiResponse.id
            val deliveryGroupId = it.id
            // A delivery group lacking either id throws IllegalStateException, which stops the
            // mapping of every order in this load.
            if (orderId == null || deliveryGroupId == null) {
                error("Could not find 'orderId'|'deliveryGroupId'")
            }
            OrderItemPresentation(
                orderId = orderId,
                deliveryGroupId = deliveryGroupId,
                createdAt = it.quotedAt?.let(::parseToDate),
                state = state,
                timeSlotStart = it.timeslotStart?.let(::parseToDate),
                timeSlotEnd = it.timeslotEnd?.let(::parseToDate),
                shouldEnableRating = state == OrderDeliveryState.Completed,
                tippedValue = it.tip?.amount,
                reviewRate = it.review?.rating,
                details = retrieveOrderDetails(
                    orderApiResponse = orderApiResponse,
                    deliveryGroup = it,
                )
            )
        }
    }

    private fun retrieveOrderDetails(
        orderApiResponse: OrderApiResponse,
        deliveryGroup: OrderApiResponse.DeliveryGroup,
    ): List<OrderDetailsPresentation> {
        // No product list means no detail lines, even when the group lists item ids.
        val response = orderApiResponse.products ?: return emptyList()
        // Keeps the group's item-id order and drops ids with no matching product; ids [3, 7] with
        // only product 3 present give one line.
        return deliveryGroup.orderItemIds.mapNotNull {
            val orderItem = response.firstOrNull { item ->
                item.id == it
            } ?: return@mapNotNull null

            OrderDetailsPresentation(
                imageUrl = orderItem.baseProduct?.images?.menu ?: "",
                quantity = orderItem.quantity ?: 1,
                name = orderItem.name ?: "",
                description = buildProductDescriptionString(orderItem),
                price = orderItem.price ?: 0.0,
                observation = orderItem.notes,
            )
        }
    }

    /**
     * Lists the size first, then the names of ingredients whose choice is true, skipping nulls;
     * size Large with Cheese chosen and Onion not gives "Large, Cheese", and nothing at all gives
     * an empty string.
     */
    private fun buildProductDescriptionString(
        orderItem: OrderApiResponse.Product,
    ): String {
        return listOf(orderItem.size).plus(
            orderItem.ingredients
                ?.filter { it.choice == true }
                ?.mapNotNull { it.name }
                ?: emptyList()
        )
            .filterNotNull()
            .joinToString(", ")
    }
}
