/*
 * Opens the store page for a package. It tries the market scheme first and falls back to the web
 * store URL when no app handles that scheme.
 */
package com.gardebex.mobile.domain.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Destination store
 */

class DestinationStore (var packageName: String) : Navigation {
    override fun navigate(context : Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getMarketLink(packageName))))
        } catch (e: ActivityNotFoundException) {// Sans accès à marketLink, on va tenter avec le link web
            // This runs only after the market link fails. It opens the https store page for the
            // same id.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getMarketWebLink(packageName))))
        }
    }

    private fun getMarketLink(packageName: String) : String{
        return "market://details?id=$packageName"
    }

    private fun getMarketWebLink(packageName: String) : String{
        return "https://play.google.com/store/apps/details?id=$packageName"
    }
}
