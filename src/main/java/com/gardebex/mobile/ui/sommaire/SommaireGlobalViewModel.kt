/*
 * Backs the summary screen by turning each summary result from SommaireLogic into screen state,
 * and by running further fetches for navigation, insurance, home and onboarding content. The init
 * block subscribes to SommaireLogic's observable, and loadData only starts a request, so every
 * result arrives through that subscription. Each result is published as DataSommaire, then fans
 * out: favorites and loading flags, insurance fetches, an optional secondary call, analytics
 * properties, and copies of menu items into MenuLogic's shared fields. The life-insurance, GPAP
 * and home LiveData are built by mapping or combining other sources rather than being set
 * directly. The menu copy steps read the published DataSommaire value, so they must run after it
 * is set, and onCleared releases the subscription and pending Dragon request.
 */
package com.gardebex.mobile.ui.sommaire

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.data.local.assurance.model.GpapData
import com.gardebex.mobile.data.local.assurance.model.GpapProduct
import com.gardebex.mobile.data.local.interac.InteracData
import com.gardebex.mobile.data.local.montoit.model.MyHomeData
import com.gardebex.mobile.data.local.navigationsystem.NavigationIndicator
import com.gardebex.mobile.data.local.navigationsystem.NavigationSystem
import com.gardebex.mobile.data.model.insurance.LifeInsuranceResponseBody
import com.gardebex.mobile.data.model.insurance.LifeInsuranceSession
import com.gardebex.mobile.data.model.insurance.LifeInsuranceStatus
import com.gardebex.mobile.data.model.insurance.Product
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.sommaire.particulier.qualtrics.InformationTnr
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.AppelSecondairesRepository
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.dragon.DragonRepository
import com.gardebex.mobile.domain.favorites.FavoritesLogic
import com.gardebex.mobile.domain.insurance.CachedGpapRepository
import com.gardebex.mobile.domain.insurance.LifeInsuranceRepository
import com.gardebex.mobile.domain.interac.InteracLogic
import com.gardebex.mobile.domain.montoit.MyHomeDataLogic
import com.gardebex.mobile.domain.montoit.MyHomeRepository
import com.gardebex.mobile.domain.navigationsystem.INavigationSystemRepository
import com.gardebex.mobile.domain.navigationsystem.NavigationSystemCacheHandler
import com.gardebex.mobile.domain.navigationsystem.indicator.INavigationIndicatorRepository
import com.gardebex.mobile.domain.sommaire.DetentionLogic
import com.gardebex.mobile.domain.sommaire.MenuLogic
import com.gardebex.mobile.domain.sommaire.SommaireLogic
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.gardebex.mobile.ui.onboading.GardebexOnboardingDelegate
import com.gardebex.mobile.ui.sommaire.base.BaseAssuranceViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionLogic
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionSections
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuTypeItemEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.DataSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsurancePolicy
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsurancePolicyOld
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsuranceSection
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsuranceSectionOld
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeActionEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.getSectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.SingleLiveEvent
import com.gardebex.mobile.ui.util.TextResource
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.zip
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Keeps state both in its own LiveData and in shared singletons (MenuLogic, DetentionLogic,
 * InteracData, DragonRepository, LifeInsuranceRepository), so the shared part outlives this view
 * model and is overwritten by whichever instance receives data last.
 */
class SommaireGlobalViewModel(application: Application) : BaseAssuranceViewModel(application), KoinComponent {

    /**
     * Built with the Application rather than an Activity context; its observable is subscribed in
     * init and it is unregistered in onCleared.
     */
    private val mSommaireLogic: SommaireLogic = SommaireLogic(getApplication<Application>())

    /**
     * Holds the only Rx subscription, to dataSommaireObservable; clearing it in onCleared stops
     * the callback from writing LiveData after this view model is gone.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Set to true by loadData and back to false when a summary arrives through the subscription.
     */
    private val mLoadingLiveData = MutableLiveData<Boolean>()
    private val mHasFavoritesLiveData = MutableLiveData<Boolean>()

    /**
     * Every menu lookup, survey and dividend handler and link getter reads the current value of
     * this LiveData, so before the first summary they see null and return null or do nothing.
     */
    private val mDataSommaireLiveData = MutableLiveData<DataSommaire>()

