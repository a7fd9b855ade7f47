package com.zalrozo.locale.core.navigation

import android.app.Activity

/**
 * Service name under which the [NavigationDeps] instance is looked up.
 */
const val NAVIGATION_DEPS_SERVICE = "com.zalrozo.locale.core.navigation.navigationdeps"

/**
 * Returns the [NavigationDeps] provided by this activity's [getSystemService], falling back
 * to the application context.
 *
 * @throws NullPointerException if no NavigationDeps was registered under [NAVIGATION_DEPS_SERVICE].
 */
fun Activity.navigationDeps(): NavigationDeps {
    // The activity's own registration takes precedence; as? yields null for a missing or
    // differently typed service instead of throwing ClassCastException.
    val fromActivity = getSystemService(NAVIGATION_DEPS_SERVICE) as? NavigationDeps
    val resolved = fromActivity ?: (applicationContext
        .getSystemService(NAVIGATION_DEPS_SERVICE) as? NavigationDeps)

    // Both lookups returned null here, so failing loudly replaces a null return.
    return resolved ?: throw NullPointerException(
        "Activity must override getSystemService and provide NavigationDeps " +
                "for service name: $NAVIGATION_DEPS_SERVICE"
    )
}
