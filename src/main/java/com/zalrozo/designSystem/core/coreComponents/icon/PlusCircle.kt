/*
 * Provides a single shared LocaleIcon built from one AwesomeFont character.
 */
package com.zalrozo.designSystem.core.coreComponents.icon

object PlusCircle : LocaleIcon(IconResource.AwesomeFont('\uf055'))
