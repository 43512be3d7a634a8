package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Permet de lancer une application installÃ©e sur l'appareil ou de rediriger vers le Google Store si elle n'est pas installÃ©e.
 *
 */
class DestinationLancerApplication(private val mNomPackage: String?) : Navigation {
    override fun navigate(context : Context) {
        // A null package name does nothing, with no store redirect.
        if (mNomPackage != null) {
            var intent = context.packageManager.getLaunchIntentForPackage(mNomPackage)
            // When the app is not installed, a store details page for that package opens instead.
            if (intent == null) {
                intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse("market://details?id=$mNomPackage")
            }
            context.startActivity(intent)
        }
    }
}