    /**
     * LiveData.map runs createLifeInsuranceSection on the main thread for each new repository
     * value while observed; eligibility is checked against whatever summary is loaded at that
     * moment, so a value arriving before the summary skips that check.
     */
    private val mLifeInsuranceLiveData = LifeInsuranceRepository.LIFE_INSURANCE_DATA.map(::createLifeInsuranceSection)

    private val mInformationTnr = SingleLiveEvent<InformationTnr>()
    /**
     * Only written when the summary carries a non-null institution, so a later summary without one
     * leaves the previous value in place.
     */
    private val mInstitutionResponsableData = MutableLiveData<String>()

    private val _gpapData = MutableLiveData<GpapData>()
    private val gpapData : LiveData<GpapData>
        get() = _gpapData
    /**
     * Every write to _gpapData by callGpapAPI, including the LOADING placeholder, is mapped
     * through createGpapSections into a section or null.
     */
    private val mGpapLiveData = gpapData.map(::createGpapSections)
    /**
     * Screen id passed as the first argument of the dividend analytics events; it stays empty
     * until a caller assigns it.
     */
    var gaIdEcran: String = ""
    private val _myHomeData =  MutableLiveData<MyHomeData>()
    val myHomeData : LiveData<MyHomeData> = _myHomeData
    private val mDetentionSommaire = mDataSommaireLiveData.map { it.detentionSommaire }
    private val mServices = DragonRepository.INSURANCE_PRODUCTS_INFO_FOR_ALERT
    /**
     * Combines the detention part of the summary, DragonRepository's insurance product info and
     * myHomeData through the zip extension.
     */
    val myHomeLiveData =
        mDetentionSommaire.zip(mServices, myHomeData)
    /**
     * Resolved by Koin on first access, which happens in fetchOnboarding.
     */
    private val gardebexOnboardingDelegate: GardebexOnboardingDelegate by inject()
    private val _onboardingData = MutableLiveData<List<OnboardingData>>()
    val onboardingData : LiveData<List<OnboardingData>> = _onboardingData

    /**
     * Holds acquisition hub state fed from two places: setAcquisition passes it navigation data,
     * and the summary callback passes it insurance sub-actions when the carousel is supported.
     */
    private val acquisitionLogic = AcquisitionLogic()
    private val _acquisitionHubSection = MutableLiveData<AcquisitionSections.AcquisitionHubSection>()
    val acquisitionHubSection: LiveData<AcquisitionSections.AcquisitionHubSection> = _acquisitionHubSection

    private val navigationSystemRepository: INavigationSystemRepository by inject()
    private val navigationIndicatorRepository: INavigationIndicatorRepository by inject()

    /**
     * Loads navigation data in a coroutine on viewModelScope, which runs on the main thread, so
     * setAcquisition may set LiveData values directly. An Outcome.Error becomes a
     * NavigationSystem.Error state, while a thrown exception goes to exceptionHandler and
     * publishes nothing.
     */
    fun fetchNavigation() {
        // When navigation data is already cached, no Loading state is pushed, so the hub keeps its
        // current content until the fetch result replaces it.
        if (!NavigationSystemCacheHandler.checkIfDataIsCached()){
            setAcquisition(NavigationSystem.Loading)
        }
        viewModelScope.launch(exceptionHandler) {
            val resultData = navigationSystemRepository.getNavigationSystemInfo()
            when (resultData) {
                is Outcome.Success -> {
                    val data = NavigationSystem.NavigationDetail(resultData.data)
                    setAcquisition(data)
                }
                is Outcome.Error -> {
                    val data = NavigationSystem.Error(resultData)
                    setAcquisition(data)
                }
            }
        }
    }

    /**
     * Reads acquisitionHub from any NavigationSystem variant, whether Loading, detail or error,
     * feeds it to acquisitionLogic, then publishes the rebuilt content; it sets a value directly,
     * so it must be called on the main thread.
     */
    private fun setAcquisition(acquisition: NavigationSystem) {
        acquisitionLogic.updateAcquisitionHub(acquisition.navigationSystemData.acquisitionHub)
        _acquisitionHubSection.value = acquisitionLogic.getAcquisitionContent()
    }

