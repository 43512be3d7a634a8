/*
 * Fetches the account summary and turns it into a DataSommaire that callers receive through
 * dataSommaireObservable. On construction it registers two event-bus listeners under its random
 * UUID. getData then calls the ADA or ADP service depending on the session's business site, and
 * the matching listener transforms the response event and emits it. Because the subject does not
 * replay, callers must subscribe before getData or they miss the result, and unregister releases
 * the listeners. The survey and dividend methods fire background calls that swallow their errors,
 * and the accept variants also open a browser on an analytics-tagged URL.
 */
package com.gardebex.mobile.domain.sommaire

import android.content.Context
import android.net.Uri

import com.gardebex.mobile.commun.service.BusProvider
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.ObtenirSommaireADAService
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.event.ObtenirSommaireADAEvent
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.reponse.SommaireReponseADA
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.DividendService
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.ObtenirSommaireADPService
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.SurveyService
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.event.ObtenirSommaireADPEvent
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse.SommaireReponseADP
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.sommaire.detention.view.model.DataSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Dividend

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import timber.log.Timber

/**
 * Logique pour obtenir et transformer les données de sommaire
 */
class SommaireLogic(private val mContext: Context) {

    /**
     * Identifies this instance both for the bus registration and unregistration, and as the
     * argument passed to every service call.
     */
    private val uuid: UUID = UUID.randomUUID()

    /**
     * Subject des données transformées
     */
    private val dataSommairePublishSubject = PublishSubject.create<DataSommaire>()

    /**
     * Observe les données transformées
     */
    val dataSommaireObservable get() = dataSommairePublishSubject.hide()

    /**
     * Registration happens in the constructor, so the listeners exist before any getData call can
     * produce a response event.
     */
    init {
        BusProvider.getEventBus().register(uuid, subscribeToObservables())
    }

    /**
     * Both listener disposables are grouped into one CompositeDisposable and handed to the bus
     * together under the same uuid.
     */
    private fun subscribeToObservables() = CompositeDisposable(
        subscribeToObtenirSommaireADPEvent(),
        subscribeToObtenirSommaireADAEvent()
    )

    fun getData(context: Context, idNotification: String?){
        // Every site other than ADA takes the ADP path, and only that path receives the optional
        // notification id.
        if (CombinedSession.userInfo.businessSite === BusinessSite.ADA) {
            ObtenirSommaireADAService(context).call(uuid)
        } else {
            ObtenirSommaireADPService(context, idNotification).call(uuid)
        }
    }

    /**
     * Crée une zone contenant les données transformées
     */
    private fun transformData(dataReceived: SommaireReponseADP) = DataSommaire(
        MenuLogic.transformMenuSommaireADP(dataReceived.fonctionsDisponibles),
        DetentionLogic.transformDetentionSommaire(mContext, dataReceived),
        sondageSommaire = DetentionLogic.transformSondageADP(dataReceived.sondage),
        dividendSommaire = DetentionLogic.transformDividendADP(dataReceived.ristourne),
        lifeInsuranceEligibitity = DetentionLogic.transformLifeInsuranceEligibility(dataReceived.reglesEligibilite),
        lifeInsuranceQuoteUrl = DetentionLogic.transformLifeInsuranceSubmissionUrl(dataReceived.proprietesAssuranceVieSante),
        assuranceDAGEligibility = dataReceived.eligibleAssuranceDAG == true,
        informationTnr = dataReceived.informationTnr,
        isCarteCreditDetailDisponible = dataReceived.isCarteCreditDetailDisponible,
        isCarteCreditPrepayeeDetailDisponible = dataReceived.isCarteCreditPrepayeeDetailDisponible,
        isCarteCreditNonMembreDetailDisponible = dataReceived.isCarteCreditNonMembreDetailDisponible,
        institutionResponsable = dataReceived.institutionResponsable,
        isMembre = dataReceived.detention?.isMembre ?: false,
        isCarteCreditPrivativeDetailDisponible = dataReceived.isCarteCreditPrivativeDetailDisponible
    )

    /**
     * ADA
     */

    private fun transformData(dataReceived: SommaireReponseADA) = DataSommaire(
        MenuLogic.transformMenuSommaireADA(dataReceived.fonctionsDisponibles),
        DetentionLogic.transformDetentionSommaire(dataReceived.detention),
        AppelSecondairesLogic.transformSommaireAppelSecondaires(dataReceived.appelSecondaires),
        informationTnr = dataReceived.informationTnr,
        institutionResponsable = dataReceived.institutionResponsable
    )

    /**
     * Répond au sondage
     */
    fun accesSurvey(urlSondage: String?, context: Context, fromHub: Boolean) {
        Timber.d("sondage accepté")

        // The accept call runs on the IO scheduler, and this method does not wait for it to
        // finish.
        val surveyAcceptCompletable : Completable = SurveyService().accept().subscribeOn(Schedulers.io())
        // The error is logged and then converted to completion, so a failed call never reaches the
        // subscriber as an error.
        surveyAcceptCompletable.doOnError { error ->
            Timber.e("Error while loading the survey : %s", error.toString())
        }.onErrorComplete().subscribe()


        // Navigation happens right away, whatever the outcome of the accept call.
        val homeUri = appendAnalyticsParamsToUrl(urlSondage, context, fromHub)
        Navigate.toFureteurInformationnel(context, homeUri)
    }

