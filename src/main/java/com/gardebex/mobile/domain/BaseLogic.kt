/*
 * Turns failures reported through onError into user-facing dialogs for expired sessions or network
 * errors, and hands other HTTP failures to the subclass. onError pushes unknown-host errors and
 * 401/403 responses onto two subjects. The subscriptions set up in init log an analytics error
 * event for each one. For unauthorized errors they also clear the combined session. They then show
 * a dialog on the main thread unless isErrorMessageHandled is set. Every subscription lives in
 * compositeDisposable, so after clearSubscribtions these events are no longer handled.
 */
package com.gardebex.mobile.domain

import android.content.Context
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.NetworkErrorData
import com.gardebex.mobile.data.model.ServerUnauthorizedData
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.util.ApplicationCodeErreurEnum
import com.gardebex.mobile.ui.BaseActivityListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.UnknownHostException
import retrofit2.HttpException

abstract class BaseLogic(
    private val context: Context,
    private val listener: BaseActivityListener,
    private val isErrorMessageHandled: Boolean
) : ObservableListener {

    companion object {
        const val ERROR_UNAUTHORIZED = "ErrorUnauthorized"
        const val ERROR_NETWORK = "ErrorNetwork"
    }

    /**
     * Subclasses can add their own subscriptions here so that clearSubscribtions disposes them
     * together with the two error streams.
     */
    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Only onError emits here, for 401 and 403 responses; the subscriber added in init handles
     * each event.
     */
    private val serverUnauthorizedPublishSubject = PublishSubject.create<ServerUnauthorizedData>()
    private val networkErrorPublishSubject = PublishSubject.create<NetworkErrorData>()

    init {
        compositeDisposable.addAll(
            serverUnauthorizedPublishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    AnalyticsHelper.sendErrorEvent(
                        categName = "Erreur",
                        numError = "Erreur ${ApplicationCodeErreurEnum.ERR_UNAUTHORIZED}"
                    )
                    // This runs before the isErrorMessageHandled check, so the session is cleared
                    // even when no dialog is shown.
                    CombinedSession.clear(context)
                    // When the caller shows its own messages, only the analytics event and the
                    // session clearing happen.
                    if (!isErrorMessageHandled) {
                        listener.showDialog(
                            "",
                            context.getString(R.string.accueil_popup_session_expiree),
                            ERROR_UNAUTHORIZED,
                            false
                        )
                    }
                },
            networkErrorPublishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    AnalyticsHelper.sendErrorEvent(
                        categName = "Erreur",
                        numError = "Erreur ${ApplicationCodeErreurEnum.ERR_NETWORK}"
                    )
                    if (!isErrorMessageHandled) {
                        listener.showDialog(
                            "",
                            context.getString(R.string.erreur_message_erreur_reseau),
                            ERROR_NETWORK,
                            false
                        )
                    }
                }
        )
    }

    /**
     * This uses dispose rather than clear, so any disposable added to compositeDisposable
     * afterwards is disposed at once and this instance cannot subscribe again.
     */
    fun clearSubscribtions() = compositeDisposable.dispose()

    /**
     * Returns the throwable the caller should propagate. For example, a 403 HttpException emits
     * ServerUnauthorizedData and returns a new Throwable with the session-expired text. Other
     * exception types, such as timeouts, come back unchanged with no dialog.
     */
    override fun onError(t: Throwable): Throwable {
        return when (t) {
            is UnknownHostException -> {
                // Uses an empty message when the exception has none.
                networkErrorPublishSubject.onNext(NetworkErrorData(t.message ?: ""))
                t
            }

            is HttpException -> {
                // Any other status, such as 500, goes to handleHttpException.
                when (t.code()) {
                    401,
                    403 -> {
                        val errMessage = context.getString(R.string.accueil_popup_session_expiree)

                        serverUnauthorizedPublishSubject.onNext(
                            ServerUnauthorizedData(
                                errMessage,
                                isErrorMessageHandled
                            )
                        )

                        // The returned Throwable carries only the message; the original
                        // HttpException is not attached as its cause.
                        Throwable(errMessage)
                    }

                    else -> handleHttpException(t)
                }
            }

            else -> t
        }
    }

    /**
     * Vous devriez implémenter cette fonction pour
     * controlé les autres erreurs du code Http ( le reste que le 401 et 403 )
     */
    abstract fun handleHttpException(e: HttpException): Throwable
}
