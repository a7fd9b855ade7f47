/*
 * Pairs a LocaleIcon with a click callback; action defaults to a no-op lambda.
 */
package com.zalrozo.designSystem.core.coreComponents.input

import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon

data class InputAction(val icon: LocaleIcon, val action: () -> Unit = {})
