/*
 * Shared icon instance built from one IconResource.AwesomeFont character code.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import androidx.compose.runtime.Immutable

@Immutable
object Bars : LocaleIcon(resource = IconResource.AwesomeFont('\uf0c9'))
