/*
 * Opens the same insurance installation details screen as the alert destination, but in RADAR
 * mode, and forwards identical eligibility, identity, signature and insurance values. It always
 * reports ADP as its target business site.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import com.gardebex.mobile.data.model.dragon.InsuranceProductInfo
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.sommaire.InstallationAssuranceDetailsActivity
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeEligibiliteAssurance

/** Permet de rÃ©diriger vers les informations sur l'offre au radar.
 * L'app doit Ãªtre logguÃ©e par la banque.
 *
 */
class DestinationInstallationRadarDetails(private val carEligibility: TypeEligibiliteAssurance?,
                                          private val homeEligibility: TypeEligibiliteAssurance?,
                                          private val numeroIndividu: String?,
                                          private val signature: String?,
                                          private val  insuranceInfo: InsuranceProductInfo) : NavigationAuth {
    override fun navigate(context : Context) {
        // Only the RADAR type differs from the alert destination. The nullable car and home
        // eligibility, individual number and signature are forwarded unchecked, so any null
        // handling is left to newIntent.
        context.startActivity(InstallationAssuranceDetailsActivity.newIntent(context,
                                                                             InstallationAssuranceDetailsActivity.TypeDetails.RADAR,
                                                                             carEligibility,
                                                                             homeEligibility,
                                                                             numeroIndividu,
                                                                             signature,
                                                                             insuranceInfo))
    }

    override val siteMetierCible: BusinessSite get() {
        // The ADP target is fixed here and does not depend on who is signed in.
        return BusinessSite.ADP
    }
}
