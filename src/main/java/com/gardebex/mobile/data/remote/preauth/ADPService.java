/*
 * Every call() goes through ADPServiceCallback before the caller's callback sees it. A missing
 * body, or a body flagged with isIndErreur(), is posted on the event bus as ADPServeurErrorEvent,
 * and the caller's onResponse is not invoked. Otherwise the timeout message is processed, the
 * returned token is stored, and the response is forwarded. Failures always reach the caller, and
 * I/O failures are also posted as a NetworkErrorEvent on the main thread.
 */
package com.gardebex.mobile.data.remote.preauth;

import android.content.Context;

import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.commun.service.CallbackDecorator;
import com.gardebex.mobile.commun.service.NetworkErrorEvent;
import com.gardebex.mobile.commun.service.Service;
import com.gardebex.mobile.commun.service.adp.ADPServiceReponse;
import com.gardebex.mobile.commun.utilitaire.GsonHelper;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.data.remote.preauth.EventMessage.ADPServeurErrorEvent;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * This abstract class is the base for every ADP services.
 * It wraps the callback of every ADP request to handle errors and keep the Struts token.
 * Subclasses should extend the service using their specific ADPServiceReponse subclass.
 */

public abstract class ADPService<T extends ADPServiceReponse> extends Service<T> {

    /**
     * Static, so the token from the latest accepted response of any ADP service is shared by all
     * instances and overwritten by each new one.
     */
    protected static String tokenStrutsAEnvoyer = "";
    protected Gson gson = GsonHelper.obtenirGsonBuilder().create();
    protected Context context;
    protected String locale;

    public ADPService(final Context context) {
        // Holds the application context rather than the given one. The locale is read once here,
        // so a later language change is not seen by an existing instance.
        this.context = context.getApplicationContext();
        locale = PrefsManager.getCodeLangue(context);
    }

    @Override
    protected void call(final Callback<T> callback) {
        // Wrapping at this point means every request a subclass issues passes through the error
        // and token handling below.
        super.call(new ADPServiceCallback<T>(callback) {
        });
    }

    public static class ADPServiceCallback<T extends ADPServiceReponse> extends CallbackDecorator<T> {

        ADPServiceCallback(final Callback<T> callbackToBeDecorated) {
            super(callbackToBeDecorated);
        }

        @Override
        public void onResponse(final Call<T> call, final Response<T> response) {

            try {

                // Short-circuit evaluation keeps isIndErreur() from running on a null body; in
                // that case the posted event carries a null response.
                if (response.body() == null || response.body().isIndErreur()) {
                    Timber.e("Retrofit Unexpected Error - %s", response.message());
                    BusProvider.getEventBus().post(new ADPServeurErrorEvent(response.body()));
                } else if (response.body() != null) {
                    response.body().traiterMessageTimeout();
                    // The token is stored before forwarding, so a follow-up request made from the
                    // caller's callback already sends the new token.
                    ADPService.tokenStrutsAEnvoyer = response.body().getTokenStruts();
                    super.onResponse(call, response);
                }
            } catch (NullPointerException e) {
                Timber.e(e);
            }
        }

        @Override
        public void onFailure(final Call<T> call, final Throwable t) {
            // The caller's onFailure runs first for every kind of failure; only an IOException
            // also produces a bus event.
            super.onFailure(call, t);
            if (t instanceof IOException) {
                final NetworkErrorEvent networkErrorEvent = new NetworkErrorEvent(t.getMessage());
                BusProvider.getEventBus().postOnMainThread(networkErrorEvent);
            }
            Timber.e("Retrofit Network Error - %s", t.getMessage());
        }
    }
}