     /**
      * Any error outcome falls back to a default NavigationIndicator, so DetentionLogic always
      * receives a value; it is a shared field rather than LiveData, so nothing is notified of the
      * change.
      */
     fun fetchNavigationIndicator(){
         viewModelScope.launch(exceptionHandler) {
             val indicator = when (val resultData = navigationIndicatorRepository.getNavigationIndicators()){
                 is Outcome.Success -> resultData.data
                 is Outcome.Error -> NavigationIndicator()
             }
             DetentionLogic.navigationIndicator = indicator
         }

    }
    /**
     * Records failures from getMyHomeInformation and fetchOnboarding.
     */
    val handler = CoroutineExceptionHandler { _, exception ->
        AppMonitoring.recordException("CoroutineExceptionHandler got $exception", exception)
    }


    /**
     * Launch picks this up as the handler for uncaught failures in these coroutines.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AppMonitoring.recordException("CoroutineExceptionHandler got $throwable", throwable)
    }

    /**
     * Subscribes once per view model; the block below runs for every summary the observable emits,
     * including those produced by each loadData call.
     */
    init {
        mCompositeDisposable.add(mSommaireLogic.dataSommaireObservable.subscribe { dataSommaire ->
            initETransferNewExperience(dataSommaire?.menuSommaire)
            // Must be set before the init*Function calls below, because getMenuSommaireItemByType
            // reads this value; moving it later would make them copy the previous summary's menu
            // or nothing.
            mDataSommaireLiveData.value = dataSommaire
            // Favorites are shown only when FavoritesLogic allows the user and the detention
            // summary reports at least one favorite.
            mHasFavoritesLiveData.value = FavoritesLogic.canUserUseFavorites()
                    && dataSommaire.detentionSommaire.hasFavorites
            mLoadingLiveData.value = false


            initDragonData(dataSommaire.detentionSommaire)

            // An eligible user gets a Dragon account fetch built from the assurance section, with
            // nulls passed if the section is absent; otherwise DragonRepository is put in its
            // error status instead.
            if (dataSommaire.assuranceDAGEligibility) {
                val sectionAssurance = dataSommaire.detentionSommaire.sections.getSectionAssurance()
                fetchDragonAccount(sectionAssurance)
            } else {
                DragonRepository.setErrorStatus()
            }

            // The older life insurance service is called only when the user is eligible and the
            // remote-config GPAP switch is off; its result comes back through LIFE_INSURANCE_DATA
            // into mLifeInsuranceLiveData rather than here.
            if (dataSommaire.lifeInsuranceEligibitity && !RemoteConfigData.isGpapSwitchActive()) {
                LifeInsuranceRepository.getLifeInsurance(CombinedSession.userInfo.idUsager, getApplication<Application>(), false)
            }

            mInformationTnr.value = dataSommaire.informationTnr
            // Runs the secondary call only when the summary carries its href and remote config
            // enables it; only AppelSecondairesRepository.ServiceException is caught and logged
            // here.
            dataSommaire?.appelSecondaires?.donnessComplementairesHref?.let { url ->
                if (RemoteConfigData.getAppelsSecondairesEnabled()) {
                    CoroutineThreadHelper.ui {
                        try {
                            val appelSecondairesEntrepriseMultimarchandResponse = AppelSecondairesRepository.fetch(url)
                            // Merges the secondary response into the detention summary of the same
                            // object that is already published.
                            DetentionLogic.transformAppelSecondaireInfos(appelSecondairesEntrepriseMultimarchandResponse, dataSommaire.detentionSommaire)
                            // Re-sets the same instance; LiveData dispatches on every setValue
                            // regardless of equality, so observers redraw with the merged content.
                            mDataSommaireLiveData.value = dataSommaire
                        } catch (ex: AppelSecondairesRepository.ServiceException) {
                            Timber.e(ex)
                        }
                    }
                }
            }

            dataSommaire.institutionResponsable?.let {
                mInstitutionResponsableData.value = it
            }

            // Each call copies one menu item into MenuLogic; a missing item sets its Available
            // flag to false but leaves the other fields holding values from an earlier summary.
            initContactInformationFunction()
            initConsementementFunction()
            initProfilEtudiantFunction()
            initDirectDepositFunction()
            initSecurityParametersFunction()
            initInvoicePaymentFunction()
            initTransferFundUrl()
            initMonVoteFunction()
            initRendezVousFunction()
            initPendingOperationFunction()
            initVirtualDocumentsSubscriptionUrl()

            // When the carousel is supported, the hub is also given the insurance sub-actions; a
            // missing assurance section or action passes null.
            if(DetentionLogic.isUserSupportingCarouselFeatures()){
                acquisitionLogic.updateInsuranceSections(dataSommaire.detentionSommaire.sections.getSectionAssurance()?.action?.subActions)
            }

            // Both Firebase user properties are rewritten on every summary, using the current font
            // scale and display size of the application resources.
            FirebaseAnalyticsHelper.getInstance(application).setProperties("taille_texte", AccessibilityUtil.getFontScale(application.resources).toString())
            FirebaseAnalyticsHelper.getInstance(application).setProperties("zoom_ecran", AccessibilityUtil.getDisplaySize(application.resources).toString())
        })
    }
    /**
     * Same pattern as the other menu copies: Available records presence, and active state, URL
     * (empty when null) and label (resolved against the Application) are written only when the
     * item exists.
     */
    private fun initConsementementFunction() {
        val consentement: MenuSommaireItem? = getMenuSommaireItemByType(MenuTypeItemEnum.GESTION_RENSEIGNEMENTS_PERSONNELS)

        MenuLogic.profilGestionRenseignementsFunctionAvailable = consentement != null
        if (consentement != null) {
            MenuLogic.profilGestionRenseignementsFunctionActive = consentement.isEnabled
            MenuLogic.profilGestionRenseignementsFunctionUrl = consentement.url.orEmpty()
            MenuLogic.profilGestionRenseignementsFunctionLabel = consentement.libelle.getText(getApplication())
        }
    }

