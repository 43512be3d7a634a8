package com.gardebex.mobile.domain.qualtrics

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.data.local.qualtrics.TNRConstants.AdaValues
import com.gardebex.mobile.data.local.qualtrics.TNRConstants.AdpValues
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.sommaire.particulier.qualtrics.InformationTnr
import com.gardebex.mobile.data.remote.metric.CIDCallbackContext
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData.Tnr
import com.gardebex.mobile.domain.aso.AppStoreOptimizationLogic
import com.gardebex.mobile.fondations.util.threading.AppExecutors
import com.gardebex.mobile.ui.web.FureteurActivity
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.IQualtricsProjectInitializationCallback
import com.qualtrics.digital.InitializationResult
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import java.util.GregorianCalendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import timber.log.Timber

object TNRLogic {

    private const val QUALTRICS_PROPERTIES = "com.qualtrics.qualtrics.QUALTRICS"

    var sdkHasBeenInitialized = false
        private set

    var isTnrActive = false
        private set

    internal var isTnrShow = false

    private val registerableProperties = listOf("evenement")
    private val eventsList = mutableListOf<String>()

    internal var surveyUrl = ""

    /**
     * Supprime toutes les préférences du SDK Qualtrics.
     *
     * @param context Contexte de l'application
     */
    fun deleteAllQualtricsProperties(context: Context) {
        AppExecutors().diskIO().execute {
            Timber.d("Cleaning up all Qualtrics prefs")
            // Clears everything, including cid and langue, on the disk executor instead of the
            // calling thread.
            context.getSharedPreferences(QUALTRICS_PROPERTIES, Context.MODE_PRIVATE)
                ?.edit()
                ?.clear()
                ?.apply()
        }
    }

    fun initTnrIfNotAlreadyInitialized(applicationContext: Context) {
        val brandId = Tnr.getBrandId()
        val projectId = Tnr.getProjectId()
        val interceptId = Tnr.getInterceptId()

        if (Tnr.isEnabled() && brandId.isNotEmpty() && projectId.isNotEmpty() && interceptId.isNotEmpty()) {
            // sdkHasBeenInitialized is never reset here, so the project is initialized at most
            // once per process, even if the remote ids change later.
            if (!sdkHasBeenInitialized) {
                initTNR(brandId, projectId, interceptId, applicationContext)
            }

            // The Firebase id is fetched only when cid or langue is missing from the stored prefs,
            // which avoids a lookup on every start.
            if (checkTNRBasedValueProperty(applicationContext)) {

                // La logique Firebase fonctionne de manière asynchrone pour aller chercher les préférences.
                Handler(Looper.getMainLooper()).postDelayed({
                    FirebaseAnalyticsHelper.getInstance(applicationContext)
                        .getFirebaseAppInstanceID(object : CIDCallbackContext {
                            override fun onSuccess(firebaseInstanceId: String?) {

                                Timber.d("Receiving firebase instance id %s", firebaseInstanceId)

                                // Sur l'exécuteur disque, comme le nettoyage des préférences.
                                AppExecutors().diskIO().execute {

                                    // Properties are only written once the SDK flag is set,
                                    // matching every other writer in this object.
                                    if (sdkHasBeenInitialized) {
                                        initAppBasedValuesInSDK(applicationContext, firebaseInstanceId.orEmpty())
                                    }
                                }
                            }
                        })
                }, 1000)
            }
        } else {
            // Only isTnrActive drops. An SDK that was already initialized keeps
            // sdkHasBeenInitialized, so properties are still written to it.
            deactivateTNR()
        }
    }

