package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.ui.infosolde.ConsultationActivity

/**
 * Permet d'acceder directement d'acceder a la liste des comptes de InfoSolde (notification)
 *
 */
class DestinationInfoSolde : Navigation {
    override fun navigate(context: Context) {
        val intent = Intent(context, ConsultationActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing consultation screen and finishes those
        // above it instead of recreating it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
    }

}
