package com.zalrozo.locale.feature.main.menu

import androidx.test.core.app.ApplicationProvider
import com.zalrozo.locale.App
import com.zalrozo.locale.application.LocaleApplication
import com.zalrozo.locale.core.cache.PreferencesHelper
import standin.backend.User

val prefs: PreferencesHelper get() = ApplicationProvider.getApplicationContext<LocaleApplication>().preferencesHelper

/** A new user of the stand-in (a test may change or delete it), signed in through the app's repository. */
fun App.signInNewUser(vararg authorizations: String = arrayOf("identity")): User {
    val state = backend.state
    val user = User(state.newId(), "menu-${state.newId()}@example.com", "Secret123!", "Ada", "Tester")
    user.countryCode = 971
    user.phone = "50${state.newId()}"
    user.authorizations.clear()
    user.authorizations += authorizations
    authorizations.filter { it != "identity" }.forEach { user.social[it] = "code-${user.id}" }
    synchronized(state) { state.users[user.id] = user }
    signIn(user)
    return user
}

