package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

/**
 * There are only two values, so a when over this type must cover both RECEIPT and SEND.
 */
enum class InteracOrderType {
    RECEIPT,
    SEND
}
