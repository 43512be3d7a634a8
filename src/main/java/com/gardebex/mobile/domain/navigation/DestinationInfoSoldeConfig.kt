/*
 * Opens the InfoSolde configuration screen with a position in the extras, and targets whichever
 * business site the caller supplied.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.infosolde.ConfigurationActivity

/**
 * Permet d'acceder directement d'acceder a la configuration de InfoSolde (notification)
 *
 */
class DestinationInfoSoldeConfig(private val businessSite: BusinessSite, private val position: Int = -1) : NavigationAuth {
    override fun navigate(context: Context) {
        val intent = Intent(context, ConfigurationActivity::class.java)
        val bundle = Bundle()
        // The position is stored under the "POSITION" key and is -1 when the caller gives none.
        bundle.putInt("POSITION", position)
        intent.putExtras(bundle)
        // CLEAR_TOP with SINGLE_TOP reuses a configuration screen already in the task and closes
        // the activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
    }

    override val siteMetierCible: BusinessSite get() {
        return businessSite
    }
}
