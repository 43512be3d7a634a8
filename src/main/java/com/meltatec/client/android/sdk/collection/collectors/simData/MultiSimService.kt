/*
 * Looks up the telephony and subscription services from the context on each call. The slot count
 * needs no permission and is always filled in. The permission check decides whether the
 * subscription list is read at all; without READ_PHONE_STATE the model carries only the slot type.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import android.Manifest
import android.content.Context
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.meltatec.client.android.sdk.core.permissions.PermissionService

/**
 * Reads the SIM slot count and, when READ_PHONE_STATE is granted, each active SIM.
 */
class MultiSimService(private val context: Context, private val permissionService: PermissionService) {

    /**
     * The suppression covers the deprecated int mcc and mnc getters used below.
     */
    @Suppress("DEPRECATION")
    fun collectMultiSimDataModel(): MultiSimDataModel {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The slot count alone picks the type, e.g. 2 or more slots give MULTI even when one SIM
        // is inserted.
        val simType = when (telephonyManager.phoneCount) {
            0 -> SimType.NONE
            1 -> SimType.SINGLE
            else -> SimType.MULTI
        }
        if (!permissionService.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            return MultiSimDataModel(simType)
        }
        val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        // A null list is treated as no active SIM.
        val subscriptions = subscriptionManager.activeSubscriptionInfoList ?: emptyList()
        return MultiSimDataModel(simType, subscriptions.map {
            // MCC is padded to three digits and MNC to two, so mcc 302 with mnc 7 gives "30207",
            // while mnc 720 gives "302720".
            SimDataModel(it.countryIso ?: "", "%03d%02d".format(it.mcc, it.mnc), it.carrierName?.toString() ?: "")
        })
    }
}
