/*
 * Starts the two Google Pay service calls of the verification screen: loading the cards that match
 * the incoming info, and verifying the chosen card. Each call passes the caller's UUID along.
 * Results come back to `VerificationFragment` through event bus subscriptions, not through these
 * methods.
 */
package com.gardebex.mobile.ui.googlepay.verification;

import android.content.Context;

import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosEntrant;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.service.GooglePayCartesCorrespondantesService;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.service.GooglePayVerificationCarteService;

import java.util.UUID;

public class VerificationCartePresenteur implements VerificationCarteContrat.Presenter {

    /**
     * Held between `attachView` and `detachView`; it is null after detaching.
     */
    private VerificationCarteContrat.View mView;

    public VerificationCartePresenteur() {}

    @Override
    public void attachView(VerificationCarteContrat.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void chargerListeCartes(GooglePayInfosEntrant infosEntrant, Context context, UUID uuid) {
        // Builds a new service object for every call.
        new GooglePayCartesCorrespondantesService(context, infosEntrant).call(uuid);
    }

    @Override
    public void verifierCarte(CarteActivable carteChoisie, GooglePayInfosEntrant infosEntrant, Context context, UUID uuid) {
        // Verifies exactly the card passed in, which may be null if none was chosen yet.
        new GooglePayVerificationCarteService(context, infosEntrant, carteChoisie).call(uuid);
    }
}
