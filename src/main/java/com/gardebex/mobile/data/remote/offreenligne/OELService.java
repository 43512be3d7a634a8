/*
 * Base for Retrofit services whose error responses are turned into event-bus events, because call
 * wraps every callback in OELServiceCallBack. Successful responses go straight to the wrapped
 * callback. An HTTP error body is converted to Problemes, given the Debug and Correlation-ID
 * header text, and posted as ErreurCritiqueEvent or ErreurServeurEvent. Transport failures,
 * missing or unparsable bodies and empty problem lists all post an unknown-problem critical event.
 */
package com.gardebex.mobile.data.remote.offreenligne;

import android.content.Context;

import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.commun.service.CallbackDecorator;
import com.gardebex.mobile.commun.service.Service;
import com.gardebex.mobile.commun.utilitaire.LocaleHelper;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.data.model.oel.Probleme;
import com.gardebex.mobile.data.model.oel.Problemes;
import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.data.remote.offreenligne.messageevent.ErreurCritiqueEvent;
import com.gardebex.mobile.data.remote.offreenligne.messageevent.ErreurServeurEvent;
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.SommaireParticulierAPI;
import com.gardebex.mobile.data.util.ProblemesUtil;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@Deprecated
public abstract class OELService<T> extends Service<T> {
    protected Context context;
    protected String locale;

    public OELService(final Context context) {
        // Wraps the context with the locale saved in preferences. This wrapped context, not the
        // caller's, is the one the callback later passes to ProblemesUtil.
        this.context = LocaleHelper.onAttach(context, PrefsManager.getLocale(context));
        // Protected and not read in this class, so it is there for subclasses.
        locale = PrefsManager.getCodeLangue(context);
    }

    @Override
    protected void call(final Callback<T> callback) {
        // Every call goes through the decorator, so subclasses get this error routing without
        // handling it themselves.
        super.call(new OELServiceCallBack<T>(context, callback) {
        });
    }

    /**
     * Decorator that lets 2xx responses and transport failures through to the wrapped callback,
     * but keeps non-2xx responses to itself and reports them on the bus.
     */
    public static class OELServiceCallBack<T> extends CallbackDecorator<T> {

        /**
         * Header names are compared with equals, so they must match the exact case that OkHttp's
         * Headers.names() reports.
         */
        private static final String HEADER_DEBUG_NAME = "Debug";
        private static final String CORRELATION_ID = "Correlation-ID";

        private final Context appContext;

        OELServiceCallBack(final Context context, final Callback<T> callbackToBeDecorated) {
            super(callbackToBeDecorated);
            appContext = context;
        }


