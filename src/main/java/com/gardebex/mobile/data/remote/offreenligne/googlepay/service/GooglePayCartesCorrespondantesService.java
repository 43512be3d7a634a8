/*
 * Queries the server for cards matching the one described by the incoming infos. getCall packs the
 * card fields from infos into a single-card body and addresses the payment network named by
 * infos.provenance, and getCallBack turns a successful response into an
 * ObtenirCartesCorrespondantesEvent. Errors are posted by the GooglePayCallBack that
 * GooglePayService.call wraps around callbacks.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay.service;

import android.content.Context;

import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosEntrant;
import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.CartesCorrespondantesBody;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.event.ObtenirCartesCorrespondantesEvent;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.reponse.ObtenirCartesCorrepsondantesRessource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GooglePayCartesCorrespondantesService extends GooglePayService<ObtenirCartesCorrepsondantesRessource> {

    public GooglePayCartesCorrespondantesService(Context context, GooglePayInfosEntrant infos) {
        super(context,infos);
    }

    @Override
    protected Call<ObtenirCartesCorrepsondantesRessource> getCall() {
        // Fields are passed straight from infos; this service sends a body holding exactly this
        // one card.
        CarteActivable carteActivable = new CarteActivable(infos.panReferenceID, infos.panLast4, infos.tokenReferenceID, infos.dpanLast4);
        CartesCorrespondantesBody cartesCorrespondantesBody = new CartesCorrespondantesBody();
        cartesCorrespondantesBody.addCarteToBody(carteActivable);
        return ApiProvider.getInstance()
                .getGooglePayApi().getCartesCorrespondantes(infos.provenance.reseauDePaiement, cartesCorrespondantesBody);
    }

    @Override
    protected Callback<ObtenirCartesCorrepsondantesRessource> getCallBack() {
        return new Callback<ObtenirCartesCorrepsondantesRessource>() {
            @Override
            public void onResponse(Call<ObtenirCartesCorrepsondantesRessource> call, Response<ObtenirCartesCorrepsondantesRessource> response) {
                // A non-successful response posts nothing here; through GooglePayCallBack such
                // responses never reach this callback and are posted as
                // GooglePayServicesErreurEvent instead.
                if (response.isSuccessful()) {
                    postResult(new ObtenirCartesCorrespondantesEvent(response.body()));
                }
            }

            // GooglePayCallBack.onFailure posts the error event without delegating, so this method
            // is not reached through that decorator.
            @Override
            public void onFailure(Call<ObtenirCartesCorrepsondantesRessource> call, Throwable t) {
            }
        };
    }
}
