package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gardebex.mobile.ui.web.FureteurActivity

/**
 * Permet de rÃ©diriger vers le fureteur pour des url informationnelles.
 * Pas d'annotations pour l'analyse statique.
 * Pas besoin que l'app soit logguÃ©e par la banque pour arriver Ã  l'Ã©cran du fureteur.
 *
 */
class DestinationFureteurInformationnel(private val mUri: Uri) : Navigation {

    override fun navigate(context : Context) {
        val intent = Intent(context, FureteurActivity::class.java)
        // REORDER_TO_FRONT reuses an open browser screen, which then receives this URI as a new
        // intent rather than a fresh launch.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.data = mUri
        context.startActivity(intent)
    }
}
