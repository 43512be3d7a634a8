/*
 * Abstract Navigation base holding an optional Maj update content and the shared action_continuer
 * constant; subclasses supply navigate.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context

import com.gardebex.mobile.data.remote.informationnel.reponse.Maj

abstract class NavigationAvecAnnonce : Navigation {

    companion object {
        const val ACTION_CONTINUER : String = "action_continuer"
    }

    var mUpdateContent: Maj? = null

    abstract override fun navigate(context: Context)

}
