package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

/**
 * EMPTY is a value of its own, distinct from a null rail.
 */
enum class InteracOrderContextRail {
    RECEIVE,
    RECOVER,
    EMPTY,
}
