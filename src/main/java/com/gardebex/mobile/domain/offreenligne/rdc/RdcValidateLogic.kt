/*
 * Sends a bordereau request for server validation and stores the response in
 * RdcRessources.bordereauResponse. Every returned message is logged and recorded. Only one backend
 * problem number, an amount mismatch, is passed to the caller. When that problem is absent, the
 * caller gets an all-null Probleme in its place.
 */
package com.gardebex.mobile.domain.offreenligne.rdc

import android.content.Context

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.oel.Probleme
import com.gardebex.mobile.data.model.rdc.RdcBordereauRequest
import com.gardebex.mobile.data.model.rdc.RdcBordereauResponse
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcRessources
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcValidateService
import com.gardebex.mobile.domain.offreenligne.OelLogic
import com.gardebex.mobile.ui.BaseActivityListener

import io.reactivex.Observable

import timber.log.Timber

/**
 * Un logic qui va servir à fouragir et assister les vues lors du processus de RDC
 */
class RdcValidateLogic(context: Context, listener: BaseActivityListener, isErrorMessageHandled: Boolean) : OelLogic<RdcBordereauResponse>(context, listener, isErrorMessageHandled) {

    companion object {

        /**
         * The only problem number this logic passes to the caller; any other number is just
         * logged.
         */
        private const val ERREUR_BACKEND_MONTANT_DETECTE_VS_SAISI_DIFFERENT = "DCH000100"
    }

    /**
     * Emits the mismatch problem if the server reported it, otherwise an empty Probleme.
     */
    fun validateInput(rdcBordereauRessource: RdcBordereauRequest): Observable<Probleme> {

        val service = RdcValidateService(rdcBordereauRessource, this)
        return service
            .getObservable()
            .doOnError { e ->
                AnalyticsHelper.sendScreenEvent("Depot mobile - Message d'erreur")
                Timber.e(e.toString())
                AppMonitoring.recordException("Rdc", Exception(e.toString()))

            }
            .flatMap { bordereauRessource ->

                val segment = if (CombinedSession.userInfo.businessSite == BusinessSite.ADA) "Entreprises" else "Particuliers"
                AnalyticsHelper.sendUserTiming("Depot mobile", "Validation", segment, service.tempsRequete)

                RdcRessources.bordereauResponse = bordereauRessource
                val erreurs = bordereauRessource.messages

                // Any message counts here, whatever its type, and the whole list is recorded.
                if ((erreurs ?: emptyList()).isNotEmpty()) {
                    AnalyticsHelper.sendScreenEvent("Depot mobile - Message d'erreur")
                    Timber.e(erreurs.toString())
                    AppMonitoring.recordException("Rdc", Exception(erreurs.toString()))

                }

                // Only the first message with the mismatch number is kept.
                val erreur = (erreurs ?: emptyList()).firstOrNull { probleme ->
                    ERREUR_BACKEND_MONTANT_DETECTE_VS_SAISI_DIFFERENT == probleme.numero
                }

                if (erreur != null) {
                    AnalyticsHelper.sendErrorEvent("Depot mobile - Message d'erreur", "Erreur", "", "Erreur " + erreur.numero)
                    Timber.e(erreur.toString())
                    AppMonitoring.recordException("Rdc", Exception(erreur.toString()))
                }

                // RxJava 2 does not allow null emissions, so an all-null Probleme stands for no
                // error and callers must check its fields.
                Observable.just(erreur ?: Probleme(null, null, null, null, null))
            }
    }

    /**
     * Tells the base logic that this request cannot be cancelled.
     */
    override fun isCancelable(): Boolean = false
}