    private fun initContactInformationFunction() {
        val contactInformation: MenuSommaireItem? = getMenuSommaireItemByType(MenuTypeItemEnum.CONTACT_INFORMATION)

        MenuLogic.contactInformationFunctionAvailable = contactInformation != null
        if (contactInformation != null) {
            MenuLogic.contactInformationFunctionActive = contactInformation.isEnabled
            MenuLogic.contactInformationFunctionUrl = contactInformation.url.orEmpty()
            MenuLogic.contactInformationFunctionLabel = contactInformation.libelle.getText(getApplication())
        }
    }

    private fun initProfilEtudiantFunction() {
        val profilEtudiant: MenuSommaireItem? = getMenuSommaireItemByType(MenuTypeItemEnum.PROFIL_ETUDIANT)

        MenuLogic.profilEtudiantFunctionAvailable = profilEtudiant != null
        if (profilEtudiant != null) {
            MenuLogic.profilEtudiantFunctionActive = profilEtudiant.isEnabled
            MenuLogic.profilEtudiantFunctionUrl = profilEtudiant.url.orEmpty()
            MenuLogic.profilEtudiantFunctionLabel = profilEtudiant.libelle.getText(getApplication())
        }
    }

    /**
     * Handles two independent items, Quebec and federal deposit, each with its own Available flag,
     * so either can be present without the other.
     */
    private fun initDirectDepositFunction() {
        val directDepositArc: MenuSommaireItem? = getMenuSommaireItemByType(MenuTypeItemEnum.DEPOT_DIRECT_ARC)
        val directDepositQc: MenuSommaireItem? = getMenuSommaireItemByType(MenuTypeItemEnum.DEPOT_DIRECT_QC)

        MenuLogic.directDepositQcFunctionAvailable = directDepositQc != null
        if (directDepositQc != null) {
            MenuLogic.directDepositQcFunctionActive = directDepositQc.isEnabled
            MenuLogic.directDepositQcFunctionUrl = directDepositQc.url.orEmpty()
            MenuLogic.directDepositQcFunctionLabel = directDepositQc.libelle.getText(getApplication())
        }

        MenuLogic.directDepositArcFunctionAvailable = directDepositArc != null
        if (directDepositArc != null) {
            MenuLogic.directDepositArcFunctionActive = directDepositArc.isEnabled
            MenuLogic.directDepositArcFunctionUrl = directDepositArc.url.orEmpty()
            MenuLogic.directDepositArcFunctionLabel = directDepositArc.libelle.getText(getApplication())
        }
    }

