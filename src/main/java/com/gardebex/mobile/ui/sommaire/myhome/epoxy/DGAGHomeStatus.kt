/*
 * Immutable pair of integer alert and radar statuses, both defaulting to zero.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy

data class DGAGHomeStatus(
    val alertStatus: Int = 0,
    val radarStatus: Int = 0
)
