/*
 * Builds a notification subscription request and hands it to the notification API as a
 * Completable. The request combines the channel id given at construction with a fixed name
 * literal, the language and platform read from PrefsManager, and a true flag. The preferences are
 * read on each register() call, so a language change made after construction is still picked up.
 */
package com.gardebex.mobile.data.remote.offreenligne.notification;

import android.content.Context;

import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.data.model.notification.AbonnementNotificationsRequest;
import com.gardebex.mobile.data.remote.ApiProvider;

import io.reactivex.Completable;

public class AbonnementNotificationsService {

    protected Context contexte;
    private final String mChannelId;

    public AbonnementNotificationsService(Context context, String channelId) {
        this.contexte = context;
        mChannelId = channelId;
    }

    public Completable register() {
        AbonnementNotificationsRequest request = new AbonnementNotificationsRequest(mChannelId, "gardebex", PrefsManager.getAcceptLanguageFormat(contexte), true, PrefsManager.getPlateforme(contexte));
        return ApiProvider.getInstance().getNotificationApi().abonnementNotification(request);
    }
}
