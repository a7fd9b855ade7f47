/*
 * Lists the two social sign-in choices, Google and Facebook.
 */
package com.zalrozo.locale.core.social_media.model

enum class SocialLoginMethod {
    Google,
    Facebook
}
