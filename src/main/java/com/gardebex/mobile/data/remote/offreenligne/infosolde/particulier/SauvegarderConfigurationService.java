/*
 * Saves the balance display configuration through the ADPService base class. getCall posts the
 * stored SauvegarderConfigurationRequete, serialized by gson, to the save endpoint of
 * InfoSoldeParticulierAPI. getCallBack turns a successful reply into an
 * SCMPASauvegarderConfigurationEvent sent through postResult. The locale, the Struts token, gson
 * and postResult all come from the base class.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier;

import android.content.Context;

import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.events.SCMPASauvegarderConfigurationEvent;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.reponse.SauvegarderConfigurationReponse;
import com.gardebex.mobile.data.remote.preauth.ADPService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requete qui sert a sauvegarder la configuration de l'affichage des solde
 */
public class SauvegarderConfigurationService extends ADPService<SauvegarderConfigurationReponse> {

    /**
     * Package-private and not final, so code in the same package can replace the request before
     * getCall builds the call.
     */
    SauvegarderConfigurationRequete req;

    /*
    ======================================================================================================================
    Constructeurs
     */
    public SauvegarderConfigurationService(final SauvegarderConfigurationRequete requeteSauvegardeConfiguration, final Context context) {
        super(context);
        req = requeteSauvegardeConfiguration;
    }

    /*
    ======================================================================================================================
    Methodes prives
     */
    @Override
    protected Call<SauvegarderConfigurationReponse> getCall() {
        // The typed request is serialized whole, including its configuration list, into the
        // donnees field.
        return ApiProvider.getInstance().getInfoSoldeParticulierApi().sauvegarderConfigSCMPA(locale, tokenStrutsAEnvoyer, gson.toJson(req));
    }

    @Override
    protected Callback<SauvegarderConfigurationReponse> getCallBack() {
        return new Callback<SauvegarderConfigurationReponse>() {

            @Override
            public void onResponse(final Call<SauvegarderConfigurationReponse> call, final Response<SauvegarderConfigurationReponse> response) {
                // Only the status is checked, so a successful reply without a body posts an event
                // that wraps null.
                if (response.isSuccessful()) {
                    postResult(new SCMPASauvegarderConfigurationEvent(response.body()));
                }
            }

            // A failure posts no event and logs nothing.
            @Override
            public void onFailure(final Call<SauvegarderConfigurationReponse> call, final Throwable t) {

            }
        };
    }

}