    /**
     * Every branch below must resume the continuation exactly once. If the evaluateIntercept
     * callback never runs, the caller stays suspended.
     */
    suspend fun isUserTargetedAfterLogoutForTNR(context: Context): Boolean =
        suspendCoroutine { continuation ->
            if (sdkHasBeenInitialized) {
                // On écrit dans la clé ecran_affiche la valeur comme quoi ça affiche la homepage
                initScreenShowedInSDK()

                // S'assurer de faire l'ASO pour déterminer si on affiche le sondage ou pas
                if (AppStoreOptimizationLogic.checkIfASORulesAllowTNRDisplay(context)) {
                    // Optimisation de l'appel à l'api qualtrics. Si on a pas faite l'init de l'sdk,
                    // pas besoin de faire de call, car pas de retour possible puisque pas de projet dans l'api qualtrics
                    val interceptId = Tnr.getInterceptId()
                    if (interceptId.isNotEmpty()) {

                        Qualtrics.instance().evaluateIntercept(interceptId, object :
                            IQualtricsCallback {
                            override fun run(result: TargetingResult) {
                                if (result.passed()) {
                                    Timber.d("TNR - Logic passed")
                                    // The impression is recorded only when targeting passes. The
                                    // URL is kept for showScreenIfNeeded.
                                    result.recordImpression()
                                    surveyUrl = result.surveyUrl
                                    isTnrShow = true
                                    continuation.resume(true)
                                } else {
                                    Timber.d("TNR - Logic not passed: ${result.error}")
                                    // Cleared on failure so a stale URL from an earlier pass is
                                    // never shown.
                                    surveyUrl = ""
                                    isTnrShow = false
                                    continuation.resume(false)
                                }
                            }
                        })
                    } else {
                        continuation.resume(false)
                    }
                } else {
                    continuation.resume(false)
                }
            } else {
                continuation.resume(false)
            }
        }

    private fun initTNR(
        brandId: String,
        projectId: String,
        interceptId: String,
        context: Context
    ) {
        Timber.d("Initializing the SDK with brandId : %s, projectId : %s, interceptId : %s", brandId, projectId, interceptId)

        // Optimiseur pour éviter de lancer des requêtes pour qualtrics alors qu'il n'y a pas de contenu
        if (interceptId.isNotEmpty()) {
            // Initialization reports back through MyInitCallback, but the flags below are set
            // right away. So sdkHasBeenInitialized means the project was requested, not that it
            // succeeded.
            Qualtrics.instance().initializeProject(brandId, projectId, context, MyInitCallback())

            // Générer un nombre entre 0 et 100 pour l'échantillonage.
            val tauxEchantillionnage = Random.nextDouble(100.0)
            Timber.d("TNR: tauxEchantillonnage $tauxEchantillionnage")
            // Drawn once per initialization, in [0.0, 100.0), because nextDouble excludes the
            // bound. A value such as 42.7 stays fixed until the next init.
            Qualtrics.instance().properties.setNumber("tauxEchantillonnage", tauxEchantillionnage)

            sdkHasBeenInitialized = true
            isTnrActive = true
        }
    }

    private fun deactivateTNR() {
        isTnrActive = false
    }

    /**
     * Methode permettant d'ajouter dans les propriétés de l'SDK Qualtrics les valeurs
     * qui ont besoin d'être persistante.
     *
     * Pour l'instant les propriétés la langue et le CID sont utilisé pour bien cibler
     * le sondage pour l'utilisateur
     *
     * @param context Context de l'application
     * @param cid Le cid, optionnel
     */
    fun initAppBasedValuesInSDK(context: Context, cid: String = "") {
        Timber.d("Init base values CID and language in Qualtrics SDK")
        val properties = Qualtrics.instance().properties
        // The default cid is "", which checkTNRBasedValueProperty treats as missing. A call
        // without a cid therefore triggers another fetch on the next init.
        properties.setString("cid", cid)
        properties.setString("langue", PrefsManager.getCodeLangue(context))
    }

    /**
     * Cette méthode est créé pour supporter le fait que la langue peut changer en cours d'application.
     * Il faut qu'on soit en mesure de changer la langue pour avoir un ciblage adéquate.
     */
    fun setLanguageValueInSDK(context: Context) {
        // This guard keeps a language change made before initialization from being written.
        if (sdkHasBeenInitialized) {
            Timber.d("Set property language in Qualtrics SDK")
            setProperty("langue", PrefsManager.getCodeLangue(context))
        }
    }

    private fun initScreenShowedInSDK() {
        Timber.d("Set property ecran_affiche in Qualtrics SDK")
        setProperty("ecran_affiche", "accueil")
    }

    fun newHomeScreen() {
        // No guard is needed here, because setProperty ignores the call until the SDK flag is set.
        setProperty("experienceNonConnectee", "nouvelle")
    }

