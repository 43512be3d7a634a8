/*
 * Retrofit endpoint declarations for the entreprise balance feature; each path is relative to the
 * base URL of the Retrofit instance that creates this interface.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise;

import com.gardebex.mobile.commun.model.infosolde.ConsultationSoldesReponseEntreprise;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise.reponse.ConfigurationReponse;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise.reponse.SauvegarderConfigurationReponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InfoSoldeEntrepriseAPI {

    String BASE_PATH = "info-solde-entr/";

    @GET(BASE_PATH + "v1/configuration/obtenir?type=E&plateforme=android")
    Call<ConfigurationReponse> obtenirConfig(
            @Query("jetonAppareil") String jetonAppareil,
            @Query("jetonConfiguration") String jetonConfiguration);

    @GET(BASE_PATH + "v1/configuration/solde?type=E&plateforme=android")
    Call<ConsultationSoldesReponseEntreprise> obtenirSoldes(
            @Query("jetonAppareil") String jetonAppareil,
            @Query("jetonConfiguration") String jetonConfiguration);

    /**
     * The converter serializes the whole request object, identifiers included, into the POST body.
     */
    @POST(BASE_PATH + "v1/configuration/sauvegarder?type=E&plateforme=android")
    Call<SauvegarderConfigurationReponse> sauvegarderConfig(@Body SauvegarderConfigurationRequete req);
}
