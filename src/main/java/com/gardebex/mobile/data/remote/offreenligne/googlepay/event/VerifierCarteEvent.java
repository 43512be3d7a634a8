/*
 * Event posted after a successful card verification call, wrapping the parsed response body as
 * Retrofit returned it.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay.event;

import com.gardebex.mobile.commun.service.Service;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.reponse.VerifierCarteRessource;

public class VerifierCarteEvent extends Service.ApiEvent {

    public final VerifierCarteRessource verifierCarteRessource;

    public VerifierCarteEvent(VerifierCarteRessource verifierCarteRessource) {
        this.verifierCarteRessource = verifierCarteRessource;
    }
}