    /**
     * Répond au sondage
     */
    fun declineSurvey() {
        Timber.e("sondage refusé")
        // Unlike the accept path, a failed refusal is swallowed without being logged.
        SurveyService().refuse().subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }

    /**
     * Répond au dividend
     */
    fun accesDividend(dividend: Dividend?, context: Context, fromHub: Boolean) {
        // A null dividend does nothing at all: no service call and no navigation.
        dividend?.let {
            Timber.d("Ristourne accepté")

            // Acceptance calls urlAccept, while the browser is opened on dividend.url below.
            val dividendAcceptCompletable : Completable = DividendService().callDividendLink(dividend.urlAccept).subscribeOn(Schedulers.io())
            dividendAcceptCompletable.doOnError { error ->
                Timber.e("Error while loading the dividend : %s", error.toString())
            }.onErrorComplete().subscribe()

            val homeUri = appendAnalyticsParamsToUrl(dividend.url, context, fromHub)
            Navigate.toFureteurTransactionnel(context, homeUri)
        }
    }

    /**
     * Répond au dividend
     */
    fun declineDividend(dividend: Dividend?) {
        dividend?.let {
            Timber.e("ristourne refusé")
            // Refusal calls urlRefuse and, unlike acceptance, opens no browser.
            val dividendRefuseCompletable : Completable = DividendService().callDividendLink(dividend.urlRefuse).subscribeOn(Schedulers.io())
            dividendRefuseCompletable.onErrorComplete().subscribe()
        }
    }

    private fun subscribeToObtenirSommaireADPEvent(): Disposable =
        BusProvider.getEventBus().listen(ObtenirSommaireADPEvent::class.java).subscribe {
            it?.let {
                val sommaireReponseADP = it.sommaireReponseADP
                // An event without a response is ignored, so subscribers receive nothing for it.
                if(sommaireReponseADP != null) {
                    // The detention is cached before the emission, so subscribers reacting to the
                    // new summary already find the cache updated.
                    CombinedSession.userAdviceSessionCache.saveCachedUserDetention(sommaireReponseADP.detention)
                    onNextSummaryFromOldPath(sommaireReponseADP)
                }
            }
        }

    private fun onNextSummaryFromOldPath(event: SommaireReponseADP) {
        val sommaire = transformData(event)
        dataSommairePublishSubject.onNext(sommaire)
    }

    /**
     * ADA
     */
    private fun subscribeToObtenirSommaireADAEvent(): Disposable =
        BusProvider.getEventBus().listen(ObtenirSommaireADAEvent::class.java).subscribe {
            it?.let {
                it.sommaireReponseADA?.let {
                    // The ADA path emits without touching the detention cache, unlike the ADP
                    // path.
                    val sommaire = transformData(it)
                    dataSommairePublishSubject.onNext(sommaire)
                }
            }
        }

    /**
     * N'écoutez plus les événements
     */
    fun unregister() {
        BusProvider.getEventBus().unregister(uuid)
    }

    /**
     * Fonction servant à retrouver une action selon le type voulu.
     * @param relTypeAction type de l'action voulu.
     * @return action reçue. Si elle n'a pas été trouvé la réponse sera null.
     */
    fun getActionByRelType(detentionSommaire: DetentionSommaire?, relTypeAction: String): Action? {
        // Accounts are scanned in section order, and the first match wins, whether it is found at
        // the top level or among sub-actions.
        if (detentionSommaire == null) return null
        // For example, if an account's action has rel "x" and empty subActions, searching for "x"
        // returns that action. If the action has sub-actions, its own rel is never compared and
        // only the children are. If subActions is null, neither check can match for that account.
        for (compte in detentionSommaire.sectionCompte) {
            // Check si le premier niveau contient l'information
            if (compte.action?.subActions?.isEmpty() == true && compte.action?.rel == relTypeAction) {
                return compte.action
            }
            // Vérification du niveau inférieur
            compte.action?.subActions?.forEach { soc ->
                if (soc.rel == relTypeAction) {
                    return soc
                }
            }
        }
        // Reached when no account holds a matching action, including when sectionCompte is empty.
        return null
    }

    /**
     * Ajoute les informations d'analytique aux paramètres de l'url
     */
    private fun appendAnalyticsParamsToUrl(baseUrl: String?, context: Context, fromHub: Boolean)
            : Uri {
        var url = baseUrl

        url?.let {
            if (it.matches("^www.*$".toRegex())) {
                url = "http://".plus(it)
            }
        }

        val uriBuilder = Uri.parse(url).buildUpon()

        // Five parameters are appended after any existing query. For example, fromHub true gives
        // smd_beta=1, and false gives smd_beta=0.
        uriBuilder
            .appendQueryParameter("smd_plateforme", PrefsManager.getPlateforme(context))
            .appendQueryParameter("smd_version_app", PrefsManager.getVersionApplication())
            .appendQueryParameter("smd_version_os", PrefsManager.getVersionOS())
            .appendQueryParameter("smd_beta", if (fromHub) "1" else "0")
            .appendQueryParameter("smd_langue", PrefsManager.getCodeLangue(context))

        return uriBuilder.build()
    }
}
