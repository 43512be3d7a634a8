/*
 * Opens the in-app browser activity on the given URI and reports the signed-in user's business
 * site as its target.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.web.FureteurActivity

/**
 * Permet de rÃ©diriger vers le fureteur transactionnel.
 * L'app doit Ãªtre logguÃ©e par la banque.
 *
 */
class DestinationFureteurTransactionnel(
    private val mUri: Uri,
    val isFromInfoSolde: Boolean = false
) : NavigationAuth {

    override fun navigate(context : Context) {
        val intent = Intent(context, FureteurActivity::class.java)
        // REORDER_TO_FRONT brings an existing browser activity forward instead of stacking a
        // second one, and the URI travels as the intent data.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.data = mUri
        context.startActivity(intent)
    }

    override val siteMetierCible: BusinessSite get() {
        return CombinedSession.userInfo.businessSite
    }
}
