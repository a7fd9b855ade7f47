/*
 * Provider names written into SocialMediaInfo.socialProvider to tag each sign-in.
 */
package com.zalrozo.locale.core.social_media.model

const val SOCIAL_PROVIDER_GOOGLE = "google"
const val SOCIAL_PROVIDER_FACEBOOK = "facebook"
const val SOCIAL_PROVIDER_TWITTER = "twitter"
const val SOCIAL_PROVIDER_IDENTITY = "identity"