    fun showScreenIfNeeded(context: Context): Boolean {
        val isShowing = isTnrShow
        if (isShowing) {
            if (surveyUrl.isNotEmpty()) {
                DsdDialogBuilder(context)
                    .setTitle(R.string.tnr_sondage_title)
                    .setMessage(R.string.tnr_sondage_question)
                    .setPositiveButton(R.string.tnr_sondage_accepter) { _, _ ->
                        val intent = Intent(context, FureteurActivity::class.java).apply {
                            // Reuses an existing FureteurActivity instance by bringing it to the
                            // front, instead of stacking a new one.
                            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            data = Uri.parse(surveyUrl)
                            putExtra(FureteurActivity.BROWSER_CAN_CLOSE_ONLY, true)
                        }
                        context.startActivity(intent)
                        // Cleared after launch so the same survey URL cannot be opened twice.
                        surveyUrl = ""
                    }
                    .setNegativeButton(R.string.tnr_sondage_non_merci, null)
                    .show()
            }
            // Recorded whenever a targeted result was pending, even if the URL was empty and no
            // dialog appeared.
            PrefsManager.ASO.setLastDisplayTNRDate(context, GregorianCalendar.getInstance().timeInMillis)
        }

        // This runs whether or not a survey was pending. The next evaluation starts from cid and
        // langue only, with the event list emptied.
        deleteQualtricsPropertiesExceptBaseValues(context)
        isTnrShow = false
        // The value was captured before isTnrShow is reset, so the caller still learns whether a
        // survey was pending.
        return isShowing
    }

    /**
     * Methode qui va vérifier dans les sharedPreferences du Qualtrics les clefs
     * cid et langue ont été insérer.
     *
     * @param context Context de l'application
     *
     * @return Faux si les valeurs sont présentes, vrai si elles ont vraiment besoin d'être insérées
     */
    private fun checkTNRBasedValueProperty(context: Context): Boolean {
        var needProperty = false
        val qualtricsSharedPrefs = context.getSharedPreferences(
            QUALTRICS_PROPERTIES, Context.MODE_PRIVATE
        )
        if (qualtricsSharedPrefs != null) {
            val cid = qualtricsSharedPrefs.getString("cid", "")
            // A null or empty string both count as missing.
            if (cid == null || cid.isEmpty()) {
                needProperty = true
            }
            val langue = qualtricsSharedPrefs.getString("langue", "")
            if (langue == null || langue.isEmpty()) {
                needProperty = true
            }
        } else {
            // With no prefs file, both values are treated as needed.
            needProperty = true
        }
        return needProperty
    }

    /**
     * Methode qui va supprimer tous les préférences de l'application autre que
     * ceux de base. Pour notre application, les préférences de base sont le
     * CID et la langue
     *
     * @param context Contexte de l'application
     */
    private fun deleteQualtricsPropertiesExceptBaseValues(context: Context) {
        // Reset the event accumulation list
        eventsList.clear()

        // On purge les préférences qu'on veut pas garder et on garde les clefs qu'on veut
        // garder. On ne gère pas le cas de blacklister des clefs qui ne seraient plus d'utilité.
        AppExecutors().diskIO().execute {
            val qualtricsSharedPrefs = context.getSharedPreferences(
                QUALTRICS_PROPERTIES, Context.MODE_PRIVATE
            )
            if (qualtricsSharedPrefs != null) {
                val prefs = qualtricsSharedPrefs.all
                if (prefs != null) {
                    val prefsObj = qualtricsSharedPrefs.all
                    for ((prefsKey) in prefsObj) {
                        // These two keys must match the ones written in initAppBasedValuesInSDK
                        // and checked in checkTNRBasedValueProperty, or they would be purged.
                        if (prefsKey == "cid" || prefsKey == "langue") {
                            Timber.d("Keeping param")
                        } else {
                            // Each key is removed in its own edit, so a partial purge is possible
                            // if this block stops midway.
                            qualtricsSharedPrefs.edit().remove(prefsKey).apply()
                        }
                    }
                }
            }
            Timber.d("Cleaned up not default Qualtrics values prefs")
        }
    }

