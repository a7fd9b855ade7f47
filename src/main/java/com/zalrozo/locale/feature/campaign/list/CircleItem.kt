package com.zalrozo.locale.feature.campaign.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import kotlin.random.Random

/**
 * isCurrent selects the filled or the outlined drawable when bound.
 */
data class CircleItem(var isCurrent: Boolean = false) : RecyclerItem {
    override fun getId(): Long = (isCurrent.toString() + " + " + Random.nextInt(198498154)).hashCode()
            .toLong()
}
