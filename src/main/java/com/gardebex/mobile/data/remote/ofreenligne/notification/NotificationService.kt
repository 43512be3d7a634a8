/*
 * Marks notifications as read on the server by wrapping the given identifiers in one read request
 * and returning the API's Completable.
 */
package com.gardebex.mobile.data.remote.ofreenligne.notification

import com.gardebex.mobile.data.model.notification.NotificationReadRequest
import com.gardebex.mobile.data.remote.ApiProvider
import io.reactivex.Completable

class NotificationService {

    fun setNotificationsRead(uuids: List<String>): Completable {
        return ApiProvider.getInstance().getNotificationApi().setNotificationRead(
            NotificationReadRequest(
                uuids
            )
        )
    }
}
