/*
 * Opens the reception validation screen and passes the incoming URI as the intent data for that
 * screen to read.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.interac.InteracReceptionValidationActivity

/**
 * Destination reception virement validation
 */
class DestinationReceptionVirementValidation(private val mUri: Uri) : NavigationAuth {

    override fun navigate(context: Context) {
        val intentDestinationRecreditVirementValidation = Intent(context, InteracReceptionValidationActivity::class.java)
        // REORDER_TO_FRONT brings an existing instance of the screen to the front instead of
        // stacking a second one.
        intentDestinationRecreditVirementValidation.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intentDestinationRecreditVirementValidation.data = mUri
        context.startActivity(intentDestinationRecreditVirementValidation)
    }

    /**
     * NOT_APPLICABLE means DestinationLogin adds no site parameter for this destination.
     */
    override val siteMetierCible: BusinessSite
        get() = BusinessSite.NOT_APPLICABLE
}
