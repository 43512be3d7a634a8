/*
 * Declares the Retrofit endpoints for reading and saving the balance display configuration. Each
 * endpoint posts three form-encoded fields: the locale, the Struts token and a donnees payload.
 * Both endpoints share BASE_PATH, and they differ only by the msgId=sauvegarder query parameter.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier;

import com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.reponse.ConfigurationReponse;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.reponse.SauvegarderConfigurationReponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InfoSoldeParticulierAPI {

    /**
     * It has no leading slash, so Retrofit resolves it against the base URL. The trailing slash
     * keeps it separate from api/v1.
     */
    public static final String BASE_PATH = "info-solde-part/";

    /**
     * Obtenir la configuration pour le SCMPA
     */
    @POST(BASE_PATH + "api/v1/configuration")
    @FormUrlEncoded
    Call<ConfigurationReponse> obtenirConfigSCMPA(@Field("locale") String Locale,
                                                  @Field("org.apache.struts.taglib.html.TOKEN") String token,
                                                  @Field("donnees") String dataCrypted);

    /**
     * Sauvegarder la configuration pour le SCMPA
     */
    @POST(BASE_PATH + "api/v1/configuration?msgId=sauvegarder")
    @FormUrlEncoded
    Call<SauvegarderConfigurationReponse> sauvegarderConfigSCMPA(@Field("locale") String Locale,
                                                                 @Field("org.apache.struts.taglib.html.TOKEN") String token, @Field("donnees") String dataCrypted);
}
