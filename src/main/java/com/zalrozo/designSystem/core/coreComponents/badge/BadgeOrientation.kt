/*
 * Chooses which side of a Badge carries its rounded corners.
 */
package com.zalrozo.designSystem.core.coreComponents.badge

enum class BadgeOrientation {
    LeftToRight, RightToLeft
}
