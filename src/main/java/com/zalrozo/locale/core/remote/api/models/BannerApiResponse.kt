/*
 * Describes the JSON shape of one banner returned by the remote API, decoded with Moshi's
 * generated adapters. The top-level type nests types for image paths, an optional modal window
 * (which in turn nests header image paths) and social data, and each is decoded by its own adapter
 * when the parent's adapter reaches that key. Every property is nullable with a null default, so
 * an absent key leaves the property null instead of failing the parse.
 */
package com.zalrozo.locale.core.remote.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerApiResponse(
    @Json(name = "action") val action: String? = null,
    @Json(name = "action_type") val actionType: String? = null,
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "active_on_mobile") val activeOnMobile: Boolean? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "image_paths") val imagePaths: ImagePaths? = null,
    @Json(name = "image_url") val imageUrl: Any? = null,
    @Json(name = "modal_window") val modalWindow: ModalWindow? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "position") val position: Int? = null,
    @Json(name = "region") val region: String? = null,
    @Json(name = "social_data") val socialData: SocialData? = null,
    @Json(name = "text") val text: String? = null
) {
    /**
     * Unlike the other nested types this is a plain class, so equals, hashCode and copy are not
     * generated, and two banners holding equal paths in separate instances compare unequal.
     */
    @JsonClass(generateAdapter = true)
    class ImagePaths(
        @Json(name = "normal") val normal: String? = null,
        @Json(name = "original") val original: String? = null,
        @Json(name = "thumb") val thumb: String? = null
    )

    /**
     * Height is typed Any? while width is Int?, so the two dimensions arrive in different forms
     * and need different handling.
     */
    @JsonClass(generateAdapter = true)
    data class ModalWindow(
        @Json(name = "active") val active: Boolean? = null,
        @Json(name = "auto_open") val autoOpen: Boolean? = null,
        @Json(name = "body") val body: String? = null,
        @Json(name = "button_action") val buttonAction: String? = null,
        @Json(name = "button_label") val buttonLabel: String? = null,
        @Json(name = "display_only_on_landing") val displayOnlyOnLanding: Boolean? = null,
        @Json(name = "footer_text") val footerText: Any? = null,
        @Json(name = "footer_title") val footerTitle: Any? = null,
        @Json(name = "header_image_paths") val headerImagePaths: HeaderImagePaths? = null,
        @Json(name = "height") val height: Any? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "width") val width: Int? = null
    ) {
        /**
         * Has the same three keys as ImagePaths but is a distinct type, so a value of one cannot
         * be passed where the other is expected.
         */
        @JsonClass(generateAdapter = true)
        data class HeaderImagePaths(
            @Json(name = "normal") val normal: String? = null,
            @Json(name = "original") val original: String? = null,
            @Json(name = "thumb") val thumb: String? = null
        )
    }

    /**
     * createdAt stays the raw JSON string, with no date parsing done here.
     */
    @JsonClass(generateAdapter = true)
    data class SocialData(
        @Json(name = "created_at") val createdAt: String? = null,
        @Json(name = "profile_id") val profileId: String? = null,
        @Json(name = "profile_image_url") val profileImageUrl: String? = null,
        @Json(name = "profile_name") val profileName: String? = null,
        @Json(name = "url") val url: String? = null
    )
}
