/*
 * List item for a circle that marks whether it is the current position.
 */
package com.zalrozo.locale.feature.campaign.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class CircleItem(var isCurrent: Boolean = false) : RecyclerItem {
    /**
     * The id follows the object instance, not isCurrent, so two equal items still get different
     * ids.
     */
    override fun getId(): Long = System.identityHashCode(this).toLong()
}
