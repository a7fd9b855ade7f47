/*
 * Row model for one account in the merge list.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

internal data class AccountItem(
    val accountId: Int,
    val name: String,
    val email: String,
    val brandName: String,
) : RecyclerItem {
    /**
     * The id hashes the joined text: id 5, name A and email b hash "5 + A + b". Equal fields give
     * equal ids, within Int range.
     */
    override fun getId(): Long = "$accountId + $name + $email".hashCode().toLong()
}
