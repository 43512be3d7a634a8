/*
 * Retrofit interface for alert subscriptions on accounts and credit cards, the alert subscription
 * list, and push notification registration and read status. The account and credit subscriptions
 * are suspend calls returning a bare Response; the other calls use RxJava, either as an Observable
 * of Response or as a Completable that only reports completion or error.
 */
package com.gardebex.mobile.data.remote.offreenligne.notification

import com.gardebex.mobile.data.model.notification.AbonnementAlertes
import com.gardebex.mobile.data.model.notification.AbonnementNotificationsNsfRequest
import com.gardebex.mobile.data.model.notification.AbonnementNotificationsRequest
import com.gardebex.mobile.data.model.notification.NotificationReadRequest
import com.gardebex.mobile.data.model.notification.model.AccountAlertData
import com.gardebex.mobile.data.model.notification.model.CreditCardAlertData
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface NotificationAPI {
    /**
     * Returns Response<Void>, so a non-2xx status does not throw and the caller must check
     * isSuccessful.
     */
    @POST("gestion-alertes-part-api/v3/abonnements/compte")
    suspend fun abonnementAlerteCompte(@Body request: AccountAlertData): Response<Void>

    @POST("gestion-alertes-part-api/v3/abonnements/credit")
    suspend fun abonnementAlerteCredit(@Body request: CreditCardAlertData): Response<Void>

    @GET("gestion-alertes-part-api/v3/abonnements")
    fun getAbonnementsAlertes(): Observable<Response<AbonnementAlertes>>

    @POST("push-smd-api/abonnements")
    fun abonnementNotification(@Body request: AbonnementNotificationsRequest): Completable

    @PATCH("push-smd-api/push")
    fun setNotificationRead(@Body notificationReadRequest: NotificationReadRequest): Completable

    /**
     * The query type=P is fixed in the path, and the call sends no body.
     */
    @POST("gestion-alertes-part-api/v3/abonnements/activation-push?type=P")
    fun abonnementActivationPush(): Completable

    @POST("gestion-alertes-part-api/v3/abonnements/nsf")
    fun abonnementNotificationNsf(@Body request: AbonnementNotificationsNsfRequest): Completable

    companion object {
        private const val BASE_PATH_NOTIFICATION = "push-smd-api/"
        private const val BASE_PATH_ALERTE = "gestion-alertes-part-api/"
    }
}
