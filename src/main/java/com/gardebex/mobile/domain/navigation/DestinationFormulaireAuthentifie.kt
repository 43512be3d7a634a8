package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.web.FureteurActivity

/**
 * Permet de rÃ©diriger vers une destination des formulaires authentifiÃ©s.
 * L'app doit Ãªtre logguÃ©e par la banque.
 *
 */
class DestinationFormulaireAuthentifie(private val mUri: Uri) : NavigationAuth {

    override fun navigate(context : Context) {
        val intent = Intent(context, FureteurActivity::class.java)
        // REORDER_TO_FRONT brings an existing browser screen forward instead of stacking a second
        // one, so the new URI arrives as a new intent to that instance.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.data = mUri
        context.startActivity(intent)
    }

    /**
     * The site is read from the session at each call, so it follows the logged-in user at
     * navigation time.
     */
    override val siteMetierCible: BusinessSite get() {
        return CombinedSession.userInfo.businessSite
    }
}
