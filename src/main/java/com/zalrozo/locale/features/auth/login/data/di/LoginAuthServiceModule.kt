/*
 * Maps the login and password-change service interfaces to their infrastructure implementations,
 * and includes GatewayProvider so the LoginAuthGateway those classes can inject is in the same
 * graph.
 */
package com.zalrozo.locale.features.auth.login.data.di

import com.zalrozo.locale.features.auth.login.core.service.LoginAuthService
import com.zalrozo.locale.features.auth.login.core.service.PasswordChangeAuthService
import com.zalrozo.locale.features.auth.login.data.LoginInfrastructure
import com.zalrozo.locale.features.auth.login.data.PasswordChangeInfrastructure
import dagger.Binds
import dagger.Module

@Module(
    includes = [GatewayProvider::class]
)
internal interface LoginAuthServiceModule {

    /**
     * Only aliases the type; Dagger must still be able to build LoginInfrastructure itself.
     */
    @Binds
    fun bindLoginService(infrastructure: LoginInfrastructure): LoginAuthService

    @Binds
    fun bindPasswordChangeService(infrastructure: PasswordChangeInfrastructure): PasswordChangeAuthService
}