    private fun initSecurityParametersFunction() {
        val securityParameters: MenuSommaireItem? = getMenuSommaireItemByType(MenuTypeItemEnum.PARAMETRES_SECURITE)

        MenuLogic.securityParametersFunctionAvailable = securityParameters != null
        if (securityParameters != null) {
            MenuLogic.securityParametersFunctionActive = securityParameters.isEnabled
            MenuLogic.securityParametersFunctionUrl = securityParameters.url.orEmpty()
            MenuLogic.securityParametersFunctionLabel = securityParameters.libelle.getText(getApplication())
        }
    }

    private fun initMonVoteFunction() {
        val monVote: MenuSommaireItem? = getMenuSommaireItemByType(MenuTypeItemEnum.MON_VOTE)
        MenuLogic.monVoteFunctionAvailable = monVote != null
        if (monVote != null) {
            MenuLogic.monVoteFunctionActive = monVote.isEnabled
            MenuLogic.monVoteFunctionUrl = monVote.url.orEmpty()
            MenuLogic.monVoteFunctionLabel = monVote.libelle.getText(getApplication())
        }
    }

    private fun initRendezVousFunction() {
        val rendezVous = getMenuSommaireItemByType(MenuTypeItemEnum.RENDEZ_VOUS)

        MenuLogic.rendezVousFunctionAvailable = rendezVous != null
        if (rendezVous != null) {
            // Unlike the other items, also stores the item id, with an empty string when it is
            // null.
            MenuLogic.rendezVousFunctionId = rendezVous.id.orEmpty()
            MenuLogic.rendezVousFunctionActive = rendezVous.isEnabled
            MenuLogic.rendezVousFunctionUrl = rendezVous.url.orEmpty()
            MenuLogic.rendezVousFunctionLabel = rendezVous.libelle.getText(getApplication())
        }
    }

    /**
     * Stores the URL as-is, possibly null, and sets no label.
     */
    private fun initPendingOperationFunction() {
        val operationEnAttente: MenuSommaireItem? = getMenuSommaireItemByType(MenuTypeItemEnum.OPERATION_EN_ATTENTE)

        MenuLogic.pendingOperationFunctionAvailable = operationEnAttente != null
        if (operationEnAttente != null) {
            MenuLogic.pendingOperationFunctionActive = operationEnAttente.isEnabled
            MenuLogic.pendingOperationFunctionUrl = operationEnAttente.url
        }
    }

    /**
     * Has no Available flag; when the item is absent, the previous URL in MenuLogic is kept.
     */
    private fun initVirtualDocumentsSubscriptionUrl() {
        val virtualDocuments: MenuSommaireItem? = getMenuSommaireItemByType(MenuTypeItemEnum.VIRTUAL_DOCUMENTS_SUBSCRIPTION)
        if (virtualDocuments != null) {
            MenuLogic.virtualDocumentsSubscriptionUrl = virtualDocuments.url.orEmpty()
        }
    }

    /**
     * True only when a menu exists and InteracLogic reports the member migrated; a summary without
     * a menu resets it to false.
     */
    private fun initETransferNewExperience(menu: MenuSommaire?){
        InteracData.hasAccessToNewExperience = (menu != null && InteracLogic.memberIsMigratedToNativeExperience(menu))
    }

    /**
     * As with virtual documents, the URL is written only when the PAYER item exists, otherwise the
     * earlier value stays.
     */
    private fun initInvoicePaymentFunction() {
        val payer: MenuSommaireItem? = getMenuSommaireItemByType(MenuTypeItemEnum.PAYER)

        if (payer != null) {
            MenuLogic.invoicePaymentUrl = payer.url.orEmpty()
        }
    }