        /**
         * Only 2xx responses reach the wrapped callback. The wrapped callback's onResponse never
         * sees any other response.
         */
        @Override
        public void onResponse(final Call<T> call, final Response<T> response) {
            if (response.isSuccessful()) {
                super.onResponse(call, response);
            } else {
                // try-with-resources closes the error body even when the conversion throws.
                try (final ResponseBody errorBody = response.errorBody()) {
                    if (errorBody == null) {
                        traiterErreurInconnue();
                    } else {

                        Timber.d("OELServiceCallBack - not successfull : %s", response.message());
                        if (response.errorBody() != null) {
                            // Borrows the converter of the SommaireParticulierAPI client, so error
                            // JSON is parsed with that client's settings whatever API this call
                            // belongs to.
                            Problemes problemes = ((Problemes) ApiProvider.getInstance()
                                    .getRetrofitClient(SommaireParticulierAPI.class).retrofit
                                    .responseBodyConverter(Problemes.class, new Annotation[0])
                                    .convert(errorBody));
                            Probleme debugInfo = null;
                            Probleme correlationId = null;

                            // names() lists each header name once and get returns its last value,
                            // so a repeated header still yields a single entry.
                            for (String headerName : response.headers().names()) {
                                if (HEADER_DEBUG_NAME.equals(headerName)) {
                                    final String debugMessage = "[" + HEADER_DEBUG_NAME + "] " + response.headers().get(headerName);
                                    debugInfo = new Probleme("", Probleme.TypeMessage.INFORMATIF, "", debugMessage, "");
                                    if (problemes != null) {
                                        // Appended straight away, so the Debug entry counts toward
                                        // the non-empty check below and is sent along with server
                                        // errors.
                                        problemes.getDetails().add(debugInfo);
                                    }
                                } else if (CORRELATION_ID.equals(headerName)) {
                                    final String correlationIdMessage = "[" + CORRELATION_ID + "] " + response.headers().get(headerName);
                                    correlationId = new Probleme("", Probleme.TypeMessage.INFORMATIF, "", correlationIdMessage, "");
                                }
                            }

                            // The correlation id is only reported alongside the debug header
                            if (debugInfo != null && correlationId != null && problemes != null) {
                                // Added after the loop, so it always comes after the Debug entry
                                // whatever the order of the headers.
                                problemes.getDetails().add(correlationId);
                            }


                            // Example: a body of {} with no Debug header gives null details and
                            // ends here with the unknown-problem event.
                            if (problemes == null || problemes.getDetails() == null || problemes.getDetails().isEmpty()) {
                                Problemes problemeInconnus = ProblemesUtil.getProblemeInconnus(appContext);
                                BusProvider.getEventBus().postOnMainThread(new ErreurCritiqueEvent(problemeInconnus));
                            } else {
                                boolean critiqueFound = false;
                                Probleme errorFound = null;
                                // Only the first CRITIQUE or FONCTION_INACTIVE entry is used,
                                // because the break drops any later critical entries.
                                for (Probleme probleme : problemes.getDetails()) {
                                    if (Probleme.TypeMessage.CRITIQUE == probleme.getType() || Probleme.TypeMessage.FONCTION_INACTIVE == probleme.getType()) {
                                        // Appends the text with no separator, adding the
                                        // correlation part only when Debug is present. Example:
                                        // message "X", Debug "d" and Correlation-ID "c" give
                                        // "X[Debug] d[Correlation-ID] c".
                                        probleme.setMessage(probleme.getMessage() + (debugInfo != null ? debugInfo.getMessage() : "") + (debugInfo == null || correlationId == null ? "" : correlationId.getMessage()));
                                        errorFound = probleme;
                                        critiqueFound = true;
                                        break;
                                    }
                                }
                                // The critical event carries only that one entry in a new
                                // Problemes with no description, so the informational header
                                // entries are not sent separately.
                                if (critiqueFound) {
                                    List<Probleme> probleme = new ArrayList<>();
                                    probleme.add(errorFound);
                                    Problemes newProblemes = new Problemes();
                                    newProblemes.setDetails(probleme);
                                    BusProvider.getEventBus().postOnMainThread(new ErreurCritiqueEvent(newProblemes));
                                } else {
                                    // With no critical entry, the whole list goes out as a server
                                    // error, including any header entries.
                                    BusProvider.getEventBus().postOnMainThread(new ErreurServeurEvent(problemes));
                                }


                            }
                        }
                    }
                } catch (Exception exception) {
                    // Any exception raised while parsing or routing ends in the unknown-problem
                    // event and never reaches the wrapped callback.
                    traiterErreurInconnue();
                }
            }
        }

        @Override
        public void onFailure(final Call<T> call, final Throwable t) {
            // Unlike error responses, a transport failure is passed to the wrapped callback first
            // and is then also reported on the bus.
            super.onFailure(call, t);
            Timber.d("OELServiceCallBack - onFailure : %s", t.getMessage());
            traiterErreurInconnue();
        }

        /**
         * Shared fallback that posts ProblemesUtil's unknown-problem set as a critical event
         * through postOnMainThread, using the locale-wrapped context.
         */
        private void traiterErreurInconnue() {
            Problemes problemeInconnus = ProblemesUtil.getProblemeInconnus(appContext);
            BusProvider.getEventBus().postOnMainThread(new ErreurCritiqueEvent(problemeInconnus));
        }
    }
}
