/*
 * Puts accounts and the single footer in one sealed type so they can share a list, each exposing
 * an id; account rows take theirs from accountKey.
 */
package com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents

import com.gardebex.mobile.data.local.interac.InteracReceptionAccount

sealed class InteracAccountDataItem{
    abstract val id: String

    data class InteracReceptionAccountItem(val account: InteracReceptionAccount):
        InteracAccountDataItem(){
        override val id get() = account.accountKey
    }

    object InteracReceptionFooterItem:
        InteracAccountDataItem(){
        override val id = ""
    }
}
