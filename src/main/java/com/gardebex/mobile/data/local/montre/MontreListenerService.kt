package com.gardebex.mobile.data.local.montre

import android.content.Intent
import com.gardebex.mobile.commun.utilitaire.ConstantesGlobales
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.locator.data.model.montre.CaissesInformationsMontre
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService

/**
 * Phone side of the watch link: answers the requests the watch sends (paths in
 * ConstantesGlobales) with the language, the Info-solde balances and the nearest branches, and opens on the phone the
 * screen the watch asks for.
 */
class MontreListenerService : WearableListenerService() {

    override fun onMessageReceived(messageEvent: MessageEvent) {
        when (messageEvent.path) {
            ConstantesGlobales.DEMANDE_MONTRE_INITIAL -> {
                InterfaceMontre.syncLangue(this, PrefsManager.getCodeLangue(this), true)
                InterfaceMontre.synchroniserSoldes(this, true)
                MontreListenerServiceUtil.obtenirCaisses(this)
            }
            ConstantesGlobales.DEMANDE_UPDATE_LISTE_CAISSE -> MontreListenerServiceUtil.obtenirCaisses(this)
            ConstantesGlobales.DEMANDE_MONTRE_OUVRIR_PAGE_ACCUEIL -> ouvrirAccueil(HomeActivity.REQUEST_INFO_SOLDE)
            ConstantesGlobales.DEMANDE_MONTRE_OUVRIR_CONFIG_SCMPA -> ouvrirAccueil(HomeActivity.REQUEST_CONFIG_INFO_SOLDE)
            ConstantesGlobales.DEMANDE_MONTRE_OUVRIR_CONFIG_HE -> ouvrirAccueil(HomeActivity.REQUEST_CONFIG_HE)
            ConstantesGlobales.DEMANDE_MONTRE_OUVRIR_LOCALISATEUR -> ouvrirAccueil(HomeActivity.REQUEST_LOCALISATEUR)
            ConstantesGlobales.DEMANDE_MONTRE_OUVRIR_DEMANDE_PERMISSION_LOCALISATION ->
                ouvrirAccueil(HomeActivity.REQUEST_MONTRE_DEMANDE_PERMISSION_LOCALISATION)
            else -> super.onMessageReceived(messageEvent)
        }
    }

    private fun ouvrirAccueil(requete: Int) {
        startActivity(
            Intent(this, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(HomeActivity.PARAM_REQUEST_ACCUEIL, requete)
        )
    }

    companion object {
        /**
         * Sent as is when the phone may not read the location; the watch then asks for the
         * permission.
         */
        @JvmField
        val CAISSES_INFOS = CaissesInformationsMontre()
    }
}
