/*
 * Holds stateless device checks, callable from Java as static methods through @JvmStatic. They
 * tell whether the active network offers internet, whether the SIM is ready or the radio is GSM,
 * and whether the screen is in landscape. Each check reads a system service or the current
 * configuration on every call.
 */
package com.gardebex.mobile.ui.util.application

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

class DeviceUtil {
    companion object {

        /**
         * True when the active network can reach the internet.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            // A service that is missing or has another type gives false instead of throwing.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            // Null capabilities, as for a missing active network, count as offline.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        /**
         * True when the device can place calls: a ready SIM or a GSM phone.
         */
        @JvmStatic
        fun isTelephonyEnabled(context: Context): Boolean {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ?: return false
            // Either test is enough on its own, so a GSM phone passes even when its SIM is absent
            // or locked.
            return telephonyManager.simState == TelephonyManager.SIM_STATE_READY ||
                telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM
        }

        /**
         * Every orientation other than landscape, portrait included, gives false.
         */
        @JvmStatic
        fun isDeviceLandscape(context: Context): Boolean =
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