    /**
     * Always overwrites MenuLogic.transferFundUrl. Example: a VIRER item with a sub-item of id
     * "virer_compte" and url "u" gives "u"; a missing VIRER item, no such sub-item, or a null url
     * gives "".
     */
    private fun initTransferFundUrl() {
        val virer = getMenuSommaireItemByType(MenuTypeItemEnum.VIRER)
        var transferUrl = ""
        if (virer?.subItems?.firstOrNull { it.id == "virer_compte" } != null){
            transferUrl = virer.subItems.firstOrNull { it.id == "virer_compte" }?.url ?: ""
        }

        MenuLogic.transferFundUrl = transferUrl
    }

    /**
     * Passes the individual number, its signature and the auto and home eligibilities, each null
     * when the assurance section is missing.
     */
    private fun fetchDragonAccount(sectionAssurance: SectionAssurance?){
        DragonRepository.fetchInsuranceAccounts(getApplication<Application>(), sectionAssurance?.numeroIndividu,
            sectionAssurance?.signatureNumeroIndividu, sectionAssurance?.eligibiliteAuto,
            sectionAssurance?.eligibiliteHabitation)
    }

    /**
     * Starts a summary request and returns nothing; the result reaches this view model only
     * through the init subscription, which also clears the loading flag.
     */
    fun loadData(idNotification: String?) {
        mLoadingLiveData.value = true
        mSommaireLogic.getData(getApplication<Application>(), idNotification)
    }

    /**
     * Does nothing before a summary is loaded. Otherwise it hands the survey URL to SommaireLogic
     * and publishes a copy with sondageSommaire set to null, so the survey banner disappears.
     */
    fun accessSurvey(context: Context, fromHub:Boolean) {
        mDataSommaireLiveData.value?.let { dataSommaire ->
            mSommaireLogic.accesSurvey(dataSommaire?.sondageSommaire?.urlAcces, context, fromHub)
            val newData = dataSommaire.copy(sondageSommaire = null)
            mDataSommaireLiveData.value = newData
        }
    }

    /**
     * Unlike accessSurvey, notifies SommaireLogic of the refusal even when no summary is loaded;
     * the published copy drops the survey.
     */
    fun declineSurvey() {
        mSommaireLogic.declineSurvey()
        mDataSommaireLiveData.value?.let { dataSommaire ->
            val newData = dataSommaire.copy(sondageSommaire = null)
            mDataSommaireLiveData.value = newData
        }
    }

    /**
     * Opens the dividend, removes it from the published summary and logs a click event under
     * gaIdEcran; nothing happens before a summary is loaded.
     */
    fun accessDividend(context: Context, fromHub: Boolean) {
        mDataSommaireLiveData.value?.let { dataSommaire ->
            mSommaireLogic.accesDividend(dataSommaire.dividendSommaire, context, fromHub)
            val newData = dataSommaire.copy(dividendSommaire = null)
            mDataSommaireLiveData.value = newData

            AnalyticsHelper.sendActionEvent(gaIdEcran, "bandeau ristourne", "Clic", "bandeau ristourne smd")
        }
    }

    /**
     * Same flow as accessDividend, except the dividend is declined and a close event is logged
     * instead.
     */
    fun hideDividend() {
        mDataSommaireLiveData.value?.let { dataSommaire ->
            mSommaireLogic.declineDividend(dataSommaire.dividendSommaire)
            val newData = dataSommaire.copy(dividendSommaire = null)
            mDataSommaireLiveData.value = newData

            AnalyticsHelper.sendActionEvent(gaIdEcran, "bandeau ristourne", "Clic", "fermeture bandeau ristourne smd")
        }
    }

    /**
     * Returns null when no summary or menu is loaded yet, or when the menu has no item of that
     * type.
     */
    fun getMenuSommaireItemByType(menuTypeItemEnum: MenuTypeItemEnum): MenuSommaireItem? {
        val dataSommaire = mDataSommaireLiveData.value
        return dataSommaire?.menuSommaire?.findMenuSommaireItemByType(menuTypeItemEnum)
    }

    /**
     * These link getters are recomputed from the current summary on every access, so they return
     * null until a summary is loaded or when no action has the given rel type.
     */
    val financementAccordDAction: Action? get() {
        val dataSommaire = mDataSommaireLiveData.value
        return mSommaireLogic.getActionByRelType(dataSommaire?.detentionSommaire, "financement_accordd")
    }

