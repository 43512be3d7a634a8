/*
 * Loads the deposit profile and stores it in the shared RdcRessources object for later steps. It
 * also adds a locale-formatted deposit limit to that profile. When exactly one account is
 * eligible, it preselects that account in the pending bordereau request, which the confirmation
 * step later reads.
 */
package com.gardebex.mobile.domain.offreenligne.rdc

import android.content.Context

import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.rdc.RdcProfilResponse
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcProfilInfosService
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcRessources
import com.gardebex.mobile.domain.offreenligne.OelLogic
import com.gardebex.mobile.ui.BaseActivityListener
import com.gardebex.mobile.ui.util.extensions.getLocale

import io.reactivex.Observable

/**
 * Un logic qui va ervir à fouragir et assister les vues lors du processus de RDC
 */
class RdcProfilInfosLogic(context: Context, listener: BaseActivityListener, isErrorMessageHandled: Boolean) : OelLogic<RdcProfilResponse>(context, listener, isErrorMessageHandled) {

    fun getProfilRessourceObservable(): Observable<RdcProfilResponse> {
        val service = RdcProfilInfosService(this)
        return service
            .getObservable()
            .doOnError {
                // The error still reaches the subscriber; only a screen event is added.
                AnalyticsHelper.sendScreenEvent("Depot mobile - Message d'erreur")
            }
            .flatMap { profilRessource ->

                val segment = if (CombinedSession.userInfo.businessSite == BusinessSite.ADA) "Entreprises" else "Particuliers"
                AnalyticsHelper.sendUserTiming("Depot mobile", "Profil", segment, service.tempsRequete)

                // The profile must be stored before the next lines, because they change the stored
                // copy in place.
                RdcRessources.profilResponse = profilRessource

                // Formatted with the context's locale; a null limit leaves the formatted value
                // null.
                RdcRessources.profilResponse.limiteDepotFormattee = RdcRessources.profilResponse.limiteDepot?.let { NumberUtils.montantFormateur(context.getLocale(), it.toDouble()) }

                // With zero or several eligible accounts, the chosen account is left as it was for
                // the user to pick.
                if (RdcRessources.profilResponse.comptesEligibles.size == 1) {
                    RdcRessources.bordereauRequest.compteChoisi = RdcRessources.profilResponse.comptesEligibles[0]
                }
                Observable.just(profilRessource)
            }

    }

    /**
     * Tells the base logic that this request cannot be cancelled.
     */
    override fun isCancelable(): Boolean = false
}
