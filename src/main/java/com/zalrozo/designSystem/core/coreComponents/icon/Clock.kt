/*
 * Shared icon instance whose source is a single IconResource.AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

import androidx.compose.runtime.Immutable

@Immutable
object Clock : LocaleIcon(resource = IconResource.AwesomeFont('\uf017'))
