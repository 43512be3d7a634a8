/*
 * Opens the cheque deposit screen and reports no applicable business site. REORDER_TO_FRONT brings
 * an existing instance in the task to the front instead of creating a new one.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.rdc.RdcActivity

class DestinationDepotCheque : NavigationAuth {

    override fun navigate(context: Context) {
        val intent = Intent(context, RdcActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

        context.startActivity(intent)
    }

    override val siteMetierCible: BusinessSite get() = BusinessSite.NOT_APPLICABLE
}
