/*
 * Fetches the balance display configuration through the ADPService base class. getCall builds the
 * Retrofit call from the stored request, and getCallBack turns the reply into an
 * SCMPAObtenirConfigurationEvent. The base class supplies locale, the Struts token, gson and
 * postResult, and it decides when these two methods run. Only a successful reply that has a body
 * produces an event.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier;

import android.content.Context;

import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.RequeteBase;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.events.SCMPAObtenirConfigurationEvent;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.reponse.ConfigurationReponse;
import com.gardebex.mobile.data.remote.preauth.ADPService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requete qui sert a obtenir la configuration de l'affichage des solde
 */
public class ConfigurationService extends ADPService<ConfigurationReponse> {
    /**
     * The request given to the constructor, serialized again each time getCall runs.
     */
    RequeteBase req;

    /*
    ======================================================================================================================
    Constructeurs
     */
    public ConfigurationService(final Context context, final RequeteBase requeteConfiguration) {
        super(context);
        req = requeteConfiguration;
    }

    /*
    ======================================================================================================================
    Methodes prives
     */
    @Override
    protected Call<ConfigurationReponse> getCall() {
        // The whole request object is serialized to JSON by gson and sent as the donnees form
        // field, along with the locale and Struts token fields.
        return ApiProvider.getInstance().getInfoSoldeParticulierApi().obtenirConfigSCMPA(locale, tokenStrutsAEnvoyer, gson.toJson(req));
    }

    @Override
    protected Callback<ConfigurationReponse> getCallBack() {
        return new Callback<ConfigurationReponse>() {

            @Override
            public void onResponse(final Call<ConfigurationReponse> call, final Response<ConfigurationReponse> response) {
                // Requiring a non-null body means a subscriber never receives an event whose
                // configReponse is null.
                if (response.isSuccessful() && response.body() != null) {
                    postResult(new SCMPAObtenirConfigurationEvent(response.body()));
                }
            }

            // Network or conversion failures and non-successful statuses post no event and log
            // nothing.
            @Override
            public void onFailure(final Call<ConfigurationReponse> call, final Throwable t) {

            }
        };
    }

}
