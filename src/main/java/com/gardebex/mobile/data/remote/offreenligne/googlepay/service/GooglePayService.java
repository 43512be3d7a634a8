/*
 * Shared base for the Google Pay services: it keeps the incoming infos for subclasses building
 * requests, and its call override wraps each callback in GooglePayCallBack. That decorator
 * forwards successful responses to the wrapped callback, and for HTTP errors or network failures
 * posts a GooglePayServicesErreurEvent on the main thread instead. Error bodies become Problemes,
 * enriched with Debug and Correlation-ID headers, or a single ERR_HTTP_INCONNUE problem when empty
 * or unreadable.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay.service;

import android.content.Context;

import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.commun.service.CallbackDecorator;
import com.gardebex.mobile.commun.service.Service;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosEntrant;
import com.gardebex.mobile.data.model.oel.Probleme;
import com.gardebex.mobile.data.model.oel.Problemes;
import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.GooglePayApi;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.GooglePayCodesErreurEnum;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.event.GooglePayServicesErreurEvent;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

abstract class GooglePayService<T> extends Service<T> {

    /**
     * Read by subclasses in getCall to pick the payment network and card data; set once in the
     * constructor.
     */
    protected GooglePayInfosEntrant infos;

    GooglePayService(final Context context , final GooglePayInfosEntrant infos) {
        this.infos = infos;
    }

    @Override
    protected void call(final Callback<T> callback) {
        // Every call made through this service goes through the decorator; the empty braces create
        // an anonymous subclass with no added behaviour.
        super.call(new GooglePayCallBack<T>(callback) {
        });
    }

    private static class GooglePayCallBack<T> extends CallbackDecorator<T> {

        private static final String HEADER_DEBUG_NAME = "Debug";
        private static final String CORRELATION_ID = "Correlation-ID";

        GooglePayCallBack(final Callback<T> callbackToBeDecorated) {
            super(callbackToBeDecorated);
        }

        /**
         * Success passes straight through; otherwise the wrapped callback is not called and an
         * error event is posted.
         */
        @Override
        public void onResponse(final Call<T> call, final Response<T> response) {
            if (response.isSuccessful()) {
                super.onResponse(call, response);
            } else {
                Timber.d("GooglePayCallBack - not successfull : %s", response.message());
                try {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            // Uses the Retrofit instance behind GooglePayApi, so the error body is
                            // parsed with the same converter setup as normal responses.
                            Converter<ResponseBody, Problemes> converter =
                                    ApiProvider.getInstance().getRetrofitClient(GooglePayApi.class).retrofit
                                            .responseBodyConverter(Problemes.class, new Annotation[0]);
                            Problemes problemes = converter.convert(responseBody);
                            Probleme debug = null;
                            Probleme correlation = null;

                            // Header names are compared with equals, so case must match. The Debug
                            // value is appended at once; Correlation-ID is only kept for the check
                            // below. With headers Debug: d and Correlation-ID: c on a body with
                            // one detail, details become [detail, "[Debug] d", "[Correlation-ID]
                            // c"].
                            for (String key : response.headers().names()) {
                                if (HEADER_DEBUG_NAME.equals(key)) {
                                    String values = "[" + HEADER_DEBUG_NAME + "] " + response.headers().get(key);
                                    debug = new Probleme("", Probleme.TypeMessage.INFORMATIF, "", values, "");
                                    if (problemes != null) {
                                        problemes.getDetails().add(debug);
                                    }
                                } else if (CORRELATION_ID.equals(key)) {
                                    String values = "[" + CORRELATION_ID + "] " + response.headers().get(key);
                                    correlation = new Probleme("", Probleme.TypeMessage.INFORMATIF, "", values, "");
                                }
                            }
                            // Correlation-ID is appended only when a Debug header was also
                            // present; on its own it is dropped.
                            if (debug != null && correlation != null) {
                                if (problemes != null) {
                                    problemes.getDetails().add(correlation);
                                }
                            }

                            //La conversion peut retourner un objet nul ou sans details
                            if (problemes == null || problemes.getDetails() == null || problemes.getDetails().isEmpty()) {
                                Probleme probleme = new Probleme(null, Probleme.TypeMessage.CRITIQUE, GooglePayCodesErreurEnum.ERR_HTTP_INCONNUE.toString(), "", "");
                                List<Probleme> details = new ArrayList<>();
                                details.add(probleme);
                                problemes = new Problemes();
                                problemes.setDetails(details);
                            }

                            erreur(problemes);

                        } catch (Throwable t) {
                            if (responseBody != null) {
                                try {
                                    responseBody.close();
                                } catch (Throwable t2) {
                                    t.addSuppressed(t2);
                                }
                            }
                            throw t;
                        }
                    }

                    if (responseBody != null) {
                        responseBody.close();
                    }

                } catch (Exception e) {
                    Problemes problemes = new Problemes();
                    List<Probleme> details = new ArrayList<>();
                    details.add(new Probleme("", Probleme.TypeMessage.CRITIQUE, GooglePayCodesErreurEnum.ERR_HTTP_INCONNUE.toString(), "", ""));
                    problemes.setDetails(details);
                    erreur(problemes);

                }

            }

        }

        /**
         * Network or parsing failures produce the same single APP000502 problem as an unreadable
         * error body, and the wrapped callback's onFailure is not called.
         */
        @Override
        public void onFailure(final Call<T> call, final Throwable t) {
            Timber.d("GooglePayCallBack - onFailure : %s", t.getMessage());
            Problemes problemes = new Problemes();
            List<Probleme> details = new ArrayList<>();
            details.add(new Probleme("", Probleme.TypeMessage.CRITIQUE, GooglePayCodesErreurEnum.ERR_HTTP_INCONNUE.toString(), "", ""));
            problemes.setDetails(details);
            erreur(problemes);
        }

        /**
         * Posts through the shared event bus on the main thread, so subscribers receive it there
         * whatever thread Retrofit used for the callback.
         */
        private void erreur(Problemes problemes) {
            BusProvider.getEventBus().postOnMainThread(new GooglePayServicesErreurEvent(problemes));
        }

    }
}
