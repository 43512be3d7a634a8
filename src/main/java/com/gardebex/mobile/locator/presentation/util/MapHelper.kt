package com.gardebex.mobile.locator.presentation.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

object MapHelper {

    /**
     * Hands the address to a maps app (a geo: query) for directions. Nothing is started without an
     * address, and a device with no maps app only logs.
     */
    fun navigateTo(context: Context, address: String?) {
        if (address.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
