/*
 * Request body for the correspondence call: a Gson-exposed card list that starts empty and grows
 * by one card per addCarteToBody call.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay;

import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CartesCorrespondantesBody {
    @Expose
    List<CarteActivable> cartesActivables = new ArrayList<>();

    public void addCarteToBody(CarteActivable carte) {
        cartesActivables.add(carte);
    }
}
