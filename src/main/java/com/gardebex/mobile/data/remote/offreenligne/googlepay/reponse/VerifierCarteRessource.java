/*
 * Gson response model for card verification, holding the activation data as a single string.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay.reponse;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class VerifierCarteRessource implements Serializable {
    @Expose
    public String donneesActivation;
}
