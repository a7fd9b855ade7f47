package com.zalrozo.locale.core.repository

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.CustomMenuItemApiResponse
import com.zalrozo.locale.core.remote.api.models.DeleteCustomizedMenuItemApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemTimeSlotsApiResponseItem
import com.zalrozo.locale.core.remote.api.models.Nutrition
import com.zalrozo.locale.core.remote.api.models.PriceApiResponse
import com.zalrozo.locale.core.remote.api.models.ReviewApiRequest
import com.zalrozo.locale.core.remote.api.models.ReviewApiResponse
import com.zalrozo.locale.core.remote.api.models.SettingsApiResponse
import com.zalrozo.locale.core.repository.exceptions.InternalException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRepository @Inject constructor(
    private val api: Api
) {

    suspend fun updateCustomizedMenuItem(
        menuItemId: Int,
        menuItemApiRequest: MenuItemApiRequest
    ): CustomMenuItemApiResponse = request {
        api.updateCustomizedMenuItem(menuItemId, menuItemApiRequest)
    }

    suspend fun deleteCustomizedMenuItem(menuItemId: Int): DeleteCustomizedMenuItemApiResponse =
        request {
            api.deleteCustomizedMenuItem(menuItemId)
        }

    suspend fun getMenuItemIngredients(menuItemId: Int): MenuItemIngredientApiResponse = request {
        api.getMenuItemIngredients(menuItemId)
    }

    suspend fun getMenuItemTimeSlots(
        menuItemId: Int,
        latitude: Float? = null,
        longitude: Float? = null
    ): List<MenuItemTimeSlotsApiResponseItem> = request {
        val response = api.getMenuItemTimeSlots(menuItemId, longitude, latitude)
        // A 422 from the server means no time slots are available for this item
        if (response is NetworkResponse.ServerError && response.code == 422) {
            // Raised inside request, before the response is handed back, so callers get
            // UnavailableTimeSlots with the server's error body rather than a generic server
            // error.
            throw InternalException.UnavailableTimeSlots(response.error)
        }
        response
    }

    suspend fun calculateMenuItemPrice(menuItemApiRequest: MenuItemApiRequest): PriceApiResponse = request {
        api.calculateMenuItemPrice(menuItemApiRequest)
    }

    suspend fun getNutrition(menuItemId: Int): List<Nutrition> = request {
        api.getNutrition(menuItemId)
    }

    suspend fun createReview(reviewApiRequest: ReviewApiRequest): ReviewApiResponse = request {
        api.createReview(reviewApiRequest)
    }

    /**
     * Held for the lifetime of this singleton and never cleared, so settings are fetched at most
     * once per process after the first success. Concurrent first calls may each hit the API, and
     * the last one to finish is kept.
     */
    private var settingsApiResponse: SettingsApiResponse? = null
    suspend fun getSettings(): SettingsApiResponse {
        settingsApiResponse?.let {
            return it
        }
        return request {
            api.getSettings()
        }.also {
            settingsApiResponse = it
        }
    }
}
