/*
 * Exposes the notification API's push-activation subscription call as a Completable, with no
 * arguments and no state of its own.
 */
package com.gardebex.mobile.data.remote.offreenligne.notification;

import com.gardebex.mobile.data.remote.ApiProvider;

import io.reactivex.Completable;

public class AbonnementAcceptationPushService {

    public Completable register() {
        return ApiProvider.getInstance().getNotificationApi().abonnementActivationPush();
    }
}
