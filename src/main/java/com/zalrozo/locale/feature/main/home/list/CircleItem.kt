/*
 * Circle list item marked as current or not.
 */
package com.zalrozo.locale.feature.main.home.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

import kotlin.random.Random

data class CircleItem(var isCurrent: Boolean = false) : RecyclerItem {

    private val randomValue = 198498154
    /**
     * Drawn once per instance below randomValue, so two equal items usually get different ids.
     */
    private val randomNumber = Random.nextInt(randomValue)

    override fun getId(): Long {
        return "$isCurrent + $randomNumber".hashCode().toLong()
    }

}
