/*
 * Goes back to HomeActivity and can log the user out first. The extra tells the home screen
 * whether that logout happened.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.accueil.HomeActivity

/**
 * Retourne à la page HomeActivity
 */
class DestinationNouvelAccueil(private val toDisconnectUser: Boolean) : Navigation {

    override fun navigate(context: Context) {
        if (toDisconnectUser) {
            CombinedSession.clear(context)
        }
        Intent(context, HomeActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, any activities above an existing HomeActivity are
            // closed, and that instance gets the intent instead of a new copy being created.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("user_has_been_disconnected", toDisconnectUser)
        }.also {
            context.startActivity(it)
        }
    }
}
