/*
 * Carries a configuration reply as an API event; the configuration service posts it only after a
 * successful call that returned a non-null body.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.events;

import com.gardebex.mobile.commun.service.Service;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.ConfigurationReponseBase;

public class SCMPAObtenirConfigurationEvent extends Service.ApiEvent {

    public final ConfigurationReponseBase configReponse;

    public SCMPAObtenirConfigurationEvent(ConfigurationReponseBase reponse) {
        configReponse = reponse;
    }
}
