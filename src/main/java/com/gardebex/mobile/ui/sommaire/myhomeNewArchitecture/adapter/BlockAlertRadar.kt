/*
 * Value-equal MyHomeItem holding one service's type, state, name and status; information and
 * isAlertAndRadarPresent have defaults, so callers may omit them.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

data class BlockAlertRadar(
    val serviceType: ServiceType,
    val serviceState: ServiceState,
    val name: String,
    val status: String,
    val information: String = "",
    val isAlertAndRadarPresent: Boolean = false
) : MyHomeItem()
