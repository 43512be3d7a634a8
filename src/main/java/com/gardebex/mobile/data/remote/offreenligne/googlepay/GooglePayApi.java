/*
 * Retrofit interface with two POST endpoints that share a versioned base path; each call takes the
 * payment-network segment of the URL as a string and sends its card data as the JSON body.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay;

import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.reponse.ObtenirCartesCorrepsondantesRessource;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.reponse.VerifierCarteRessource;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GooglePayApi {

    String BASE_PATH = "/verification-carte-androidpay/";
    String API_VERSION = "v1";

    /**
     * With a network segment N the path resolves to /verification-carte-androidpay/v1/N/verifier,
     * and the response is parsed into VerifierCarteRessource.
     */
    @POST(BASE_PATH + API_VERSION + "/{reseauDePaiement}/verifier")
    Call<VerifierCarteRessource> verifierCarte(@Path("reseauDePaiement") String reseauPaiement, @Body CarteActivable carteActivable);

    @POST(BASE_PATH + API_VERSION + "/{reseauDePaiement}/correspondance")
    Call<ObtenirCartesCorrepsondantesRessource> getCartesCorrespondantes(@Path("reseauDePaiement") String reseauPaiement, @Body CartesCorrespondantesBody body);
}
