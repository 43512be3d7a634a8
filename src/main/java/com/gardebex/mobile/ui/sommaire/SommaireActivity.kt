/*
 * Hosts the summary screen: it swaps the detention, hub, vehicle and home fragments in one content
 * container, builds the bottom navigation bar from the menu the view model publishes, and turns
 * the fragments' listener callbacks into browser screens, detail activities or app deep links.
 * Data arrives through the SommaireGlobalViewModel LiveData observed in setViewModel. onResume
 * reloads it when DetentionLogic.loadDataFromBackend is set, and onPause sets that flag. For
 * insurance products, a click stores mLastInsuranceInfo and asks the view model for an auto token;
 * the token event calls navigateToDagApp, and checkIntent repeats that hand-off when an update
 * intent arrives. shouldCheckFavorites decides whether fragment switches are pushed on the back
 * stack.
 */
package com.gardebex.mobile.ui.sommaire

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ListPopupWindow
import android.widget.Toast
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.snackbar.DsdSnackBar
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.data.local.interac.InteracData
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.dragon.InsuranceProductInfo
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.data.util.ApplicationInstallationReceiver
import com.gardebex.mobile.databinding.ActivitySommaireBinding
import com.gardebex.mobile.domain.meltatec.MeltaTecSDKManager
import com.gardebex.mobile.domain.detailscompte.CachedEopAccountPaasRepository
import com.gardebex.mobile.domain.dragon.Dragon
import com.gardebex.mobile.domain.favorites.FavoritesLogic
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.qualtrics.TNRLogic
import com.gardebex.mobile.domain.sommaire.DetentionLogic
import com.gardebex.mobile.domain.sommaire.OnboardingBannerLogic
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.detailscarte.CardDetailsActivity
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseActivity
import com.gardebex.mobile.ui.favoris.GestionFavorisActivity
import com.gardebex.mobile.ui.onboading.GardebexOnboardingDelegate
import com.gardebex.mobile.ui.sommaire.detention.DetentionFragment
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.FonctionMenuSommaireAdapter
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuBottomBarItem
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuTypeItemEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Favorite
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem
import com.gardebex.mobile.ui.sommaire.features.OnMenuSommaireItemClickHandler
import com.gardebex.mobile.ui.sommaire.hub.HubFragment
import com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.MyHomeFragment
import com.gardebex.mobile.ui.sommaire.vehicule.VehicleFragment
import com.gardebex.mobile.ui.util.AlertStatus
import com.gardebex.mobile.ui.util.RadarStatus
import com.gardebex.mobile.ui.util.extensions.isActive
import com.gardebex.mobile.ui.util.extensions.safeAddFragmentByTagWithAnimation
import com.gardebex.mobile.ui.util.extensions.safeRemoveFragmentByTag
import com.gardebex.mobile.ui.util.extensions.tryParseUriOrNull
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.web.FureteurActivity
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Serves as the single listener for the detention, vehicle, home and hub fragments, the bottom bar
 * items and both onboarding fragments, so every fragment callback below ends in a navigation
 * started from this activity.
 */
