/*
 * Lists the two visual styles an InputOptions can select.
 */
package com.zalrozo.designSystem.core.coreComponents.input

enum class InputStyle {
    RoundedTransparent,
    RoundedFilled
}
