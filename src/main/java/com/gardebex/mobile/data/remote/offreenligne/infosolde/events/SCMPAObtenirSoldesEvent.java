/*
 * Wraps a balance consultation reply in an API event; the field is named configReponse but holds
 * balances, and it can be null.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.events;

import com.gardebex.mobile.commun.model.infosolde.ConsultationSoldesReponse;
import com.gardebex.mobile.commun.service.Service;

public class SCMPAObtenirSoldesEvent extends Service.ApiEvent {

    public final ConsultationSoldesReponse configReponse;

    public SCMPAObtenirSoldesEvent(ConsultationSoldesReponse reponse) {
        configReponse = reponse;
    }
}
