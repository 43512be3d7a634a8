/*
 * Opens the announcement screen, passing the update content and whether the update is forced as
 * extras.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.data.remote.informationnel.reponse.Maj
import com.gardebex.mobile.ui.annonce.AnnonceActivite
import java.io.Serializable

class DestinationAnnonce(
    private val mUpdateContent: Maj?,
    private val mEstMAJForcee: Boolean
) : Navigation {

    override fun navigate(context: Context) {
        val intent = Intent(context, AnnonceActivite::class.java)
        // The cast selects the Serializable overload of putExtra, and a null update content is
        // passed as a null extra.
        intent.putExtra(AnnonceActivite.ANNONCE_ANNONCE_PARAM, mUpdateContent as Serializable?)
        intent.putExtra(AnnonceActivite.ANNONCE_MAJ_PARAM, mEstMAJForcee)
        context.startActivity(intent)
    }
}
