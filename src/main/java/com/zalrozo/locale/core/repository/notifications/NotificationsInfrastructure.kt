/*
 * Reads and updates the user's SMS and email notification flags through the notifications gateway,
 * running each call on the injected dispatcher. Both public methods pass the gateway's Response to
 * bodyOrError to unwrap its body, then turn the returned user into a map with buildReturn, so
 * callers always get both flags.
 */
package com.zalrozo.locale.core.repository.notifications

import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import com.zalrozo.locale.core.repository.notifications.models.NotificationPreference
import com.zalrozo.locale.core.repository.notifications.models.NotificationPreference.Email
import com.zalrozo.locale.core.repository.notifications.models.NotificationPreference.Sms
import com.zalrozo.locale.core.repository.notifications.models.internal.UpdatePreferenceModel
import com.zalrozo.locale.core.repository.notifications.service.NotificationService
import com.zalrozo.locale.core.repository.notifications.service.NotificationsGateway
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Infrastructure methods to relay Notifications to a service.
 */
class NotificationsInfrastructure @Inject internal constructor(
    internal val gateway: NotificationsGateway,
    private val dispatcher: CoroutineDispatcher
) : NotificationService {

    /**
     * Service method to change set user preferences.
     */
    override suspend fun setNotificationPreference(
        active: Boolean,
        preference: NotificationPreference
    ) = withContext(dispatcher) {
        // As an expression without else, this when compiles only because Sms and Email cover every
        // NotificationPreference; adding a case will require a branch here.
        val model = when (preference) {
            Sms -> UpdatePreferenceModel(sms = active)
            Email -> UpdatePreferenceModel(email = active)
        }

        // The update response body is itself a UserApiResponse, so the result is built from what
        // the server returned, not from the requested value.
        buildReturn(bodyOrError(gateway.changePreferences(model)))
    }

    /**
     * Retrieve all user preferences.
     */
    override suspend fun retrieveNotificationPreferences() = withContext(dispatcher) {
        buildReturn(bodyOrError(gateway.retrieveUser()))
    }

    /**
     * Email is read from the newsletter field; for example, sms=true and newsletter=false give
     * {Sms=true, Email=false}.
     */
    internal fun buildReturn(response: UserApiResponse): Map<NotificationPreference, Boolean> {
        return mapOf(
            Sms to response.sms,
            Email to response.newsletter
        )
    }

    /**
     * Simple helper method to return the [response] body or throw.
     */
    internal fun <T> bodyOrError(response: Response<T>): T {
        // A null body, as from a non-2xx status or an empty response, becomes an HttpException
        // carrying that response.
        return response.body() ?: throw HttpException(response)
    }
}
