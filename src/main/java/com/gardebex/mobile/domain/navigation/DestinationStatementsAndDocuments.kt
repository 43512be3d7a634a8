/*
 * Opens the statements and documents screen through its intent factory. It declares ADP as its
 * business site.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.statementsanddocuments.StatementsAndDocumentsActivity

/**
 * Destination statements and documents
 */
class DestinationStatementsAndDocuments : NavigationAuth {
    override val siteMetierCible: BusinessSite get() = BusinessSite.ADP

    override fun navigate(context: Context) {
        context.startActivity(StatementsAndDocumentsActivity.newIntent(context))
    }
}
