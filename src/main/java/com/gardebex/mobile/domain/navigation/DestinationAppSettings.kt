package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system settings page of this application, where the user grants a refused permission.
 */
class DestinationAppSettings : Navigation {

    override fun navigate(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }
}
