/*
 * Event carrying the summary body after a successful request; the body may be null.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.event

import com.gardebex.mobile.commun.service.Service
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.reponse.SommaireReponseADA

class ObtenirSommaireADAEvent(
    val sommaireReponseADA: SommaireReponseADA?
) : Service.ApiEvent()
