package com.zalrozo.locale.feature.main.home.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

import kotlin.random.Random

data class CircleItem(var isCurrent: Boolean = false) : RecyclerItem {

    override fun getId(): Long {
        // Exclusive upper bound passed to Random.nextInt.
        val randomValue = 198498154
        return "$isCurrent + ${Random.nextInt(randomValue)}".hashCode().toLong()
    }

}
