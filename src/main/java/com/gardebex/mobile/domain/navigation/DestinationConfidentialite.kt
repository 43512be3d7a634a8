/*
 * Opens the ConfidentialiteActivity from the ui.confidentialite package, reusing an existing
 * instance and closing any activities above it.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.ui.confidentialite.ConfidentialiteActivity

class DestinationConfidentialite : Navigation {

    override fun navigate(context: Context) {
        val intent = Intent(context, ConfidentialiteActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
    }
}
