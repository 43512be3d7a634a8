/*
 * Requests the account balances through the ADPService base class. getCall serializes the stored
 * request, and getCallBack turns the reply into an SCMPAObtenirSoldesEvent posted through
 * postResult. Unlike the configuration fetch, this call goes through the ADP API from ApiProvider,
 * not the info-solde particulier API. The constructor takes the request first and the context
 * second, the reverse of ConfigurationService.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier;

import android.content.Context;

import com.gardebex.mobile.commun.model.infosolde.ConsultationSoldesReponseParticulier;
import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.RequeteBase;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.events.SCMPAObtenirSoldesEvent;
import com.gardebex.mobile.data.remote.preauth.ADPService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Requete qui sert a consulter les solde
 */
public class ConsultationSoldeService extends ADPService<ConsultationSoldesReponseParticulier> {
    /**
     * Final, so the request being sent cannot be swapped after construction.
     */
    private final RequeteBase req;

    /*
    ======================================================================================================================
    Constructeurs
     */
    public ConsultationSoldeService(final RequeteBase requeteConfiguration, final Context context) {
        super(context);
        req = requeteConfiguration;
    }

    /*
    ======================================================================================================================
    Methodes prives
     */
    @Override
    protected Call<ConsultationSoldesReponseParticulier> getCall() {

        // The request goes out as JSON in the donnees field. The locale, tokenStrutsAEnvoyer and
        // gson values come from the base class.
        return ApiProvider.getInstance().getADPApi().obtenirSoldesSCMPA(locale, tokenStrutsAEnvoyer, gson.toJson(req));
    }

    @Override
    protected Callback<ConsultationSoldesReponseParticulier> getCallBack() {
        return new Callback<ConsultationSoldesReponseParticulier>() {

            @Override
            public void onResponse(final Call<ConsultationSoldesReponseParticulier> call, final Response<ConsultationSoldesReponseParticulier> response) {
                // Only the HTTP status is checked, so a successful reply with no body still posts
                // an event that wraps null.
                if (response.isSuccessful()) {
                    postResult(new SCMPAObtenirSoldesEvent(response.body()));
                }
            }

            @Override
            public void onFailure(final Call<ConsultationSoldesReponseParticulier> call, final Throwable t) {
                // A failure is only logged at debug level, and no event is posted.
                Timber.d("Failure when calling ConsultationSoldeService");
            }
        };
    }

}
