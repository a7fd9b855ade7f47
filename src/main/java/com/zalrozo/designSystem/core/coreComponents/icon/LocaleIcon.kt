/*
 * Wraps an IconResource in a sealed icon type, and FromResources accepts any drawable resource id.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import androidx.annotation.DrawableRes

sealed class LocaleIcon(
    internal val resource: IconResource,
) {
    data class FromResources(@DrawableRes val res: Int): LocaleIcon(IconResource.Drawable(res))
}
