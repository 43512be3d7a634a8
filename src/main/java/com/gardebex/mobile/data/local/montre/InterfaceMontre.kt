package com.gardebex.mobile.data.local.montre

import android.content.Context
import com.gardebex.mobile.commun.model.infosolde.ConsultationSoldesReponse
import com.gardebex.mobile.commun.utilitaire.ConstantesGlobales
import com.gardebex.mobile.commun.utilitaire.GsonHelper
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.offreenligne.infosolde.RequeteBase
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import java.io.IOException
import kotlin.concurrent.thread
import retrofit2.Call
import timber.log.Timber

/**
 * Phone to watch: each payload goes out as a data item on one of the watch's channels, under the
 * "reponse" key that the watch's CellulaireListenerService reads.
 */
object InterfaceMontre {

    private const val HORODATAGE = "horodatage"

    @JvmStatic
    fun synchroniserCaisses(context: Context, caisses: String, urgent: Boolean) {
        envoyer(context, ConstantesGlobales.NOM_CHANEL_COMMUNICATION_LISTE_CAISSES, caisses, urgent)
    }

    @JvmStatic
    fun syncLangue(context: Context, codeLangue: String, urgent: Boolean) {
        envoyer(context, ConstantesGlobales.NOM_CHANEL_COMMUNICATION_PREFERENCES, codeLangue, urgent)
    }

    /**
     * The Info-solde balances configured on this phone, read with its device and configuration
     * identifiers as the Info-solde screen reads them (no session): the personal site's (ADP) and
     * the business site's (ADA), each on the channel of the watch's pages, as the response's JSON.
     */
    @JvmStatic
    fun synchroniserSoldes(context: Context, urgent: Boolean) {
        PrefsManager.InfoSolde.restore(context)
        val requete = RequeteBase().apply { identifiantAppareil = PrefsManager.getPreferenceTokenAppareilKey(context) }
        val operationADP = PrefsManager.InfoSolde.preferenceTokenOperationADPKey
        val operationADA = PrefsManager.InfoSolde.preferenceTokenOperationADAKey
        val adp = PrefsManager.InfoSolde.isConfigSCMPAADP(context)
        val ada = PrefsManager.InfoSolde.isConfigSCMPAADA(context)
        thread {
            if (adp) envoyerSoldes(context, ConstantesGlobales.NOM_CHANEL_COMMUNICATION_SCMPA_ADP, urgent) {
                requete.identifiantOperation = operationADP
                ApiProvider.getInstance().adpApi.obtenirSoldesSCMPA(
                    PrefsManager.getCodeLangue(context), "", GsonHelper.obtenirGsonBuilder().create().toJson(requete))
            }
            if (ada) envoyerSoldes(context, ConstantesGlobales.NOM_CHANEL_COMMUNICATION_SCMPA_ADA, urgent) {
                ApiProvider.getInstance().infoSoldeEntrepriseApi.obtenirSoldes(requete.identifiantAppareil, operationADA)
            }
        }
    }

    /** Sends the balances that the call answers; a call that fails sends nothing. */
    private fun envoyerSoldes(context: Context, chemin: String, urgent: Boolean, appel: () -> Call<out ConsultationSoldesReponse>) {
        try {
            appel().execute().body()?.let { envoyer(context, chemin, it.rawReponse, urgent) }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    private fun envoyer(context: Context, chemin: String, reponse: String, urgent: Boolean) {
        val requete = PutDataMapRequest.create(chemin).apply {
            dataMap.putString(ConstantesGlobales.NOM_REPONSE, reponse)
            // The watch is told only of changed items: the time makes each send a change.
            dataMap.putLong(HORODATAGE, System.currentTimeMillis())
        }.asPutDataRequest()
        if (urgent) {
            requete.setUrgent()
        }
        Wearable.getDataClient(context).putDataItem(requete)
    }
}
