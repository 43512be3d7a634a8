/*
 * Picks an Interac screen from a redirect value, either ongoing transfer management or the Interac
 * menu, and targets no particular business site. RedirectionInterac.from turns a text parameter
 * into that value.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.interac.InteracActivity
import com.gardebex.mobile.ui.interac.transfer.manage.InteracTransfersManageActivity

/**
 * Permet de rediriger vers le transfert interac.
 *
 */
class DestinationInterac(val redirect: RedirectionInterac) : NavigationAuth {
    override fun navigate(context : Context) {
        // The when covers every enum constant, so no else branch is needed, and adding a constant
        // forces a new branch here.
        val intent = when (redirect) {
            RedirectionInterac.MANAGE_ONGOING_TRANSFER -> InteracTransfersManageActivity.newIntent(context, isRedirected = true)
            RedirectionInterac.INTERAC_CONTEXT_MENU -> {InteracActivity.newIntent(context)}
        }
        context.startActivity(intent)
    }

    override val siteMetierCible: BusinessSite get() {
        return BusinessSite.NOT_APPLICABLE
    }

    enum class RedirectionInterac(val redirection: String) {
        MANAGE_ONGOING_TRANSFER("suivi_en_cours"),
        INTERAC_CONTEXT_MENU("menu_en_context");

        companion object {
            /**
             * Maps each redirection text to its constant and is built once, when the companion
             * object loads.
             */
            private val map = values().associateBy(RedirectionInterac::redirection)
            /**
             * Null or unknown text falls back to the menu. For example, from("suivi_en_cours")
             * gives MANAGE_ONGOING_TRANSFER, while from("x") or from(null) gives
             * INTERAC_CONTEXT_MENU.
             */
            fun from(type: String?) = map[type] ?: INTERAC_CONTEXT_MENU
        }
    }

    companion object {
        const val PARAM_REDIRECT = "redirect"
    }
}