    val openAccountLink: String? get() {
        val dataSommaire = mDataSommaireLiveData.value
        val action = mSommaireLogic.getActionByRelType(dataSommaire?.detentionSommaire, "ouvrir_compte")
        return action?.urlAction
    }

    val mortgageLoanLink: String? get() {
        val dataSommaire = mDataSommaireLiveData.value
        val action = mSommaireLogic.getActionByRelType(dataSommaire?.detentionSommaire, "pret_hypothecaire")
        return action?.urlAction
    }

    /**
     * The remaining getters expose the private mutable sources as read-only LiveData.
     */
    val dataSommaireLiveData: LiveData<DataSommaire> get() {
        return mDataSommaireLiveData
    }

    val lifeInsuranceLiveData: LiveData<LifeInsuranceSectionOld?> get() {
        return mLifeInsuranceLiveData
    }

    val loadingLiveData: LiveData<Boolean> get() {
        return mLoadingLiveData
    }

    val gpapLiveData: LiveData<LifeInsuranceSection?> get() {
        return mGpapLiveData
    }

    val hasFavoriteLiveData: LiveData<Boolean> get() {
        return mHasFavoritesLiveData
    }

    val informationTnr: SingleLiveEvent<InformationTnr> get() {
        return mInformationTnr
    }

    val institutionResponsableLiveData: LiveData<String> get() {
        return mInstitutionResponsableData
    }

    /**
     * title joins name and key, e.g. "A" and "B" give "A B". Sub-products are one per line.
     * url is the first option of the first group, or null if either list is empty.
     */
    private fun Product.toLifeInsurancePolicy() =
        LifeInsurancePolicyOld(
            title = "$name $key",
            description = subProducts.joinToString("\n") { "${it.description} ${it.productNumber}" },
            endorser = endorser,
            statut = statut,
            url = groupOptions.getOrNull(0)?.options?.getOrNull(0)?.url,
            analyticsInfo = name
        )


    /**
     * Unlike the older mapping, the title is the product name alone, the description joins each
     * sub-product description on its own line, and the URL comes straight from linkProduct.
     */
    private fun GpapProduct.toLifeInsurancePolicyGpap() =
        LifeInsurancePolicy(
            title = name,
            description = subProducts.joinToString("\n") { it.description.toString() },
            endorser = endorser,
            statut = statut,
            url = linkProduct
        )

    /**
     * Returns null when a loaded summary says the user is ineligible, when gpapData is null, or
     * when its status is null; if no summary is loaded yet, eligibility is not checked. Example:
     * callGpapAPI's first value, an empty list with LOADING, gives a section with no policies and
     * LOADING status.
     */
    internal fun createGpapSections(gpapData: GpapData?): LifeInsuranceSection? {
        mDataSommaireLiveData.value?.let { dataSommaire ->
            if (!dataSommaire.lifeInsuranceEligibitity) {
                return null
            }
        }
        if(gpapData == null) return null
        return gpapData.status?.let { status ->
            LifeInsuranceSection(
                type = TypeSectionEnum.SECTION_LIFE_INSURANCE,
                resIdTitre = TypeSectionEnum.SECTION_LIFE_INSURANCE.resIdTitreADP,
                policy = gpapData.products.map { product -> product.toLifeInsurancePolicyGpap() }.toMutableList(),
                lifeInsuranceStatus = status
            ).apply{
                // The action carries only the life insurance title resource, with empty strings
                // for its other fields and TypeAssuranceEnum.NONE.
                action = Action(TextResource.fromResource(TypeActionEnum.LIFE_INSURANCE_ACTION.resIdTitre) , "", "", TypeAssuranceEnum.NONE)
            }
        }
    }
    /**
     * Returns null only when a loaded summary marks the user ineligible; a null body still yields
     * a section with no policies and an empty timestamp. Products and warning come from the French
     * or English detention according to the saved language, and the status comes from
     * LifeInsuranceSession rather than from the body.
     */
    internal fun createLifeInsuranceSection(lifeInsuranceResponseBody: LifeInsuranceResponseBody?): LifeInsuranceSectionOld? {
        mDataSommaireLiveData.value?.let { dataSommaire ->
            if (!dataSommaire.lifeInsuranceEligibitity) {
                return null
            }
        }

        // Read once and reused for the products and the warning, though the timestamp call below
        // reads the language preference again.
        val isFr = PrefsManager.isLangueFrancais(getApplication<Application>())

        return LifeInsuranceSectionOld(
            type = TypeSectionEnum.SECTION_LIFE_INSURANCE,
            resIdTitre = TypeSectionEnum.SECTION_LIFE_INSURANCE.resIdTitreADP,
            warning = getWarning(lifeInsuranceResponseBody, isFr),
            policy =
            (if (isFr) lifeInsuranceResponseBody?.lifeInsuranceDetentionFr?.products
            else lifeInsuranceResponseBody?.lifeInsuranceDetentionEn?.products)
                ?.map { product -> product.toLifeInsurancePolicy() }.orEmpty().toMutableList(),
            timestamp = if ((lifeInsuranceResponseBody?.lastUpdatedTimestamp ?: 0L) > 0L)
                DateFormatter.formatDateNoUTC(getApplication<Application>(), lifeInsuranceResponseBody?.lastUpdatedTimestamp.toString(), PrefsManager.isLangueFrancais(getApplication<Application>()))
            else "",
            lifeInsuranceStatus = LifeInsuranceSession.lifeInsuranceStatus
        ).apply {
            action = Action(TextResource.fromResource(TypeActionEnum.LIFE_INSURANCE_ACTION.resIdTitre) , "", "", TypeAssuranceEnum.NONE)
        }
    }

