/*
 * Opens the preferences screen with a plain explicit intent that carries no extras or flags.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.ui.preferences.GardebexPreferencesActivity

/**
 * Destination préférances
 */
class DestinationPreferences : Navigation {
    override fun navigate(context: Context) {
        val intent = Intent(context, GardebexPreferencesActivity::class.java)
        context.startActivity(intent)
    }
}
