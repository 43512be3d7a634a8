/*
 * Serializable error value read and written through its public fields. By default it has an empty
 * message, no phone-number requirement, INCONNU provenance and the ERREUR message type.
 */
package com.gardebex.mobile.data.model.googlepay;

import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum;

import java.io.Serializable;

public class GooglePayErreur implements Serializable {
    public String message = "";
    public Boolean isBesoinNoTelephone = false;
    public GooglePayInfosEntrant.Provenance provenance = GooglePayInfosEntrant.Provenance.INCONNU;
    public TypeMessageEnum typeMessage = TypeMessageEnum.ERREUR;
}