    /**
     * Methode pour insert les données d'un informationTnr dans l'sdk Qualtrics
     * SEULEMENT SI l'utilisateur est dans un site métier ADA ou ADP.
     *
     * @param informationTnr Contient toutes les informations de l'utilisateur telle qu'elle vont être enregistré dans l'SDK
     */
    @Suppress("LongMethod")
    fun setInformationTnrInSdk(informationTnr: InformationTnr) {
        if (sdkHasBeenInitialized) {
            // Mettre en mémoire les valeurs de l'information du TNR pour le sdk Qualtrics tant que l'utilisateur reste authentifié.
            if (sdkHasBeenInitialized) {
                // Only ADP and ADA write data. For any other site, properties from an earlier
                // session stay until the next purge.
                when (CombinedSession.userInfo.businessSite) {
                    BusinessSite.ADP -> {
                        Timber.d("Insert ADP data for TNR")

                        val properties = Qualtrics.instance().properties
                        properties.setString("siteMetier", "ADP")
                        properties.setString(
                            AdpValues.PRENOM.value,
                            informationTnr.prenomIndividu
                        )
                        properties.setString(
                            AdpValues.NOM.value,
                            informationTnr.nomFamille
                        )
                        properties.setString(
                            AdpValues.CODE_SEXE.value,
                            informationTnr.codeSexe
                        )
                        properties.setNumber(
                            AdpValues.AGE.value,
                            informationTnr.ageIndividu?.toDouble() ?: 0.0
                        )
                    }
                    BusinessSite.ADA -> {
                        Timber.d("Insert ADA data for TNR")

                        val properties = Qualtrics.instance().properties
                        properties.setString("siteMetier", "ADA")
                        properties.setString(
                            AdaValues.NOM_ENTREPRISE.value,
                            informationTnr.nomEntreprise
                        )
                        properties.setString(
                            AdaValues.PRENOM.value,
                            informationTnr.prenomUtilisateur
                        )
                        properties.setString(
                            AdaValues.NOM.value,
                            informationTnr.nomUtilisateur
                        )
                    }
                    else -> {
                        Timber.d("Nothing to do")
                    }
                }
            }
        }
    }

    /**
     * Methode pour setter dans qualtrics que l'utilisateur a fait un dépôt mobile
     * avec succès.
     */
    fun setMobileDepositCompletedValueInSdk() {
        if (sdkHasBeenInitialized) {
            when (CombinedSession.userInfo.businessSite) {
                BusinessSite.ADP -> {
                    setProperty("evenement", "adp_depot_cheque_complete")
                }
                BusinessSite.ADA -> {
                    setProperty("evenement", "ada_depot_cheque_complete")
                }
                else -> {
                    Timber.d("Nothing to do")
                }
            }
        }
    }

    /**
     * Enregistre dans le SDK Qualtrics les propriétés permises par registerableProperties.
     *
     * @param parameters - La liste de parametres
     */
    fun registerProperties(parameters: Map<String, Any>) {
        if (sdkHasBeenInitialized) {
            Timber.d("[TNR] Enregistrement propriétés:")
            for ((key, value) in parameters) {
                // Only keys listed in registerableProperties pass. A Double goes straight to
                // setNumber and skips event accumulation. A String goes through setProperty and
                // can accumulate. Any other type, Int included, is logged and dropped.
                if (registerableProperties.contains(key)) {
                    when (value) {
                        is Double -> Qualtrics.instance().properties.setNumber(key, value)
                        is String -> setProperty(key, value)
                        else -> Timber.d("[TNR] Invalid type for property $key $value")
                    }
                }
            }
        }
    }

    /**
     * Enregistre une propriété dans le SDK Qualtrics.
     *
     * Si la propriété est `evenement` et si `eventAccumulationEnabled` est actif, alors on accumule les événements.
     *
     * @param key - cle
     * @param value - valeur
     */
    fun setProperty(key: String, value: String) {
        if (sdkHasBeenInitialized) {
            // With accumulation on, each "evenement" value is appended rather than replacing the
            // last one. Adding "a" then "b" writes "a,b".
            if (key == "evenement" && Tnr.getEventAccumulationEnabled()) {
                // Locked because events can arrive from the main thread and from disk-executor
                // work. The list and the joined string must stay in step.
                synchronized(eventsList) {
                    eventsList.add(value)
                    Qualtrics.instance().properties.setString(key, eventsList.joinToString(separator = ","))
                }
            } else {
                Qualtrics.instance().properties.setString(key, value)
            }
        }
    }

    /**
     * Class permettent de logger en mode debug les différents retour par
     * categorie qui est retourné par le SDK lors de l'init.
     */
    private class MyInitCallback: IQualtricsProjectInitializationCallback {
        /**
         * This only logs. Null results and null entries are skipped, and a failed category does
         * not change any flag in this object.
         */
        override fun run(results: MutableMap<String?, InitializationResult?>?) {
            results?.let {
                val entries: Set<MutableMap.MutableEntry<String?, InitializationResult?>> = it.entries
                val entryIter = entries.iterator()
                while (entryIter.hasNext()) {
                    val entry = entryIter.next()
                    entry.value?.let { value ->
                        if (value.passed()) {
                            Timber.d("TNR - QualtricsInitialization passed")
                        } else {
                            Timber.d("TNR - QualtricsInitialization not passed : ${value.message}")
                        }
                    }
                }
            }
        }
    }
}
