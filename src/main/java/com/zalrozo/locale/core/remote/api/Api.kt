/*
 * Gathers the remote endpoint groups into one Api interface, so a single object implementing it
 * exposes every group's calls. Groups such as AddressesEndpoint declare suspend functions whose
 * Retrofit annotations give the HTTP method, path, query keys and body. Their return type is a
 * NetworkResponse holding either the parsed success model or an ErrorApiResponse.
 */
package com.zalrozo.locale.core.remote.api

import com.zalrozo.locale.core.remote.api.endpoints.AddressesEndpoint
import com.zalrozo.locale.core.remote.api.endpoints.AffiliatesEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.BannersEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.BrandsEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.CampaignsEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.CardsEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.CartEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.CateringApi
import com.zalrozo.locale.core.remote.api.endpoints.CouponsEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.FeedbackApi
import com.zalrozo.locale.core.remote.api.endpoints.GuestEndpoint
import com.zalrozo.locale.core.remote.api.endpoints.MailEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.OrdersEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.ProductsEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.ReviewsEndPoints
import com.zalrozo.locale.core.remote.api.endpoints.SettingsEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.StoresEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.SubscriptionsEndpoints
import com.zalrozo.locale.core.remote.api.endpoints.TipsEndpoints

/**
 * An endpoint group becomes reachable through Api only once it is added to this list. Two groups
 * declaring the same function signature would share one member.
 */
interface Api : GuestEndpoint, AddressesEndpoint, BannersEndpoints, BrandsEndpoints,
    CardsEndpoints, CartEndpoints, CouponsEndpoints, OrdersEndpoints, ProductsEndpoints,
    ReviewsEndPoints, SettingsEndpoints, StoresEndpoints, TipsEndpoints, MailEndpoints,
    FeedbackApi, AffiliatesEndpoints, CampaignsEndpoints, CateringApi, SubscriptionsEndpoints
