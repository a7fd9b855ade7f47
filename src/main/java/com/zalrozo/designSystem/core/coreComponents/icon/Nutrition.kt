package com.zalrozo.designSystem.core.coreComponents.icon

/**
 * Icons font glyph (cutlery), shown beside the nutrition action.
 */
object Nutrition : LocaleIcon(IconResource.AwesomeFont('\uf0f5'))
