/*
 * Event carrying the Problemes built by the Google Pay callback decorator when a call fails,
 * posted on the event bus.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay.event;

import com.gardebex.mobile.commun.service.Service;
import com.gardebex.mobile.data.model.oel.Problemes;

public class GooglePayServicesErreurEvent extends Service.ApiEvent {

    public final Problemes problemes;

    public GooglePayServicesErreurEvent(Problemes problemes) {
        this.problemes = problemes;
    }
}
