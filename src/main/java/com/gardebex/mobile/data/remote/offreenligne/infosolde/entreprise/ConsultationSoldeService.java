/*
 * Fetches the balances for the entreprise tiles, sending the same two identifiers as query
 * parameters of obtenirSoldes. Unlike ConfigurationService it posts straight to the BusProvider
 * event bus instead of calling postResult. A failure posts a NetworkErrorEvent, so subscribers
 * still get an answer.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise;

import android.content.Context;

import com.gardebex.mobile.commun.model.infosolde.ConsultationSoldesReponseEntreprise;
import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.commun.service.NetworkErrorEvent;
import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.data.remote.offreenligne.OELService;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.RequeteBase;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.events.SCMPAObtenirSoldesEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsultationSoldeService extends OELService<ConsultationSoldesReponseEntreprise> {
    private final RequeteBase req;

    /**
     * The request comes first here, the reverse of ConfigurationService's constructor order.
     */
    public ConsultationSoldeService(RequeteBase req, Context context) {
        super(context);
        this.req = req;
    }

    @Override
    protected Call<ConsultationSoldesReponseEntreprise> getCall() {
        return ApiProvider.getInstance().getInfoSoldeEntrepriseApi().obtenirSoldes(req.getIdentifiantAppareil(), req.getIdentifiantOperation());
    }

    @Override
    protected Callback<ConsultationSoldesReponseEntreprise> getCallBack() {
        return new Callback<ConsultationSoldesReponseEntreprise>() {
            @Override
            public void onResponse(Call<ConsultationSoldesReponseEntreprise> call, Response<ConsultationSoldesReponseEntreprise> response) {
                // Only the status is checked, so a successful reply with no body posts an
                // SCMPAObtenirSoldesEvent holding null.
                if (response.isSuccessful()) {
                    BusProvider.getEventBus().post(new SCMPAObtenirSoldesEvent(response.body()));
                }
            }

            @Override
            public void onFailure(Call<ConsultationSoldesReponseEntreprise> call, Throwable t) {
                // The Throwable's message can be null, and the event then carries null text.
                BusProvider.getEventBus().post(new NetworkErrorEvent(t.getMessage()));
            }
        };
    }
}
