/*
 * Gson response model for the correspondence call: the list of matching cards, left null when the
 * field is absent from the JSON.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay.reponse;

import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class ObtenirCartesCorrepsondantesRessource implements Serializable {
    @Expose
    public ArrayList<CarteActivable> cartesCorrespondantes;
}
