/*
 * Opens the ConfidentialiteActivity from the home menu package with a plain intent carrying no
 * flags or extras. Unlike the other privacy destination, it does not clear activities above an
 * existing instance.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.ui.accueil.menu.confidentialite.ConfidentialiteActivity

class DestinationConfidentialiteAccueil : Navigation {

    override fun navigate(context: Context) {
        val intent = Intent(context, ConfidentialiteActivity::class.java)
        context.startActivity(intent)
    }
}
