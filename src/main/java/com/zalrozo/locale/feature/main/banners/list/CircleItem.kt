package com.zalrozo.locale.feature.main.banners.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import kotlin.random.Random

/**
 * isCurrent decides whether the red circle or the grey outline is drawn.
 */
data class CircleItem(var isCurrent : Boolean = false) : RecyclerItem {
    override fun getId(): Long = "$isCurrent + ${Random.nextInt(198498154)}".hashCode().toLong()
}
