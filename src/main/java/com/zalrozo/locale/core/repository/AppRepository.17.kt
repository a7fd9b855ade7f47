package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.CampaignApiResponse
import com.zalrozo.locale.core.remote.api.models.CateringApiRequest
import com.zalrozo.locale.core.remote.api.models.CateringApiResponse
import com.zalrozo.locale.core.remote.api.models.CreateAffiliateApiRequest
import com.zalrozo.locale.core.remote.api.models.CreateAffiliateRequestApiResponse
import com.zalrozo.locale.core.remote.api.models.JoinToAffiliateApiRequest
import com.zalrozo.locale.core.remote.api.models.JoinToAffiliateRequestApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import com.zalrozo.locale.core.remote.api.models.SubscriptionsApiResponseItem
import com.zalrozo.locale.core.remote.api.models.SubscriptionsRemindersApiResponseItem
import com.zalrozo.locale.core.remote.api.models.UpdateUserSubscriptionApiRequest
import com.zalrozo.locale.core.remote.api.models.UpdateUserSubscriptionApiResponse
import javax.inject.Inject
import javax.inject.Singleton

// Suspend functions that wrap the Api for affiliates, campaigns, catering, and subscriptions.
// Each one delegates to the request function of this class.
@Singleton
class AppRepository @Inject constructor(
    private val api: Api,
) {

    suspend fun createAffiliateRequest(
        affiliateId: Int,
        addressId: Int,
        domain: String,
        name: String
    ) = request {
        // Only addressId, domain and name go into the request body, passed by position; domain and
        // name are both Strings, so swapping them would still compile.
        api.createAffiliateRequest(affiliateId, CreateAffiliateApiRequest(addressId, domain, name))
    }

    suspend fun joinToAnAffiliate(
        affiliateId: Int,
        token: String
    ) = request {
        api.joinToAnAffiliate(affiliateId = affiliateId, request = JoinToAffiliateApiRequest(token))
    }

    suspend fun getCampaignBySlugOrId(slugOrId: String) = request {
        api.getCampaignBySlugOrId(slugOrId = slugOrId)
    }

    /**
     * Both arguments are Strings passed by position, so a swapped slugOrId and token would still
     * compile.
     */
    suspend fun getCampaignBySlugOrIdWithToken(slugOrId: String, token: String) = request {
        api.getCampaignBySlugOrIdWithToken(slugOrId, token)
    }

    suspend fun redeemCampaign(slugOrId: String) = request {
        api.redeemCampaign(slugOrId = slugOrId)
    }

    /**
     * numberOfPeople stays a String and is forwarded unparsed; no field is checked here, so empty
     * values pass straight through.
     */
    suspend fun requestCatering(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        numberOfPeople: String,
        about: String
    ) = request {
        api.requestCatering(
            CateringApiRequest(
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phone,
                numberOfPeople = numberOfPeople,
                about = about
            )
        )
    }

    suspend fun getSubscriptions() = request {
        api.getSubscriptions()
    }

    suspend fun getSubscriptionsReminders() = request {
        api.getSubscriptionsReminders()
    }

    suspend fun addMealsToSubscriptionOrder(orderId: Int, menuItemApiRequest: MenuItemApiRequest) =
        request {
            // The order id travels under the parameter name id.
            api.addMealsToSubscriptionOrder(
                id = orderId,
                menuItemApiRequest = menuItemApiRequest
            )
        }

    suspend fun updateUserSubscription(id: Int, note: String) = request {
        // The id and note are passed by position; their types differ, so a swap would not compile.
        api.updateUserSubscription(
            UpdateUserSubscriptionApiRequest(
                id,
                note
            )
        )
    }
}
