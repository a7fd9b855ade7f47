/*
 * Login destination whose nested enum limits navMethod to exactly Google or Facebook.
 */
package com.zalrozo.locale.core.navigation

data class SocialMediaLoginScreen(val navMethod: NavMethod) : Screen() {
    enum class NavMethod { Google, Facebook }
}
