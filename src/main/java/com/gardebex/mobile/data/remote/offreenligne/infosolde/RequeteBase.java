/*
 * Carries the device and operation identifiers: the fetch services read them into query
 * parameters, and SauvegarderConfigurationRequete inherits them into its POST body.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde;

import com.google.gson.annotations.Expose;

public class RequeteBase {

    @Expose
    private String identifiantAppareil;

    @Expose
    private String identifiantOperation;

    public String getIdentifiantAppareil() {
        return identifiantAppareil;
    }

    public void setIdentifiantAppareil(String identifiantAppareil) {
        this.identifiantAppareil = identifiantAppareil;
    }

    public String getIdentifiantOperation() {
        return identifiantOperation;
    }

    public void setIdentifiantOperation(String identifiantOperation) {
        this.identifiantOperation = identifiantOperation;
    }
}
