/*
 * Saves the entreprise configuration: getCall sends the whole request object as the body of
 * sauvegarderConfig, and getCallBack posts the reply to the BusProvider event bus as an
 * SCMPASauvegarderConfigurationEvent. Success is judged by status alone, so the event may hold a
 * null body. A network failure posts nothing.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise;

import android.content.Context;

import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.data.remote.offreenligne.OELService;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise.reponse.SauvegarderConfigurationReponse;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.events.SCMPASauvegarderConfigurationEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SauvegarderConfigurationService extends OELService<SauvegarderConfigurationReponse> {

    /**
     * Package-private; getCall reads this same object when it builds the call, so entries added to
     * its list after construction are still sent.
     */
    SauvegarderConfigurationRequete req;

    public SauvegarderConfigurationService(SauvegarderConfigurationRequete req, Context context) {
        super(context);
        this.req = req;
    }

    @Override
    protected Call<SauvegarderConfigurationReponse> getCall() {
        return ApiProvider.getInstance().getInfoSoldeEntrepriseApi().sauvegarderConfig(req);
    }

    @Override
    protected Callback<SauvegarderConfigurationReponse> getCallBack() {
        return new Callback<SauvegarderConfigurationReponse>() {
            @Override
            public void onResponse(Call<SauvegarderConfigurationReponse> call, Response<SauvegarderConfigurationReponse> response) {
                if (response.isSuccessful()) {
                    BusProvider.getEventBus().post(new SCMPASauvegarderConfigurationEvent(response.body()));
                }
            }

            @Override
            public void onFailure(Call<SauvegarderConfigurationReponse> call, Throwable t) {

            }
        };
    }
}
