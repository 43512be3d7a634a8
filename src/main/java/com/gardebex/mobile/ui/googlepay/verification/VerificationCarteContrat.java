/*
 * Contract between the card verification screen and its presenter. The view shows the cards to
 * verify, while the presenter is attached to a view and starts loading the cards and verifying the
 * chosen one.
 */
package com.gardebex.mobile.ui.googlepay.verification;

import android.content.Context;

import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosEntrant;

import java.util.UUID;

interface VerificationCarteContrat {

    interface View {

        void afficherCartesAVerifier();

    }

    interface Presenter {

        void attachView(View view);

        void detachView();

        void chargerListeCartes(GooglePayInfosEntrant infosEntrant, Context context, UUID uuid);

        void verifierCarte(CarteActivable carteChoisie, GooglePayInfosEntrant infosEntrant, Context context, UUID uuid);

    }

}
