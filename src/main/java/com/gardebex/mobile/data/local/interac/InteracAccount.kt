/*
 * Wraps a list of remote accounts, which is empty when none is supplied.
 */
package com.gardebex.mobile.data.local.interac

import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.RemoteInteracAccount

data class InteracAccount(val accounts: List<RemoteInteracAccount> = emptyList())
