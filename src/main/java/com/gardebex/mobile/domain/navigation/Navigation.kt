package com.gardebex.mobile.domain.navigation

import android.content.Context

/***
 * Interface pour implémenter un endroit ou vers où l'utilisateur peut naviguer
 */

interface Navigation {
    /**
     * Implementations act from the given context; some, like DestinationTNR, ignore it.
     */
    fun navigate(context: Context)
}
