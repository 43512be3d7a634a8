package com.gardebex.mobile.data.local.montre

import android.content.Context
import com.gardebex.mobile.commun.utilitaire.ConstantesGlobales
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable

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
