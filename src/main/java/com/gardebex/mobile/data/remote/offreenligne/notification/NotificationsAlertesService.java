/*
 * Wraps two notification API calls. register() sends a request that pairs a fixed function code
 * with the enable flag chosen at construction. getAbonnementList() fetches the current alert
 * subscriptions and unwraps the Retrofit Response, emitting the body only when the status is
 * successful and the body is non-null. Otherwise the stream fails with an HttpException built from
 * that response, so subscribers see HTTP failures as errors rather than as empty values.
 */
package com.gardebex.mobile.data.remote.offreenligne.notification;

import com.gardebex.mobile.data.model.notification.AbonnementAlertes;
import com.gardebex.mobile.data.model.notification.AbonnementNotificationsNsfRequest;
import com.gardebex.mobile.data.remote.ApiProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.HttpException;

public class NotificationsAlertesService {

    /**
     * Function code sent unchanged with every register() request from this class.
     */
    private static final String CODE_FONCTION = "0012";
    private final boolean mActiverFonction;

    public NotificationsAlertesService(final boolean activerFonction) {
        mActiverFonction = activerFonction;
    }

    public Completable register() {
        AbonnementNotificationsNsfRequest request = new AbonnementNotificationsNsfRequest(CODE_FONCTION, mActiverFonction);
        return ApiProvider.getInstance().getNotificationApi().abonnementNotificationNsf(request);
    }

    public Observable<AbonnementAlertes> getAbonnementList() {
        return ApiProvider.getInstance().getNotificationApi().getAbonnementsAlertes().flatMap(response -> {
            if (response.isSuccessful() && response.body() != null) {
                return Observable.just(response.body());
            } else {
                return Observable.error(new HttpException(response));
            }
        });
    }
}
