/*
 * Opens the Interac reception screen for one payment id, using the intent factory of that
 * activity.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.interac.reception.InteracReceptionActivity

class DestinationReceptionInteracNatif (private val paymentId : String) : NavigationAuth {

    override val siteMetierCible: BusinessSite
        get() = BusinessSite.NOT_APPLICABLE

    override fun navigate(context: Context) {
        context.startActivity(InteracReceptionActivity.newIntent(context, paymentId))
    }
}
