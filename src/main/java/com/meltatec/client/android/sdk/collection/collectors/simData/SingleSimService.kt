/*
 * Reads the default SIM's country, operator code and name from a TelephonyManager looked up on
 * each call.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Reads the default SIM from the telephony manager (no permission needed).
 */
class SingleSimService(private val context: Context) {
    fun collectSimDataModel(): SimDataModel {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any null value is sent as an empty string.
        return SimDataModel(
            telephonyManager.simCountryIso ?: "",
            telephonyManager.simOperator ?: "",
            telephonyManager.simOperatorName ?: ""
        )
    }
}