class SommaireActivity :
    SMDBaseActivity(),
    DetentionFragment.Listener,
    VehicleFragment.Listener,
    MyHomeFragment.Listener,
    HubFragment.Listener,
    MenuBottomBarItem.BottomNavigationItemClickListener,
    OnBoardingSecurityFragment.Listener,
    ModalDialogOnboardingPrivacyFragment.Listener {
    private lateinit var binding: ActivitySommaireBinding
    /**
     * Read from the launching intent's extras and passed to loadData in onResume; cleared as soon
     * as a summary with notifications comes back, so later reloads pass null.
     */
    private var idNotification: String? = null
    /**
     * Replaced on every emission of dataSommaireLiveData with the detention part of the summary.
     */
    var mDetentionSommaire: DetentionSommaire? = null
    /**
     * Set when the activity starts with an empty content container, or after favorites management
     * returns RESULT_OK. While it is true, showFragmentWithAnimation does not stack the next
     * fragment even when a hub exists. The hasFavoriteLiveData observer clears it just before it
     * shows the hub.
     */
    private var shouldCheckFavorites = false

    /**
     * Last insurance product and token handed to the external app, kept so checkIntent can repeat
     * the hand-off; only the product survives recreation through the saved state.
     */
    private var mLastInsuranceInfo: InsuranceProductInfo? = null
    private var mLastAutoToken: String? = null

    /**
     * Holds a launch URL only when Constants.uriHostAuthorized accepts its host; onResume consumes
     * it once and then clears it.
     */
    private var urlSpa: String? = null

    /**
     * The custom factory exists because SommaireGlobalViewModel needs the Application in its
     * constructor; any other class falls back to the default no-argument creation. The instance is
     * created lazily on first access, and ViewModelProvider returns the same one across
     * configuration changes.
     */
    private val mViewModel: SommaireGlobalViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return (
                        if (modelClass == SommaireGlobalViewModel::class.java) {
                            SommaireGlobalViewModel(this@SommaireActivity.application)
                        } else {
                            super.create(modelClass)
                        }
                    ) as T
                }
            },
        ).get(
            SommaireGlobalViewModel::class.java,
        )
    }
    private val gardebexOnboardingDelegate: GardebexOnboardingDelegate by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySommaireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API 33 and above the typed getSerializable is used. Older versions use the untyped
        // call with a safe cast, so a value of another type restores as null rather than throwing.
        mLastInsuranceInfo =
            if (savedInstanceState == null) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(
                    STATE_LAST_INSURANCE_INFO,
                    InsuranceProductInfo::class.java,
                )
            } else {
                savedInstanceState.getSerializable(STATE_LAST_INSURANCE_INFO) as? InsuranceProductInfo
            }
        // Since onSaveInstanceState writes null under this key, the token is always null after
        // recreation.
        mLastAutoToken = savedInstanceState?.getString(STATE_LAST_AUTO_TOKEN, null)
        idNotification = intent?.extras?.getString(ID_NOTIFICATION)
        // This is a plain let rather than ?.let, so the block also runs when the extra is missing;
        // the null check inside covers that case before the host check.
        intent?.extras?.getString(URL_SPA).let {
            if (it != null && Constants.uriHostAuthorized(it)) {
                urlSpa = it
            }
        }

        // When launched through openMyHome, the home fragment is shown directly and the observers
        // in setViewModel are not registered for this instance.
        if (intent.getBooleanExtra(OPEN_MY_HOME, false)) {
            showMyHomeFragment()
        } else {
            setViewModel()
        }

        setOnBackStackChangedListener()

        // After recreation the fragment manager has already restored the content fragment, so the
        // flag is only set on a fresh start.
        if (supportFragmentManager.findFragmentById(R.id.fragment_sommaire_content) == null) {
            shouldCheckFavorites = true
        }

        if (InteracData.launchedInterac) InteracData.launchedInterac = false

        // Onboarding is requested only when remote config enables it and
        // Constants.IS_FLAVOR_GARDEBEX is true, using the page code from remote config.
        fetchOnboarding()
    }

    private fun fetchOnboarding() {
        if (RemoteConfigData.isOnboardingEnabled() && Constants.IS_FLAVOR_GARDEBEX) {
            val pageCode = RemoteConfigData.getSummaryOnboardingPageCode()
            mViewModel.fetchOnboarding(pageCode)
        }
    }

    /**
     * Returning true makes the inflated top menu (contact us, exit) visible.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MENU, menu)
        return true
    }

    /**
     * For a reused instance only the intent's action is examined by checkIntent; extras such as
     * URL_SPA or ID_NOTIFICATION are not read again here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkIntent(intent)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // A successful result for GestionFavorisActivity.REQUEST_CODE sets the flag again, so the next fragment switch is
        // not stacked.
        if (requestCode == GestionFavorisActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            shouldCheckFavorites = true
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A pending SPA URL takes priority. If it parses, it opens in the informational browser, and
     * it is cleared either way. The return inside apply leaves onResume, which skips the session
     * check and the cache clearing below on that resume.
     */
    override fun onResume() {
        super.onResume()
        urlSpa?.apply {
            tryParseUriOrNull()?.let {
                Navigate.toFureteurInformationnel(this@SommaireActivity, it)
            }
            urlSpa = null
            return
        } ?: run {
            // An expired combined session logs the user out and closes the summary. Otherwise the
            // summary and home data reload only when the flag set in onPause or elsewhere is true.
            if (!CombinedSession.isValid()) {
                Navigate.toAccueilAvecDeconnexion(this)
                finish()
            } else if (DetentionLogic.loadDataFromBackend) {
                mViewModel.loadData(idNotification)
                mViewModel.getMyHomeInformation()
                DetentionLogic.loadDataFromBackendAfterPayment = false
            }
        }

        // The EOP transaction cache is dropped on every resume that does not take the SPA URL
        // path.
        CachedEopAccountPaasRepository.clearCachedTransactionList()
    }

    override fun onBackPressed() {
        // Because && binds tighter than ||, this logs out when the hub is shown, or when the
        // business site is ADA and the detention fragment is shown.
        if (supportFragmentManager.findFragmentById(R.id.fragment_sommaire_content) is HubFragment ||
            CombinedSession.userInfo
                .businessSite == BusinessSite.ADA &&
            supportFragmentManager.findFragmentById(
                R.id.fragment_sommaire_content,
            ) is DetentionFragment
        ) {
            Navigate.toAccueilAvecDeconnexion(this)
            finish()
        } else if (intent?.extras?.getBoolean(IS_FROM_E_TRANSFER_RECEPTION) == true) {
            Navigate.toAccueil(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDialogPositiveClick(tag: String?) {
        // Every positive click except on the migration-error dialog clears the session and closes
        // the activity.
        if (tag != TAG_DIALOGER_MIGRATION_ERROR) {
            CombinedSession.clear(this)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // Contact us opens the assistance URL from resources in the informational browser.
            // Exit sends an analytics click, logs out and finishes.
            R.id.sommaire_contact_us -> {
                val uri = getString(R.string.url_assistance_nous_joindre).toUri()
                Navigate.toFureteurInformationnel(this, uri)
                true
            }
            R.id.sommaire_exit -> {
                AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Action", "Me deconnecter")
                Navigate.toAccueilAvecDeconnexion(this)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(STATE_LAST_INSURANCE_INFO, mLastInsuranceInfo)
        // the auto token is not kept in the saved state
        outState.putString(STATE_LAST_AUTO_TOKEN, null)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // Forces the next onResume, and the hub back-stack listener, to reload data from the
        // backend.
        DetentionLogic.loadDataFromBackend = true
        super.onPause()
    }

    override fun onDestroy() {
        // Undoes the receiver registration made in navigateToDagApp and drops the onboarding
        // banner data held by OnboardingBannerLogic.
        ApplicationInstallationReceiver.unregisterInstallationReceiver(this)
        OnboardingBannerLogic.clearOnboardingBannerData()
        super.onDestroy()
    }

    private fun setViewModel() {
        // Each summary emission stores the detention data and rebuilds the bottom menu. When it
        // carries notifications, the notification id is cleared and the notification list opens.
        mViewModel.dataSommaireLiveData.observe(this) { sommaire ->
            mDetentionSommaire = sommaire.detentionSommaire
            showMenu(sommaire.menuSommaire)
            if (sommaire.detentionSommaire.notifications.isNotEmpty()) {
                idNotification = null
                Navigate.toDetailNotificationList(
                    this,
                    sommaire.detentionSommaire.notifications,
                )
            }
        }

        mViewModel.loadingLiveData.observe(this) { isLoading ->
            toLoadingState(isLoading)
        }

        // The emitted value itself is not read. FavoritesLogic.canUserUseFavorites alone picks the
        // hub, which also clears shouldCheckFavorites so later switches are stacked above it, or
        // the detention list.
        mViewModel.hasFavoriteLiveData.observe(this) {
            if (FavoritesLogic.canUserUseFavorites()) {
                shouldCheckFavorites = false
                showHubFragment()
            } else {
                showDetentionFragment()
            }
        }

        // ALERT AND RADAR
        mViewModel.autoTokenReceivedEvent.observe(this) { autoToken ->
            mLastInsuranceInfo?.apply {
                // A token is used only when a product was recorded by the click that requested it;
                // a null token is passed on as an empty string.
                navigateToDagApp(this, autoToken.orEmpty())
            }
        }

        mViewModel.autoTokenErrorLiveData.observe(this) { errorMsg ->
            errorMsg?.apply { showErrorMessage(this) }
        }

        // Forwards the TNR information to the SDK through TNRLogic on every emission.
        mViewModel.informationTnr.observe(this) {
            TNRLogic.setInformationTnrInSdk(it)
        }
    }

    private fun showDetentionFragment() {
        // Each call builds a new instance, but showFragmentWithAnimation drops it when a fragment
        // with the same tag is already visible.
        showFragmentWithAnimation(DetentionFragment.TAG, DetentionFragment.newInstance())
    }

    private fun showMyVehiclesFragment() {
        showFragmentWithAnimation(VehicleFragment.TAG, VehicleFragment.newInstance())
    }

    private fun showMyHomeFragment() {
        showFragmentWithAnimation(MyHomeFragment.TAG, MyHomeFragment.newInstance())
    }

    /**
     * The alert is recorded as the last product even when it is null. With status ADHESION the
     * installation details screen opens with the eligibility data; any other status, or a missing
     * alert, requests an auto token. The token then reaches the autoTokenReceivedEvent observer,
     * which does nothing when the recorded product is null.
     */
    override fun showAlertDetails() {
        val productsInfo = mViewModel.insuranceAccounts.value
        val alert = productsInfo?.alert

        mLastInsuranceInfo = alert

        if (alert?.alertStatus == AlertStatus.ADHESION.value) {
            AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Alerte", "Details")
            Navigate.toInstallationAlerteDetails(
                this,
                mViewModel.carEligibility,
                mViewModel.homeEligibility,
                mViewModel.numeroIndividu,
                mViewModel.signature,
                alert,
            )
        } else {
            mViewModel.loadAlertAutoToken()
        }
    }

    /**
     * Same flow as showAlertDetails, applied to the radar product and its ADHESION status.
     */
    override fun showRadarDetails() {
        val productsInfo = mViewModel.insuranceAccounts.value
        val radar = productsInfo?.radar

        mLastInsuranceInfo = radar

        if (radar?.radarStatus == RadarStatus.ADHESION.value) {
            AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Radar", "Mon toit - Radar")
            Navigate.toInstallationRadarDetails(
                this,
                mViewModel.carEligibility,
                mViewModel.homeEligibility,
                mViewModel.numeroIndividu,
                mViewModel.signature,
                radar,
            )
        } else {
            mViewModel.loadRadarAutoToken()
        }
    }

    private fun showHubFragment() {
        // The hub is added only while the activity is active and no hub is attached under its tag.
        // It replaces the content without animation or a back-stack entry, and the bottom bar is
        // shown in every case.
        Timber.Forest.w("Will show hub fragment")
        if (isActive() &&
            supportFragmentManager.findFragmentByTag(
                HubFragment.TAG,
            ) == null
        ) {
            hubFragmentInstance(HubFragment.newInstance())
        }

        binding.bottomNavigationBar.visible()
    }

    private fun hubFragmentInstance(hubFragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_sommaire_content, hubFragment, HubFragment.TAG)
            .commit()
    }

    private fun showFragmentWithAnimation(
        tag: String,
        nextFragment: Fragment,
    ) {
        // Stacks the new fragment only when a hub is attached and shouldCheckFavorites is false.
        // For example, tapping the vehicles shortcut from the hub slides the vehicle fragment in
        // with a back entry, so back returns to the hub; when the detention list was shown without
        // a hub, nothing is stacked.
        showFragmentWithAnimation(
            tag,
            nextFragment,
            supportFragmentManager.findFragmentByTag(
                HubFragment.TAG,
            ) != null && !shouldCheckFavorites,
        )
    }

    private fun showFragmentWithAnimation(
        tag: String,
        nextFragment: Fragment,
        addToBackstack: Boolean,
    ) {
        // Skips the transaction when the requested fragment is already on screen, so repeated taps
        // do not replace it with a fresh copy.
        supportFragmentManager.findFragmentByTag(tag)?.let {
            if (it.isVisible) {
                return
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        // Custom animations are set only together with a back-stack entry, so unstacked switches
        // replace the content without animation.
        if (addToBackstack) {
            transaction.setCustomAnimations(
                R.anim.trans_droite_vers_centre,
                R.anim.trans_centre_vers_gauche,
                R.anim.trans_gauche_vers_centre,
                R.anim.trans_centre_vers_droite,
            )
                .addToBackStack(null)
        }

        // commitAllowingStateLoss lets the switch go through after state has been saved; when the
        // activity is not active no commit happens, but the bottom bar is still made visible.
        if (isActive()) {
            transaction.replace(R.id.fragment_sommaire_content, nextFragment, tag)
                .commitAllowingStateLoss()
        }
        binding.bottomNavigationBar.visibility = View.VISIBLE
    }

    /**
     * A null menu leaves the bar untouched. Otherwise the bar is rebuilt with this activity as
     * click listener, and it stays hidden while the security onboarding fragment is visible,
     * matching showOnBoardingSecurity.
     */
    private fun showMenu(menuSommaire: MenuSommaire?) {
        menuSommaire?.also {
            binding.bottomNavigationBar.initialiserMenu(it, this)

            val fragment = supportFragmentManager.findFragmentByTag(OnBoardingSecurityFragment.TAG)
            if (fragment != null && fragment.isAdded && fragment.isVisible) {
                binding.bottomNavigationBar.visibility = View.GONE
            } else {
                binding.bottomNavigationBar.visibility = View.VISIBLE
            }
        }
    }

    private fun toLoadingState(isLoading: Boolean?) {
        // A null loading value is treated as finished.
        if (isLoading == true) {
            onProgressing(true)
        } else {
            onProgressFinished()
        }
    }

    private fun navigate(uri: Uri) {
        Navigate.toDestinationFromUriSafe(this, uri)
    }

    private fun onFonctionDisponibleClicked(menuSommaireItem: MenuSommaireItem?) {
        OnMenuSommaireItemClickHandler.handle(this, menuSommaireItem)
    }

    /**
     * The popup lists only the item's non-hidden sub-items and takes its width from the adapter's
     * measured content. It is modal and anchored to the tapped bar item with a small vertical
     * offset.
     */
    private fun showListPopupWindow(menuBottomBarItem: MenuBottomBarItem) {
        val popupWindow = ListPopupWindow(menuBottomBarItem.context)
        val context = menuBottomBarItem.context
        val subItems =
            ArrayList(
                menuBottomBarItem.function.subItems.filter {
                    !it.isHidden
                },
            )
        val adapter = FonctionMenuSommaireAdapter(context, R.layout.bottom_navigation_bar_popup_item, subItems)

        popupWindow.anchorView = menuBottomBarItem
        popupWindow.width = adapter.measureContentWidth()
        popupWindow.setAdapter(adapter)
        popupWindow.isModal = true
        popupWindow.verticalOffset = resources.getDimensionPixelOffset(R.dimen.spacing_tiny)

        popupWindow.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position) as MenuSommaireItem
            AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Action", item.libelle.getText(this))
            onFonctionDisponibleClicked(item)
            popupWindow.dismiss()
        }
        popupWindow.show()
    }

    private fun setOnBackStackChangedListener() {
        // When the back stack returns to the hub while a backend reload is pending, the summary
        // reloads with no notification id.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.findFragmentById(R.id.fragment_sommaire_content) is HubFragment &&
                DetentionLogic.loadDataFromBackend
            ) {
                mViewModel.loadData(null)
            }
        }
    }

    /**
     * Only an action ending with configuration_da_app_update_suffix is handled, and the hand-off
     * is repeated only when both the stored product and the stored token exist.
     */
    private fun checkIntent(intent: Intent?) {
        intent?.action?.let { action ->
            if (action.endsWith(resources.getString(R.string.configuration_da_app_update_suffix))) {
                mLastInsuranceInfo?.apply {
                    mLastAutoToken?.also { navigateToDagApp(this, it) }
                }
            }
        }
    }

    private fun navigateToDagApp(
        insuranceInfo: InsuranceProductInfo,
        autoToken: String,
    ) {
        // The product's package name is a string resource id; when it is null, nothing happens and
        // the stored product and token keep their previous values.
        val packageName = insuranceInfo.packageName?.let { getString(it) }
        if (packageName != null) {
            // Stores the product and token for a later retry from checkIntent, and registers the
            // installation receiver for that package before the hand-off. The target feature
            // string is then resolved and passed with the token and client id, with an empty
            // string used when the client id is missing.
            mLastInsuranceInfo = insuranceInfo
            mLastAutoToken = autoToken
            ApplicationInstallationReceiver.registerInstallationReceiver(this, packageName)
            val targetFeature = getString(insuranceInfo.targetFeature)
            Dragon.handleDeepLink(
                this,
                packageName,
                targetFeature,
                autoToken,
                insuranceInfo.clientId.orEmpty(),
            )
        }
    }

    private fun showErrorMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // app events lambda
    override fun onProductClicked(url: String) {
        // Empty URLs and clicks made while the activity is not active are ignored.
        if (isActive() && url.isNotEmpty()) {
            navigate(url.toUri())
        }
    }

    override fun onCreditCardClicked(cardSummary: CardSummary) {
        // The card details screen receives the card and a one-element list holding the view
        // model's financing action, which may be null.
        val actions = ArrayList<Action?>()
        actions.add(mViewModel.financementAccordDAction)

        val intent = Intent(this, CardDetailsActivity::class.java)
        intent.putExtra("FCTOEL_CREDIT_CARD", cardSummary)
        intent.putExtra("ACTION_CREDIT_CARD", actions)
        startActivity(intent, null)
    }

    override fun launchCreditCardDetail(cardSummary: CardSummary) {
        // Both detail launchers simply reuse the click handlers below.
        onCreditCardClicked(cardSummary)
    }

    override fun launchEopDetail(eopCardSummary: EopCardSummary) {
        onEopAccountClicked(eopCardSummary)
    }

    override fun onActionClicked(action: Action) {
        // Only defined actions open, and always in the transactional browser.
        if (action.isDefined) {
            val uri = action.urlAction.toUri()
            Navigate.toFureteurTransactionnel(this, uri)
        }
    }

    override fun onEopAccountClicked(eopCardSummary: EopCardSummary) {
        val intent = Intent(this, EopAccountDetailsBaseActivity::class.java)
        intent.putExtra("EOP_ACCOUNT_CARD", eopCardSummary)
        startActivity(intent, null)
    }

    /**
     * Only the presence of the PROJET menu item is checked; when it is absent, a snackbar reports
     * the function as disabled.
     */
    override fun onProjectClicked() {
        AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Acces rapide", "Mes projets")
        val menuSommaireItem = mViewModel.getMenuSommaireItemByType(MenuTypeItemEnum.PROJET)
        if (menuSommaireItem != null) {
            AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Acces rapide", "Mes projets")
            navigate(menuSommaireItem.url.orEmpty().toUri())
        } else {
            DsdSnackBar.make(
                binding.sommaireViewContainer,
                getString(R.string.erreur_fonction_desactive),
            ).show()
        }
    }

    override fun onOpenSavingsAccountClicked() {
        // A null link from the view model shows the disabled-function snackbar instead of
        // navigating.
        mViewModel.openAccountLink?.also {
            navigate(it.toUri())
        } ?: run {
            DsdSnackBar.make(
                binding.sommaireViewContainer,
                getString(R.string.erreur_fonction_desactive),
            ).show()
        }
    }

    override fun onAssistantClicked() {
        Navigate.toFureteurExterne(this, getString(R.string.myhome_savings_assistant).toUri())
    }

    override fun onMortgageLoanClicked() {
        mViewModel.mortgageLoanLink?.also {
            navigate(it.toUri())
        } ?: run {
            DsdSnackBar.make(
                binding.sommaireViewContainer,
                getString(R.string.erreur_fonction_desactive),
            ).show()
        }
    }

    override fun onAccountClicked(produit: Favorite) {
        // A missing detail link becomes an empty string, which onProductClicked ignores.
        onProductClicked(produit.detailLink.orEmpty())
    }

    override fun onMyAccountsClicked() {
        AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Acces rapide", "Mes comptes")
        showDetentionFragment()
    }

    override fun onMyCreditScoreClicked() {
        AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Acces rapide", "Mon dossier de credit")
        // The credit score item must exist and be enabled; otherwise the disabled-function
        // snackbar is shown.
        mViewModel
            .getMenuSommaireItemByType(
                MenuTypeItemEnum.SCORE_CREDIT,
            )?.takeIf(MenuSommaireItem::isEnabled)
            ?.let {
                navigate(it.url.orEmpty().toUri())
            } ?: run {
            DsdSnackBar
                .make(
                    binding.sommaireViewContainer,
                    getString(R.string.erreur_fonction_desactive),
                ).show()
        }
    }

    override fun onMyVehiclesClicked() {
        AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Acces rapide", "Mes vehicules")
        showMyVehiclesFragment()
    }

    override fun onMyHomeClicked() {
        AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Acces rapide", "Mon toit")
        showMyHomeFragment()
    }

    override fun onMySecurityClicked() {
        // Security settings open in the transactional browser, and the analytics click is sent
        // only when the item exists and is enabled.
        mViewModel
            .getMenuSommaireItemByType(MenuTypeItemEnum.PARAMETRES_SECURITE)
            ?.takeIf(MenuSommaireItem::isEnabled)
            ?.let {
                AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Acces rapide", "Ma sécurité")
                Navigate.toFureteurTransactionnel(this, it.url.orEmpty().toUri())
            } ?: run {
            DsdSnackBar
                .make(
                    binding.sommaireViewContainer,
                    getString(R.string.erreur_fonction_desactive),
                ).show()
        }
    }

    override fun onMyVoteClicked() {
        // Same rule as the security shortcut: the vote item must exist and be enabled, or the
        // snackbar appears.
        mViewModel
            .getMenuSommaireItemByType(MenuTypeItemEnum.MON_VOTE)
            ?.takeIf(MenuSommaireItem::isEnabled)
            ?.let {
                AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Acces rapide", "mon vote - smd")
                Navigate.toFureteurTransactionnel(this, it.url.orEmpty().toUri())
            }
            ?: run {
                DsdSnackBar
                    .make(
                        binding.sommaireViewContainer,
                        getString(R.string.erreur_fonction_desactive),
                    ).show()
            }
    }

    override fun onOpinionClicked() {
        navigate(getString(R.string.configuration_value_hub_opinion_uri).toUri())
    }

    override fun onDividendClicked() {
        // The dividend item follows the same exist-and-enabled rule but opens through navigate
        // rather than the transactional browser.
        mViewModel
            .getMenuSommaireItemByType(MenuTypeItemEnum.DIVIDEND)
            ?.takeIf(MenuSommaireItem::isEnabled)
            ?.let {
                AnalyticsHelper.sendClickEvent(mViewModel.gaIdEcran, "Acces rapide", "Ma ristourne")
                navigate(it.url.orEmpty().toUri())
            }
            ?: run {
                DsdSnackBar
                    .make(
                        binding.sommaireViewContainer,
                        getString(R.string.erreur_fonction_desactive),
                    ).show()
            }
    }

    override fun onFavoriteAlertClicked() {
        val productsInfo = mViewModel.insuranceAccounts.value
        val alert = productsInfo?.alert
        val status = alert?.alertStatus
        // A favorite alert always requests a token, with no ADHESION branch. It is skipped when
        // there is no alert or when its status is LOADING or ERROR; a null status on an existing
        // alert still passes.
        if (alert != null && status !in arrayOf(AlertStatus.LOADING.value, AlertStatus.ERROR.value)) {
            mLastInsuranceInfo = alert
            mViewModel.loadAlertAutoToken()
        }
    }

    override fun onFavoriteRadarClicked() {
        val productsInfo = mViewModel.insuranceAccounts.value
        val radar = productsInfo?.radar

        val status = radar?.radarStatus

        // Same rule for the radar favorite: only LOADING, ERROR or a missing radar product block
        // the token request.
        if (radar != null && status !in arrayOf(RadarStatus.LOADING.value, RadarStatus.ERROR.value)) {
            mLastInsuranceInfo = radar
            mViewModel.loadRadarAutoToken()
        }
    }

    // bottom bar
    override fun onBottomNavigationItemClick(item: MenuBottomBarItem?) {
        // Items with a dropdown open the popup and send a screen event named after gaIdEcran and
        // the label, for example gaIdEcran "X" and label "Y" give "X - Y". Other items send a
        // click event, switch the SDK context to the one mapped from the function type, and then
        // run the shared handler.
        item?.also { menuItem ->
            if (menuItem.shouldShowDropdownMenu()) {
                showListPopupWindow(menuItem)
                AnalyticsHelper.sendScreenEvent(
                    String.format(
                        mViewModel.gaIdEcran + " - %s",
                        menuItem.function.libelle.getText(this),
                    ),
                )
            } else {
                AnalyticsHelper.sendClickEvent(
                    mViewModel.gaIdEcran,
                    "Action",
                    menuItem.function.libelle.getText(this),
                )

                // MeltaTec Sessioning
                val meltaTecItemType = MenuTypeItemEnum.meltaTecContextItemType(menuItem.function.fonctionType)
                MeltaTecSDKManager.changeContext(meltaTecItemType)

                onFonctionDisponibleClicked(menuItem.function)
            }
        }
    }

    override fun onParcoursHabitationClicked() {
        // The MON_TOIT item may be null and is passed to the handler as it is.
        onFonctionDisponibleClicked(mViewModel.getMenuSommaireItemByType(MenuTypeItemEnum.MON_TOIT))
    }

    override fun onSadcClicked() {
        // Opens the configured SADC URL in the external browser.
        val sadcUri = getString(R.string.configuration_sadc_url).toUri()
        Navigate.toFureteurExterne(this, sadcUri)
    }

    override fun navigateToPbe() {
        // Records the PBE product, which may be null, before the token request, so the token
        // observer knows where to hand off.
        val productsInfo = mViewModel.insuranceAccounts.value
        mLastInsuranceInfo = productsInfo?.pbe
        mViewModel.loadAjustoAutoToken()
    }

    override fun onRhnBannerClicked(link: String) {
        // Sends the mortgage renewal analytics event and then opens the banner's link in the
        // transactional browser.
        AnalyticsHelper.sendActionEvent("Mon toit", "Mon toit", "Renouvellement hypothecaire", "Clic")
        Navigate.toFureteurTransactionnel(this, link.toUri())
    }

    override fun showOnBoardingSecurity() {
        // Runs only when the security settings item exists and is enabled. It marks the onboarding
        // as displayed in the session, adds the onboarding fragment over the content and hides the
        // bottom bar.
        mViewModel
            .getMenuSommaireItemByType(MenuTypeItemEnum.PARAMETRES_SECURITE)
            ?.takeIf(MenuSommaireItem::isEnabled)
            ?.let {
                CombinedSession.userInfo.onBoardingSecurityDisplayed = true

                safeAddFragmentByTagWithAnimation(
                    OnBoardingSecurityFragment.newInstance(),
                    R.id.fragment_sommaire_content,
                    OnBoardingSecurityFragment.TAG,
                )

                binding.bottomNavigationBar.visibility = View.GONE
            }
    }

    /**
     * For the security onboarding, Go opens the settings URL and removes the onboarding fragment
     * shortly afterwards, or shows the disabled snackbar when the item is unavailable. The
     * analytics event is sent in either case.
     */
    override fun onGoBtnClicked(tag: String) {
        if (tag == OnBoardingSecurityFragment.TAG) {
            mViewModel
                .getMenuSommaireItemByType(MenuTypeItemEnum.PARAMETRES_SECURITE)
                ?.takeIf(MenuSommaireItem::isEnabled)
                ?.let {
                    Navigate.toFureteurTransactionnel(
                        this,
                        it.url.orEmpty().toUri(),
                    )
                    // remove the onboarding fragment after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        safeRemoveFragmentByTag(OnBoardingSecurityFragment.TAG)
                    }, 500)
                }
                ?: run {
                    DsdSnackBar
                        .make(
                            binding.sommaireViewContainer,
                            getString(R.string.erreur_fonction_desactive),
                        ).show()
                }

            AnalyticsHelper.sendActionEvent(
                "Onboarding Ma Securite",
                "Onboarding",
                "Essayer",
                "ma securite",
            )
        }
    }

    override fun onSkipBtnClicked(tag: String) {
        // Routes through onBackPressed, so the same logout and e-transfer checks apply as for the
        // back key; the analytics event is sent only for the security onboarding tag.
        onBackPressed()
        if (tag == OnBoardingSecurityFragment.TAG) {
            AnalyticsHelper.sendActionEvent(
                "Onboarding Ma Securite",
                "Onboarding",
                "Ignorer",
                "ma securite",
            )
        }
    }

    override fun launchUserConsentWebView(
        uri: Uri,
        preventsClosingOfURL: Boolean,
    ) {
        // REORDER_TO_FRONT brings an existing browser activity forward instead of stacking a new
        // one. BROWSER_CAN_NAVIGATE is the inverse of preventsClosingOfURL.
        Intent(this, FureteurActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            data = uri
            putExtra(FureteurActivity.BROWSER_CAN_NAVIGATE, preventsClosingOfURL.not())
        }.also(::startActivity)
    }

    companion object {
        /**
         * Public extra keys read from the launching intent: the SPA URL, the e-transfer origin
         * flag and the notification id.
         */
        const val URL_SPA = "URL_SPA"

        const val IS_FROM_E_TRANSFER_RECEPTION = "IS_FROM_E_TRANSFER_RECEPTION"

        const val ID_NOTIFICATION = "ID_NOTIFICATION"
        private const val OPEN_MY_HOME = "OPEN_MY_HOME"
        private const val TAG_DIALOGER_MIGRATION_ERROR = "TAG_DIALOGER_MIGRATION_ERROR"
        /**
         * Saved-state keys used by onCreate and onSaveInstanceState.
         */
        private const val STATE_LAST_INSURANCE_INFO = "STATE_LAST_INSURANCE_INFO"
        private const val STATE_LAST_AUTO_TOKEN = "STATE_LAST_AUTO_TOKEN"
        private val MENU = R.menu.menu_top_sommaire
        const val IS_NEW_HOME_SCREEN_ENABLED = "IS_NEW_HOME_SCREEN_ENABLED"

        val TAG: String = SommaireActivity::class.java.name

        /**
         * Builds the intent whose OPEN_MY_HOME extra makes onCreate show the home fragment first
         * instead of registering the observers.
         */
        fun openMyHome(context: Context): Intent {
            val intent = Intent(context, SommaireActivity::class.java)
            intent.putExtra(OPEN_MY_HOME, true)
            return intent
        }
    }
}
