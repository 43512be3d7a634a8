/*
 * Fetches the entreprise configuration: getCall puts the request's device and operation
 * identifiers into the jetonAppareil and jetonConfiguration query parameters of obtenirConfig, and
 * getCallBack gives OELService a callback that publishes the reply through postResult. Only a
 * successful response with a body produces an event; a failure or an empty body publishes nothing.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise;

import android.content.Context;

import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.data.remote.offreenligne.OELService;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.RequeteBase;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise.reponse.ConfigurationReponse;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.events.SCMPAObtenirConfigurationEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigurationService extends OELService<ConfigurationReponse> {

    /**
     * Package-private and set once in the constructor; read each time getCall builds a call.
     */
    RequeteBase req;

    public ConfigurationService(Context context, RequeteBase req) {
        super(context);
        this.req = req;
    }

    @Override
    protected Call<ConfigurationReponse> getCall() {
        return ApiProvider.getInstance().getInfoSoldeEntrepriseApi().obtenirConfig(req.getIdentifiantAppareil(), req.getIdentifiantOperation());
    }

    @Override
    protected Callback<ConfigurationReponse> getCallBack() {
        return new Callback<ConfigurationReponse>() {
            @Override
            public void onResponse(Call<ConfigurationReponse> call, Response<ConfigurationReponse> response) {
                // Both checks matter because a successful status can still come with a null body,
                // which the event would otherwise carry.
                if (response.isSuccessful() && response.body() != null) {
                    postResult(new SCMPAObtenirConfigurationEvent(response.body()));
                }
            }

            @Override
            public void onFailure(Call<ConfigurationReponse> call, Throwable t) {

            }
        };
    }
}
