/*
 * Lists the three ways an icon can be sourced: two font glyph kinds and a drawable resource id.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import androidx.annotation.DrawableRes

sealed class IconResource {
    data class Brands(val character: Char) : IconResource()
    data class AwesomeFont(val character: Char) : IconResource()
    data class Drawable(@DrawableRes val resourceId: Int) : IconResource()
}
