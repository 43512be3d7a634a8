/*
 * Base class for online-offer logic that turns HTTP failures into Problemes lists, sends them to
 * analytics and, unless the subclass handles messages itself, shows an error dialog.
 * handleHttpException parses the error body with Retrofit's converter and adds details taken from
 * the debug and correlation headers. It then routes the result to one of two PublishSubjects:
 * critical or unknown problems, or ordinary server problems. Both subjects are subscribed once in
 * init and deliver on the main thread to handleErrorServer, which differs only by dialog tag. The
 * caller gets a Throwable with the combined message at once, while the dialog follows
 * asynchronously.
 */
package com.gardebex.mobile.domain.offreenligne

import android.content.Context
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.oel.Probleme
import com.gardebex.mobile.data.model.oel.Problemes
import com.gardebex.mobile.data.model.oel.ProblemesWrapper
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.SommaireParticulierAPI
import com.gardebex.mobile.data.util.ProblemesUtil
import com.gardebex.mobile.domain.BaseLogic
import com.gardebex.mobile.ui.BaseActivityListener
import com.gardebex.mobile.ui.util.extensions.isNullOrEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Setting isErrorMessageHandled to true suppresses the dialog but not the analytics events.
 */
abstract class OelLogic<T>(val context: Context, private val listener: BaseActivityListener, private val isErrorMessageHandled: Boolean) :
    BaseLogic(context, listener, isErrorMessageHandled) {

    /**
     * Carries ordinary server problems, shown with the OEL_ERREUR_SERVEUR tag.
     */
    private val serverErrorPublishSubject: PublishSubject<ProblemesWrapper> = PublishSubject.create<ProblemesWrapper>()
    /**
     * Carries unknown, unreadable, critical or inactive-function problems, shown with the
     * OEL_ERREUR_CRITIQUE tag.
     */
    private val unknownOrCriticalErrorPublishSubject: PublishSubject<ProblemesWrapper> = PublishSubject.create<ProblemesWrapper>()

    /**
     * subscribeOn does not change where a PublishSubject emits. observeOn moves handling to the
     * main thread, so dialogs are shown there even when onNext is called from a background thread.
     * Both subscriptions go into the inherited compositeDisposable.
     */
    init {
        compositeDisposable.addAll(
            serverErrorPublishSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<ProblemesWrapper> {
                @Throws(Exception::class)
                override fun accept(problemesWrapper: ProblemesWrapper?) {
                    handleErrorServer(problemesWrapper, OEL_ERREUR_SERVEUR)
                }
            }),
            unknownOrCriticalErrorPublishSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<ProblemesWrapper> {
                @Throws(Exception::class)
                override fun accept(problemesWrapper: ProblemesWrapper?) {
                    handleErrorServer(problemesWrapper, OEL_ERREUR_CRITIQUE)
                }
            })
        )
    }

    /**
     * A null wrapper or null details give no analytics events and an empty dialog message.
     */
    private fun handleErrorServer(problemesWrapper: ProblemesWrapper?, dialogTag: String) {
        if (problemesWrapper != null) {
            // Sends one analytics event per detail, labelled with that detail's numero.
            problemesWrapper.problemes?.details?.forEach {
                AnalyticsHelper.sendErrorEvent("", "Erreur", "", "Erreur " + it.numero)
            }
        }
        if (!isErrorMessageHandled) {
            listener.showDialog(
                context.getString(R.string.error_titre),
                problemesWrapper?.problemes?.details?.let { ProblemesUtil.getProblemesMessage(it) } ?: "",
                dialogTag,
                false
            )
        }
    }

    companion object {

        private const val CORRELATION_ID = "Correlation-ID"
        private const val HEADER_DEBUG_NAME = "Debug"
        const val OEL_ERREUR_SERVEUR = "OELErreurServeur"
        const val OEL_ERREUR_CRITIQUE = "OELErreurCritique"
    }

    /**
     * When an error body exists, the return inside use leaves this method after parsing and use
     * closes the body. Without a body, the generic unknown problem is published as critical and
     * its message is returned.
     */
    override fun handleHttpException(e: HttpException): Throwable {
        val response = e.response()
        response?.errorBody()?.use { errorBody ->
            // Handle known error in ProblemesWrapper
            return handleErrorResponseBody(response, errorBody)
        }
        val problemesWrapper = ProblemesUtil.getProblemeInconnus(context)
        unknownOrCriticalErrorPublishSubject.onNext(
            ProblemesWrapper(
                problemesWrapper,
                OEL_ERREUR_CRITIQUE,
                context.getString(R.string.error_titre),
                isCancelable()
            )
        )
        return Throwable(ProblemesUtil.getProblemesMessage(problemesWrapper.details))
    }

    private fun handleErrorResponseBody(response: Response<*>?, responseBody: ResponseBody): Throwable {
        Timber.d("OELServiceCallBack - not successfull : %s", response?.message())

        // Starts as the unknown-problem default so that the catch block and the final return
        // always have something to report.
        var problemes = ProblemesUtil.getProblemeInconnus(context)
        // Check if we can switch the response to a Problemes
        try {
            // Cast in problemes format
            problemes = ApiProvider.getInstance().getRetrofitClient(
                SommaireParticulierAPI::class.java
            ).retrofit.responseBodyConverter<Problemes>(
                Problemes::class.java,
                arrayOfNulls<Annotation>(0)
            ).convert(responseBody)!!
            var debugProbleme: Probleme? = null
            var requestId: Probleme? = null
            // Header names must match exactly. The Debug entry is appended during the loop. The
            // Correlation-ID entry is held and appended after the loop, and only when a Debug
            // header was also present. Example: headers Debug: x and Correlation-ID: y add
            // "[Debug] x" and then "[Correlation-ID] y" to the end of details.
            response?.headers()?.names()?.forEach {
                if (HEADER_DEBUG_NAME == it) {
                    debugProbleme = Probleme("",
                        Probleme.TypeMessage.INFORMATIF,
                        "",
                        "[Debug] " + response.headers()[it],
                        "")
                    problemes.details.add(debugProbleme!!)
                } else if (CORRELATION_ID == it) {
                    requestId = Probleme("",
                        Probleme.TypeMessage.INFORMATIF,
                        "",
                        "[Correlation-ID] " + response.headers()[it],
                        "")
                }
            }
            if (debugProbleme != null && requestId != null) {
                problemes.details.add(requestId!!)
            }
            // An empty list after parsing is treated like an unreadable body.
            if (problemes?.details.isNullOrEmpty()) {
                problemes = ProblemesUtil.getProblemeInconnus(context)
                unknownOrCriticalErrorPublishSubject.onNext(
                    ProblemesWrapper(
                        problemes,
                        OEL_ERREUR_CRITIQUE,
                        context.getString(R.string.error_titre),
                        isCancelable()
                    )
                )
            } else {
                // The first CRITIQUE or FONCTION_INACTIVE detail is sent alone as critical; the
                // other details are left out of the dialog.
                val probleme = problemes.details.firstOrNull { probleme ->
                    probleme.type == Probleme.TypeMessage.CRITIQUE || probleme.type == Probleme.TypeMessage.FONCTION_INACTIVE
                }
                if (probleme != null) {
                    // Example: a critical message "M" becomes "M[Debug] x[Correlation-ID] y", so
                    // the header text survives even though the list is replaced.
                    probleme.message += (debugProbleme?.message ?: "") + ((if (debugProbleme != null && requestId != null) requestId!!.message else ""))
                    problemes = Problemes()
                    problemes.details = listOf(probleme)
                    unknownOrCriticalErrorPublishSubject.onNext(
                        ProblemesWrapper(
                            problemes,
                            OEL_ERREUR_CRITIQUE,
                            context.getString(R.string.error_titre),
                            isCancelable()
                        )
                    )
                } else {
                    // With no critical detail, the whole list, including any appended header
                    // entries, goes to the server-error dialog.
                    serverErrorPublishSubject.onNext(
                        ProblemesWrapper(
                            problemes, OEL_ERREUR_SERVEUR,
                            context.getString(R.string.error_titre),
                            isCancelable()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure reports whatever problemes held at that point. If the conversion itself
            // failed, that is the unknown-problem default.
            unknownOrCriticalErrorPublishSubject.onNext(
                ProblemesWrapper(
                    problemes, OEL_ERREUR_CRITIQUE,
                    context.getString(R.string.error_titre),
                    isCancelable()
                )
            )
        }
        // Builds the message from problemes as it stands after the branch above, so it matches
        // what was published.
        return Throwable(ProblemesUtil.getProblemesMessage(problemes.details))
    }
}
