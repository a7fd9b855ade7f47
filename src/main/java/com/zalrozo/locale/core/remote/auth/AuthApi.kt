/*
 * Combines the auth, token and change-request endpoint sets into one interface, so a single
 * Retrofit client exposes all of their calls.
 */
package com.zalrozo.locale.core.remote.auth

import com.zalrozo.locale.core.remote.auth.endpoints.AuthEndpoints
import com.zalrozo.locale.core.remote.auth.endpoints.ChangeRequestEndpoints
import com.zalrozo.locale.core.remote.auth.endpoints.TokenEndpoints

interface AuthApi : AuthEndpoints, TokenEndpoints, ChangeRequestEndpoints
