/*
 * Runs the final confirmation step of a mobile deposit: it calls RdcConfirmService for one
 * bordereau id and turns the response into a confirmation message string. On success it sends
 * timing and action analytics, then clears the shared RdcRessources data. On error it also clears
 * that data before the error reaches the subscriber. The analytics values come from RdcRessources,
 * so they must be read before reset runs.
 */
package com.gardebex.mobile.domain.offreenligne.rdc

import android.content.Context

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.oel.Probleme
import com.gardebex.mobile.data.model.rdc.RdcBordereauConfirmationResponse
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcConfirmService
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcRessources
import com.gardebex.mobile.commun.model.produit.TypeProduit
import com.gardebex.mobile.domain.offreenligne.OelLogic
import com.gardebex.mobile.ui.BaseActivityListener

import io.reactivex.Observable

import java.math.RoundingMode

import timber.log.Timber

/**
 * Un logic qui va servir à fouragir et assister les vues lors du processus de RDC
 */
class RdcConfirmLogic(context: Context, listener: BaseActivityListener, isErrorMessageHandled: Boolean) : OelLogic<RdcBordereauConfirmationResponse>(context, listener, isErrorMessageHandled) {

    /**
     * Emits the text of the first CONFIRMATION-type message, or an empty string when there is
     * none.
     */
    fun getConfirmBordereau(bordereauId: String): Observable<String> {
        val service = RdcConfirmService(bordereauId, this)
        return service
            .getObservable()
            .doOnError { e ->
                reset()
                // doOnError does not swallow the error: reset has already cleared the data, and
                // the error still reaches the subscriber.
                AnalyticsHelper.sendScreenEvent("Depot mobile - Message d'erreur")
                Timber.e(e.toString())
                AppMonitoring.recordException("Rdc", Exception(e.toString()))

            }
            .flatMap { confirmationBordereauRessource ->

                val segment = if (CombinedSession.userInfo.businessSite == BusinessSite.ADA) "Entreprises" else "Particuliers"
                // The request duration measured by the service is reported under the same business
                // or personal segment used elsewhere in this flow.
                AnalyticsHelper.sendUserTiming("Depot mobile", "Confirmation", segment, service.tempsRequete)
                AnalyticsHelper.sendScreenEvent("Depot mobile - Confirmation")

                // These values are read from shared state before reset at the end of this block
                // wipes them.
                val productType = RdcRessources.bordereauRequest.compteChoisi?.typeProduit
                val valueSegment = "Depot mobile - ${if (CombinedSession.userInfo.businessSite != BusinessSite.ADA) "Particuliers" else "Entreprises"}"
                val valueToStore = if (TypeProduit.EOP == productType) "EOP" else "ES"
                val valueStored = "Saisie ${if (RdcRessources.cheque.isAvantAutoCapture) "automatique" else "manuelle"}"
                // The amount is rounded half-up to a whole number for the event value, so 12.50
                // gives 13 and 12.49 gives 12.
                RdcRessources.cheque.montant.setScale(0, RoundingMode.HALF_UP)?.toInt()?.let { valueAmount ->
                    AnalyticsHelper.sendActionEvent("Depot mobile - Confirmation", valueSegment, valueToStore, valueStored, valueAmount)
                }
                // Clears the inherited subscriptions and the shared deposit data once analytics no
                // longer need them.
                reset()

                // A null message list is treated as empty, so the result falls back to "".
                val messageConfirmation = (confirmationBordereauRessource.messages ?: emptyList()).firstOrNull { message -> Probleme.TypeMessage.CONFIRMATION == message.type }?.message
                    ?: ""

                // A GRAVE, ERREUR or CRITIQUE message is only logged and recorded; the stream
                // still emits the confirmation text.
                val exception = (confirmationBordereauRessource.messages ?: emptyList()).firstOrNull { message -> Probleme.TypeMessage.GRAVE == message.type || Probleme.TypeMessage.ERREUR == message.type || Probleme.TypeMessage.CRITIQUE == message.type }
                Timber.e(exception.toString())
                AppMonitoring.recordException("Rdc", Exception(exception.toString()))
                Observable.just(messageConfirmation)
            }
    }

    // Remise à zéro des données et annulation des abonnements en cours.
    internal fun reset() {
        compositeDisposable.dispose()
        RdcRessources.resetData()
    }

    /**
     * Tells the base logic that this request cannot be cancelled.
     */
    override fun isCancelable(): Boolean = false
}
