/*
 * Mail list row model whose adapter id is a hash of title, description and id.
 */
package com.zalrozo.locale.feature.main.mail.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class MailItem(
    private val id: Int,
    val title: String,
    val description: String,
    val isOpened: Boolean
) : RecyclerItem {
    override fun getId(): Long {
        // Changing title or description gives a different id for the same numeric id.
        return (title + " + " + description + " + " + id).hashCode().toLong()
    }

    fun getNumericId(): Int {
        return id
    }
}
