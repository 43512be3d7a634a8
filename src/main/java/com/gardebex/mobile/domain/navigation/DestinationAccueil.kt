/*
 * Navigates to the home activity, optionally clearing the combined session first. It passes extras
 * telling the home screen whether the user was disconnected and with what message.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.accueil.HomeActivity

class DestinationAccueil(
    private val toDisconnectUser: Boolean = false,
    private val customMessage: String = ""
) : Navigation {


    override fun navigate(context: Context) {

        // Clearing happens before startActivity, so the home screen starts with the session
        // already cleared.
        if (toDisconnectUser) CombinedSession.clear(context)

        val intent = Intent(context, HomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing home instance and drops the activities
        // above it; that instance then gets the extras through onNewIntent.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("user_has_been_disconnected", toDisconnectUser)
        intent.putExtra("user_has_been_disconnected_custom_message", customMessage)

        context.startActivity(intent)
    }


}
