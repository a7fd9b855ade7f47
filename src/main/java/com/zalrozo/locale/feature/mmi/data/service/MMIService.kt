/*
 * Contract for logging in and checking the license, implemented by MMIInfrastructure.
 */
package com.zalrozo.locale.feature.mmi.data.service

interface MMIService {

    suspend fun login(email: String, password: String, rememberMe: Boolean)

    suspend fun userHasValidLicense(): Boolean
}
