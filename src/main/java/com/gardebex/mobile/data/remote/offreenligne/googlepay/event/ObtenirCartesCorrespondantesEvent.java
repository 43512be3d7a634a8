/*
 * Event posted after a successful correspondence call; it wraps the parsed response body exactly
 * as Retrofit returned it, which may be null for an empty body.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay.event;

import com.gardebex.mobile.commun.service.Service;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.reponse.ObtenirCartesCorrepsondantesRessource;

public class ObtenirCartesCorrespondantesEvent extends Service.ApiEvent {

    public final ObtenirCartesCorrepsondantesRessource obtenirCartesCorrepsondantesRessource;

    public ObtenirCartesCorrespondantesEvent(ObtenirCartesCorrepsondantesRessource obtenirCartesCorrepsondantesRessource) {
        this.obtenirCartesCorrepsondantesRessource = obtenirCartesCorrepsondantesRessource;
    }

}
