/*
 * Bus event holding an ADPServiceReponse. isErreurAdp is true when the event is built with a
 * response and false with the no-argument constructor, which leaves adpReponse null.
 */
package com.gardebex.mobile.data.remote.preauth.EventMessage;

import com.gardebex.mobile.commun.service.adp.ADPServiceReponse;

public class ADPServeurErrorEvent {
    public ADPServiceReponse adpReponse;
    public int code;
    public boolean isErreurAdp;

    public ADPServeurErrorEvent(ADPServiceReponse adpReponse) {
        this.adpReponse = adpReponse;
        isErreurAdp = true;
    }

    public ADPServeurErrorEvent() {
        isErreurAdp = false;
    }
}