    /**
     * A non-zero error message resource in LifeInsuranceSession takes priority over the service
     * warning; otherwise the warning comes from the detention matching the language, or null if
     * the body or that detention is missing.
     */
    private fun getWarning(
        assuranceResponseBody: LifeInsuranceResponseBody?,
        isFr: Boolean
    ): String? =
        if (LifeInsuranceSession.lifeInsuranceErrorMessageRes != 0) {
            getApplication<Application>().getString(LifeInsuranceSession.lifeInsuranceErrorMessageRes)
        } else {
            (if (isFr) assuranceResponseBody?.lifeInsuranceDetentionFr
            else assuranceResponseBody?.lifeInsuranceDetentionEn)
                ?.warning
        }

    /**
     * Publishes an empty LOADING value first, so observers show a loading state before the cache
     * or network answers. Any Exception replaces it with an empty ERROR value and is logged.
     */
    fun callGpapAPI() {
        viewModelScope.launch {
            _gpapData.value = GpapData(emptyList(), LifeInsuranceStatus.LOADING)
            try {
                val data= CachedGpapRepository.getGpapDataDetails()
                _gpapData.value = data
            } catch (e : Exception){
                _gpapData.value = GpapData(emptyList(), LifeInsuranceStatus.ERROR)
                Timber.e(e)
            }
        }
    }

    /**
     * A null result leaves the previous home data in place; thrown exceptions reach handler and
     * publish nothing.
     */
    fun getMyHomeInformation(){
        viewModelScope.launch (handler) {
            MyHomeRepository.fetchMyHomeInfo()?.let { result ->
               _myHomeData.value = (MyHomeDataLogic.transformMyHomeDataFromPaas(result))

            }
        }
    }

    /**
     * A null onboarding result leaves the previous list unchanged; exceptions go to handler.
     */
    fun fetchOnboarding(pageCode: String) {
        viewModelScope.launch(handler) {
            val loadOnboardingData = gardebexOnboardingDelegate.fetchOnboardingData(pageCode)
            loadOnboardingData?.let { _onboardingData.value = it }
        }
    }

    private fun safeFetch(tryFunction: suspend () -> Unit): Job {
        return viewModelScope.launch {
            try {
                tryFunction()
            } catch (e: Exception) {
                Timber.e(e)
            }

        }
    }

    /**
     * Disposes the subscription, unregisters SommaireLogic and cancels the Dragon request before
     * the base cleanup; viewModelScope coroutines are cancelled by the framework when the view
     * model is cleared.
     */
    override fun onCleared() {
        mCompositeDisposable.clear()
        mSommaireLogic.unregister()
        DragonRepository.cancelRequest()
        super.onCleared()
    }
}
