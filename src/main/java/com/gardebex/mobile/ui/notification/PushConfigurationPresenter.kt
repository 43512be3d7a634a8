/*
 * Drives the push-notification setup screen by running RxJava chains of NotificationLogic calls on
 * the IO scheduler and handling their results on the main thread. Every action needs the stored
 * context, taken from the constructor or from attachView, and reports through the stored view. All
 * chains share one CompositeDisposable, which detachView clears. Accepting subscribes to the
 * channel from obtenirChannelId, records the acceptance and calls activerPushUrbanAirship.
 * Postponing and refusing log failures but still move the view to the later or declined state.
 */
package com.gardebex.mobile.ui.notification

import android.content.Context
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.notification.NotificationLogic
import com.gardebex.mobile.domain.trusteddevice.TrustedDeviceLogic
import com.urbanairship.UAirship
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * The context may be null at construction. attachView replaces it and detachView clears it, and
 * every action does nothing while it is null, except abonnementNotifications, which returns ERROR.
 */
class PushConfigurationPresenter(private var mContext: Context?) : PushConfigurationContract.Presenter {
    /**
     * Null before attachView and after detachView. Every callback uses a safe call, so a missing
     * view just skips the update.
     */
    private var mView: PushConfigurationContract.View? = null

    /**
     * Holds every chain started here so detachView can dispose them together. clear(), unlike
     * dispose(), leaves it usable after a later attachView.
     */
    private val mSubscriptons = CompositeDisposable()

    override fun attachView(view: PushConfigurationContract.View, context: Context) {
        mContext = context
        mView = view
    }

    override fun detachView() {
        mSubscriptons.clear()
        mContext = null
        mView = null
    }

    // Suspends until the subscription chain completes or fails
    override suspend fun abonnementNotifications(): PushConfigurationContract.Presenter.Status = suspendCoroutine { continuation ->
        mContext?.let { context ->
            val completableClavardage = NotificationLogic.obtenirChannelId()
                .flatMapCompletable { id ->
                    id?.let { NotificationLogic.abonnementNotifications(context, it) }
                }

            // Each andThen step starts only after the previous one completes: the channel
            // subscription, then accepterPush with the session's gtmUserId, then
            // activerPushUrbanAirship. Any failure skips the remaining steps and resumes with
            // ERROR. A missing context resumes with ERROR at once. When detachView disposes the
            // chain, doOnDispose also resumes with ERROR.
            mSubscriptons.add(completableClavardage.andThen(NotificationLogic.accepterPush(context, CombinedSession.userInfo.gtmUserId))
                    .andThen(NotificationLogic.activerPushUrbanAirship())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { continuation.resume(PushConfigurationContract.Presenter.Status.ERROR) }
                    .subscribe(
                            {
                                // Completing the chain is not enough on its own. The result is
                                // SUCCESS only if the shared push manager reports notifications as
                                // opted in, and DISABLED otherwise.
                                if (UAirship.shared().pushManager.areNotificationsOptedIn()) {
                                    // Device registration or sync runs only on the opted-in path.
                                    TrustedDeviceLogic.registerOrSyncDeviceIfNeeded()
                                    continuation.resume(PushConfigurationContract.Presenter.Status.SUCCESS)
                                } else {
                                    continuation.resume(PushConfigurationContract.Presenter.Status.DISABLED)
                                }
                            },
                            {
                                continuation.resume(PushConfigurationContract.Presenter.Status.ERROR)
                            }
                    )
            )
        } ?: continuation.resume(PushConfigurationContract.Presenter.Status.ERROR)
    }

    override fun accepterPush() {
        // With no context nothing happens, not even the loading state.
        mContext?.let { context ->
            mView?.toLoadingState()

            val completableClavardage = NotificationLogic.obtenirChannelId()
                .flatMapCompletable { id ->
                    id?.let { NotificationLogic.abonnementNotifications(context, it) }
                }

            // Unlike abonnementNotifications, this chain inserts abonnementAcceptationPush before
            // accepterPush. It also reports to the view instead of returning a status, and an
            // error in any step shows the error state.
            mSubscriptons.add(completableClavardage.andThen(NotificationLogic.abonnementAcceptationPush())
                    .andThen(NotificationLogic.accepterPush(context, CombinedSession.userInfo.gtmUserId))
                    .andThen(NotificationLogic.activerPushUrbanAirship())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { mView?.toSuccessState() },
                            { mView?.toErrorState() }
                    )
            )
        }
    }

    override fun reporterPush() {
        mContext?.let { context ->
            Timber.i(" - Push reporté")

            // onErrorComplete swallows a logged failure, so the view moves to the later state
            // whether or not reporterPush succeeded.
            mSubscriptons.add(NotificationLogic.reporterPush(context, CombinedSession.userInfo.gtmUserId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { e ->
                        Timber.e(e, "Erreur en remettant l'abonnement aux PUSH Notifications à plus tard.")
                    }
                    .onErrorComplete()
                    .subscribe { mView?.toLaterState() }
            )
        }
    }

    override fun refuserPush() {
        mContext?.let { context ->
            Timber.i(" - Push refusé")

            // As with reporterPush, a failure is only logged, and the view still shows the
            // declined state.
            mSubscriptons.add(
                    NotificationLogic.refuserPush(context, CombinedSession.userInfo.gtmUserId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { e ->
                                Timber.e(e, "Erreur en refusant l'abonnement aux notifications PUSH.")
                            }
                            .onErrorComplete()
                            .subscribe { mView?.toDeclinedState() }
            )
        }
    }

    companion object {
        private const val TAG = "PushConfigurationPresenter"
    }
}
