/*
 * Opens the dialer with the stored URI, but only when DeviceUtil reports telephony and some
 * activity resolves ACTION_DIAL; otherwise navigate does nothing.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.gardebex.mobile.ui.util.application.DeviceUtil

internal class DestinationTel(private val mUri: Uri):
    Navigation {

    override fun navigate(context: Context) {
        val dialIntent = Intent(Intent.ACTION_DIAL, mUri)
        if (DeviceUtil.isTelephonyEnabled(context)) {
            if (dialIntent.resolveActivity(context.packageManager) != null)
                context.startActivity(dialIntent)
        }
    }
}
