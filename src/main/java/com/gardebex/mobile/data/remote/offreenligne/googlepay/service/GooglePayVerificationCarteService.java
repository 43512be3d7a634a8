/*
 * Verifies one card against the server for the payment network named by infos.provenance, sending
 * the card given at construction as the request body. A successful response becomes a
 * VerifierCarteEvent; errors and failures are handled by the GooglePayCallBack wrapper from
 * GooglePayService.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay.service;

import android.content.Context;

import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosEntrant;
import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.event.VerifierCarteEvent;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.reponse.VerifierCarteRessource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GooglePayVerificationCarteService extends GooglePayService<VerifierCarteRessource> {

    /**
     * Unlike the correspondence service, the card comes from the caller rather than from infos;
     * infos only supplies the network.
     */
    private final CarteActivable carteAVerifier;

    public GooglePayVerificationCarteService(Context context, GooglePayInfosEntrant infos, CarteActivable carteAVerifier) {
        super(context, infos);
        this.carteAVerifier = carteAVerifier;
    }

    @Override
    protected Call<VerifierCarteRessource> getCall() {
        return ApiProvider.getInstance()
                .getGooglePayApi().verifierCarte(infos.provenance.reseauDePaiement, carteAVerifier);
    }

    @Override
    protected Callback<VerifierCarteRessource> getCallBack() {
        return new Callback<VerifierCarteRessource>() {
            @Override
            public void onResponse(Call<VerifierCarteRessource> call, Response<VerifierCarteRessource> response) {
                // Only successful responses post an event; error responses are turned into
                // GooglePayServicesErreurEvent by the decorator before reaching here.
                if (response.isSuccessful()) {
                    postResult(new VerifierCarteEvent(response.body()));
                }
            }

            @Override
            public void onFailure(Call<VerifierCarteRessource> call, Throwable t) {
            }
        };
    }
}
