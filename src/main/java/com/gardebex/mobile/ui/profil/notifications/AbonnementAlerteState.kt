/*
 * Models three alert subscription states, and an exhaustive when over them must handle each.
 */
package com.gardebex.mobile.ui.profil.notifications

import com.gardebex.mobile.data.model.notification.ProblemeAbonnement

sealed class AbonnementAlerteState {
    object Loading : AbonnementAlerteState()
    /**
     * The only state that carries data: the ProblemeAbonnement.
     */
    data class Error(val probleme: ProblemeAbonnement) : AbonnementAlerteState()
    object Success : AbonnementAlerteState()
}
