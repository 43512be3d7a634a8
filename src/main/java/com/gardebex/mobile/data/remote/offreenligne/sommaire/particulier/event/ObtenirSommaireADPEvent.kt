/*
 * Wraps the summary response, null when a successful call had no body, as an ApiEvent.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.event

import com.gardebex.mobile.commun.service.Service
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse.SommaireReponseADP

class ObtenirSommaireADPEvent(
    val sommaireReponseADP: SommaireReponseADP?
) : Service.ApiEvent()
