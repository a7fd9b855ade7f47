/*
 * Manages customized menu items and looks up data tied to a menu item: price, ingredients, time
 * slots and nutrition rows. The same MenuItemApiRequest body type is used to create, update and
 * price an item, so a request built for creating can also be sent to price_calculate. Every call
 * is a suspend Retrofit call resolving to a NetworkResponse with ErrorApiResponse as the error
 * body.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.CustomMenuItemApiResponse
import com.zalrozo.locale.core.remote.api.models.DeleteCustomizedMenuItemApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemTimeSlotsApiResponseItem
import com.zalrozo.locale.core.remote.api.models.Nutrition
import com.zalrozo.locale.core.remote.api.models.PriceApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsEndpoints {

    @POST("/v2/menu_items")
    suspend fun createCustomizedMenuItem(
        @Body menuItemApiRequest: MenuItemApiRequest
    ): NetworkResponse<CustomMenuItemApiResponse, ErrorApiResponse>

    @PUT("/v2/menu_items/{id}")
    suspend fun updateCustomizedMenuItem(
        @Path("id") menuItemId: Int,
        @Body menuItemApiRequest: MenuItemApiRequest
    ): NetworkResponse<CustomMenuItemApiResponse, ErrorApiResponse>

    @DELETE("/v2/menu_items/{id}")
    suspend fun deleteCustomizedMenuItem(
        @Path("id") menuItemId: Int
    ): NetworkResponse<DeleteCustomizedMenuItemApiResponse, ErrorApiResponse>

    @POST("/v2/menu_items/price_calculate")
    suspend fun calculateMenuItemPrice(
        @Body menuItemApiRequest: MenuItemApiRequest
    ): NetworkResponse<PriceApiResponse, ErrorApiResponse>

    @GET("/v2/menu_items/{id}/ingredients")
    suspend fun getMenuItemIngredients(
        @Path("id") menuItemId: Int
    ): NetworkResponse<MenuItemIngredientApiResponse, ErrorApiResponse>

    /**
     * The coordinates are optional. Retrofit leaves out a query parameter whose value is null, so
     * getMenuItemTimeSlots(5) requests /v2/time_slots?menu_item_id=5, while passing both values
     * adds lon and lat. This call uses the /v2/time_slots path, not one under menu_items.
     */
    @GET("/v2/time_slots")
    suspend fun getMenuItemTimeSlots(
        @Query("menu_item_id") menuItemId: Int,
        @Query("lon") longitude: Float? = null,
        @Query("lat") latitude: Float? = null
    ): NetworkResponse<List<MenuItemTimeSlotsApiResponseItem>, ErrorApiResponse>

    /**
     * The path keeps its trailing slash, so id 3 gives /v2/menu_items/3/nutrition_rows/, and the
     * rows come back as a list.
     */
    @GET("/v2/menu_items/{id}/nutrition_rows/")
    suspend fun getNutrition(
        @Path("id") menuItemId: Int
    ): NetworkResponse<List<Nutrition>, ErrorApiResponse>

}
