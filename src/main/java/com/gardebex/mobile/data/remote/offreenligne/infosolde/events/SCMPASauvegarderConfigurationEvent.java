/*
 * Carries the reply to a configuration save as an API event; the save service posts it on any
 * successful HTTP status, so it can wrap null.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.events;

import com.gardebex.mobile.commun.service.Service;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.SauvegarderConfigurationReponseBase;

public class SCMPASauvegarderConfigurationEvent extends Service.ApiEvent {

    public final SauvegarderConfigurationReponseBase configReponse;

    public SCMPASauvegarderConfigurationEvent(SauvegarderConfigurationReponseBase reponse) {
        configReponse = reponse;
    }
}
