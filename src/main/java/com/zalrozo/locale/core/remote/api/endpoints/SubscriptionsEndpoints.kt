/*
 * Reads the user's subscriptions and their reminders, updates a subscription and adds meals to an
 * order. Each is a suspend Retrofit call resolving to a NetworkResponse with ErrorApiResponse as
 * the error body.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import com.zalrozo.locale.core.remote.api.models.SubscriptionsApiResponseItem
import com.zalrozo.locale.core.remote.api.models.SubscriptionsRemindersApiResponseItem
import com.zalrozo.locale.core.remote.api.models.UpdateUserSubscriptionApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateUserSubscriptionApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

interface SubscriptionsEndpoints {

    /**
     * Although it sits with the subscription calls, this sends a PUT to /v2/orders/{orderId} with
     * a MenuItemApiRequest body and answers with an OrderApiResponse.
     */
    @PUT("/v2/orders/{orderId}")
    suspend fun addMealsToSubscriptionOrder(
        @Path("orderId") orderId: Int,
        @Body menuItemApiRequest: MenuItemApiRequest
    ): NetworkResponse<OrderApiResponse, ErrorApiResponse>

    @GET("/v2/subscriptions_users")
    suspend fun getSubscriptions(): NetworkResponse<List<SubscriptionsApiResponseItem>, ErrorApiResponse>

    @GET("/v2/subscriptions_users/reminders")
    suspend fun getSubscriptionsReminders(): NetworkResponse<List<SubscriptionsRemindersApiResponseItem>, ErrorApiResponse>

    /**
     * Uses PATCH on the collection path with no id in it; only the request body varies between
     * calls.
     */
    @PATCH("/v2/subscriptions_users/")
    suspend fun updateUserSubscription(
        @Body updateUserSubscriptionApiRequest: UpdateUserSubscriptionApiRequest
    ): NetworkResponse<UpdateUserSubscriptionApiResponse, ErrorApiResponse>

}
