/*
 * Names a list of SubscriptionsApiResponseItem as the shape of a whole subscriptions response.
 */
package com.zalrozo.locale.core.remote.api.models

typealias SubscriptionsApiResponse = List<SubscriptionsApiResponseItem>
