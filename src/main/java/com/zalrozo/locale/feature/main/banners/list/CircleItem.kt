/*
 * Marks one position in a row of indicator circles, and a random part makes each instance's ID
 * likely to differ.
 */
package com.zalrozo.locale.feature.main.banners.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import kotlin.random.Random

data class CircleItem(var isCurrent : Boolean = false) : RecyclerItem {
    private val randomPart = Random.nextInt(198498154)

    override fun getId(): Long = "$isCurrent + $randomPart".hashCode().toLong()
}
