/*
 * Value-equal MyHomeItem holding a service type, description and link label; the link may be
 * omitted.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

data class BlockAlertPromotion(
    val serviceType: ServiceType,
    val description: String,
    val linkLabel: String,
    val link: String = ""
) : MyHomeItem()
