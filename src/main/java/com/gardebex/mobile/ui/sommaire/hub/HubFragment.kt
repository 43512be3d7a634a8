/*
 * Runs the hub screen. Data from a fragment-scoped HubViewModel and an activity-scoped
 * SommaireGlobalViewModel is fed into an Epoxy HubController, and the header image height is
 * resized to match. Clicks coming back from the controller and from the user-advice bottom sheet
 * are routed to a host-activity Listener, to navigation helpers or to the view models. Set-up runs
 * in lifecycle order: onCreateView inflates the binding and registers the features observers,
 * onViewCreated starts the user-advice flows and the onboarding observer, onActivityCreated wires
 * the view models, toolbar, list and hotspot, and onResume reloads advice and features. Several
 * observers write the controller's alertStatus and radarStatus before calling setData again, so
 * the last value written wins.
 */
package com.gardebex.mobile.ui.sommaire.hub

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager

import com.gardebex.dsd.lightbox.DsdLightbox
import com.gardebex.dsd.lightbox.LightboxData
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardSummary
import com.gardebex.mobile.data.local.detailscompte.mapper.EopAccountMapper
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.data.util.addRequestParam
import com.gardebex.mobile.databinding.FragmentHubBinding
import com.gardebex.mobile.domain.canary.FeaturesLogic
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceBannerUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceErrorUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceLoadingUiState
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceUiState
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.navigation.NavigationFactory
import com.gardebex.mobile.domain.sommaire.CreditCardLogic
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.canary.FeaturesActivity
import com.gardebex.mobile.ui.canary.FeaturesHotSpotLogic
import com.gardebex.mobile.ui.canary.FeaturesViewModel
import com.gardebex.mobile.ui.canary.Status
import com.gardebex.mobile.ui.conseilpersonalise.CloseBtnDataEvent
import com.gardebex.mobile.ui.conseilpersonalise.PrimaryBtnDataEvent
import com.gardebex.mobile.ui.conseilpersonalise.SecondaryBtnDataEvent
import com.gardebex.mobile.ui.conseilpersonalise.UserAdviceBottomSheet
import com.gardebex.mobile.ui.conseilpersonalise.UserAdviceBottomSheetArgs
import com.gardebex.mobile.ui.conseilpersonalise.UserAdviceViewModel
import com.gardebex.mobile.ui.favoris.GestionFavorisActivity
import com.gardebex.mobile.ui.helpcontact.HelpContactLogic
import com.gardebex.mobile.ui.onboading.GardebexOnboardingDelegate
import com.gardebex.mobile.ui.sommaire.SommaireGlobalViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Favorite
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.hub.epoxy.HubController
import com.gardebex.mobile.ui.sommaire.hub.epoxy.HubEpoxyModel
import com.gardebex.mobile.ui.util.AlertStatus
import com.gardebex.mobile.ui.util.RadarStatus
import com.gardebex.mobile.ui.util.application.DeviceUtil
import com.gardebex.mobile.ui.util.extensions.getPreferredUserLang
import com.gardebex.mobile.ui.util.extensions.isEmpty
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.waitForLayout

import java.io.Serializable

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements HubController.OnHubActionListener so the Epoxy views report clicks here, and
 * UserAdviceBottomSheet.UserAdviceUiEventCallBack so the child bottom sheet reports its button
 * events here. KoinComponent is what makes `by inject()` work on this class.
 */
class HubFragment : SMDBaseFragment(),
    HubController.OnHubActionListener,
    KoinComponent,
    UserAdviceBottomSheet.UserAdviceUiEventCallBack {

    /**
     * The host activity must implement this, and onAttach fails otherwise. Every call goes through
     * mListener, which is null after onDetach, so calls made after detaching are dropped without
     * error.
     */
    interface Listener {
        fun onMyAccountsClicked()
        fun onAccountClicked(produit: Favorite)
        fun launchCreditCardDetail(cardSummary: CardSummary)
        fun launchEopDetail(eopCardSummary: EopCardSummary)
        fun onFavoriteAlertClicked()
        fun onFavoriteRadarClicked()
        fun onMyHomeClicked()
        fun onMyVehiclesClicked()
        fun navigateToPbe()
        fun showOnBoardingSecurity()
        fun onMySecurityClicked()
        fun onOpinionClicked()
        fun onMyVoteClicked()
        fun onMyCreditScoreClicked()
        fun onProjectClicked()
        fun onDividendClicked()
        fun onSadcClicked()
    }

    /**
     * Backing field for binding. It is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentHubBinding? = null

    /**
     * Created on first access and kept for the fragment instance, so the same controller is
     * reattached if the view is recreated. requireActivity throws if this is first touched while
     * the fragment is detached.
     */
    private val hubController: HubController by lazy {
        HubController(requireActivity(), this)
    }

    /**
     * Scoped to the host activity, so its LiveData (loading, summary data, insurance accounts,
     * onboarding) is shared with everything else in that activity.
     */
    internal val mGlobalViewModel: SommaireGlobalViewModel by activityViewModel()
    internal val gardebexOnboardingDelegate: GardebexOnboardingDelegate by inject()

    /**
     * ViewModel and related infrastructure for showing Epoxy data.
     */
    private val hubViewModel: HubViewModel by lazy {
        // A custom factory is needed because HubViewModel takes the summary, the Application and
        // the context. The model is scoped to this fragment, not to the activity.
        ViewModelProvider(this, HubViewModelFactory(HubViewModel::class.java, this)).get(HubViewModel::class.java)
    }

    /**
     * Scoped to this fragment through Koin. It drives both the advice banner and the bottom sheet.
     */
    internal val userAdviceViewModel by viewModel<UserAdviceViewModel>()

    private val featuresViewModel by viewModel<FeaturesViewModel>()

    private var mListener: Listener? = null

    /**
     * Holds the running hotspot pulse so stopHotspotAnimation can end it. It stays null until the
     * hotspot has been started once.
     */
    private var scaleUp: ObjectAnimator? = null
    /**
     * True only between startHotspotAnimation and stopHotspotAnimation. The icon click reads it to
     * send the "confirmer" analytics event only when the hotspot was actually showing.
     */
    private var isHotspotActive: Boolean = false

    /**
     * The detention summary from the latest epoxy emission. It is null until the first emission,
     * and onManageFavoritesButtonClicked does nothing while it is null.
     */
    var mDetentionSommaire: DetentionSommaire? = null

    /**
     * One-shot request to open the advice bottom sheet. showUserAdvice opens the sheet only when
     * this is set, and resets it to false after every call, so a request is consumed by at most
     * one payload.
     */
    internal var shouldOpenUserAdviceBottomSheetFrag: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHubBinding.inflate(layoutInflater, container, false)

        // Observe features items data
        if (FeaturesLogic.isUserSupportingPreviewFeatures()) {
            // Registered only for users who support preview features; for everyone else the menu
            // item keeps whatever visibility the menu defines. LiveData delivers only once the
            // view lifecycle is STARTED, which is after setupToolbar has inflated the menu, so
            // findItem can find the item here.
            featuresViewModel.featureItems.observe(viewLifecycleOwner) { featureItems ->
                val shouldShowIcon = featureItems != null
                binding.toolbar.menu.findItem(R.id.sommaire_indicateur_visuel_primeur)?.apply {
                    isVisible = shouldShowIcon
                }

                if (shouldShowIcon) {
                    // The navigation indicator is refreshed only while the icon is shown.
                    mGlobalViewModel.fetchNavigationIndicator()
                }
            }
        }

        setProfileFeaturesVisibility()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopHotspotAnimation()
        _binding = null
    }

    /**
     * Stores the features-visibility status in the default shared preferences under a fixed key.
     * The value is true only for Status.SUCCESS, and any other status stores false, so each
     * emission overwrites the previous result.
     */
    private fun setProfileFeaturesVisibility() {
        if (FeaturesLogic.isUserSupportingPreviewFeatures()) {
            featuresViewModel.statusGetVisibilityFeatures.observe(viewLifecycleOwner) { status ->
                PreferenceManager.getDefaultSharedPreferences(requireContext())
                    .edit()
                    .putBoolean("STATUS_GET_VISIBILITY_FEATURES", status == Status.SUCCESS)
                    .apply()
            }
        }
    }

    /**
     * Android calls this only when the activity handles configuration changes itself instead of
     * being recreated. Only the tablet platform reacts here: the controller is reattached, the
     * header image is chosen by orientation, and the header is resized to the height for the new
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        context?.let { context ->
            if (PrefsManager.getPlateforme(context) == "androidTablette") {
                /* Epoxy recycler view */
                binding.hubEpoxyRecyclerView.setController(hubController)
                if (DeviceUtil.isDeviceLandscape(context)) {
                    binding.hubHeaderImage.setImageResource(R.drawable.img_femme_tab_paysage)
                } else {
                    binding.hubHeaderImage.setImageResource(R.drawable.img_femme_top)
                }
                // isFirstUpdate is false, so the height is animated, and only while
                // loadingLiveData is exactly false; in any other loading state the old height
                // stays until the next data update.
                animateHeaderSize(hubViewModel.mShowLargeHeader, false)
                hubController.refreshUi()
            }
        }
    }

    /**
     * The cast is rethrown as a ClassCastException whose message names the requirement, so a host
     * activity that does not implement Listener fails immediately on attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HubFragment.Listener")
        }
    }

    override fun onResume() {
        super.onResume()
        // A null sheet and a hidden sheet both pass this check, so advice is reloaded on every
        // resume unless the sheet is on screen. This avoids replacing content the user is
        // currently reading.
        if (userAdviceBottomSheetFrag?.isVisible != true) {
            userAdviceViewModel.loadUserAdvice(
                userLanguage = getPreferredUserLang(),
                serviceID = "sommaireADP_detention_afficher_natif"
            )
        }

        // The features list is fetched again on every resume for preview users. This re-triggers
        // the icon and status observers registered in onCreateView.
        if (FeaturesLogic.isUserSupportingPreviewFeatures()) featuresViewModel.fetchFeaturesData()
    }

    override fun onDetach() {
        // Cleared before super.onDetach so that delayed work, such as the onboarding post in
        // showOnBoarding, finds null and does nothing.
        mListener = null
        super.onDetach()
    }

    /**
     * Runs after onViewCreated. setupViewModel registers its observers here, but they deliver only
     * after STARTED, so they already see the gaIdEcran assigned just below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModel()
        gaIdEcran = "Sommaire - Mon Gardebex"
        // Copied to the global view model because the toolbar logout click reads the screen name
        // from there.
        mGlobalViewModel.gaIdEcran = gaIdEcran

        // setupToolbar must run before iconPrimeursSetupAnimation, because the hotspot looks up
        // its menu item, which exists only after inflateMenu.
        setupToolbar()
        setupRecyclerView()

        // Start the hotspot animation if needed
        iconPrimeursSetupAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUserAdviceObserver()
        setupUserAdviceBannerObserver()
        showOnboardingActivation()
    }

    /**
     * Throws if it is read before onCreateView or after onDestroyView. Any call path that can run
     * outside that window must check the view first.
     */
    internal val binding: FragmentHubBinding
        get() = _binding!!

    private fun setupRecyclerView() {
        val epoxyRecyclerView = binding.hubEpoxyRecyclerView
        epoxyRecyclerView.setController(hubController)

        // Scrolls back to the top once the list has been laid out, so a reattached controller does
        // not keep an old scroll position.
        epoxyRecyclerView.waitForLayout {
            epoxyRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * On each onboarding emission, the current summary snapshot is read and may be null. The
     * two-argument showOnboardingActivation is then run on an IO thread through
     * CoroutineThreadHelper.io, so that overload must not touch views directly.
     */
    private fun showOnboardingActivation() {
        mGlobalViewModel.onboardingData.observe(
            viewLifecycleOwner
        ) { onBoardingData ->
            val dataSommaire = mGlobalViewModel.dataSommaireLiveData.value
            CoroutineThreadHelper.io {
                showOnboardingActivation(dataSommaire, onBoardingData)
            }
        }
    }

    /**
     * Set up the normal toolbar and menu.
     */
    private fun setupToolbar() {
        val toolbar = binding.toolbar
        // Every later findItem on this menu, in this method and in the hotspot methods, depends on
        // this inflation having happened first.
        toolbar.inflateMenu(MENU)
        HelpContactLogic.setBottomSheetList(toolbar.context,
            toolbar.menu, R.id.sommaire_contact_us, true)
        val sommaireContactUs = toolbar.menu.findItem(R.id.sommaire_contact_us)
        // Only the inner hotspot layout of the contact action view gets the click. Nothing happens
        // if the action view or layout is missing, or if the fragment has no activity.
        sommaireContactUs.actionView?.findViewById<ConstraintLayout>(R.id.aide_contact_hotspot_layout)?.let {
            it.setOnClickListener {
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    HelpContactLogic.showHelpBottomSheet(toolbar.menu.findItem(R.id.sommaire_contact_us), R.id.sommaire_contact_us, toolbar.context, supportFragmentManager, "Sommaire - Mon Gardebex", true)
                }
            }
        }
        // The navigation icon acts as logout. It sends the click event, navigates to the welcome
        // screen with logout, then finishes the host activity.
        toolbar.setNavigationOnClickListener {
            AnalyticsHelper.sendClickEvent(mGlobalViewModel.gaIdEcran, "Action", "Me deconnecter")
            Navigate.toAccueilAvecDeconnexion(toolbar.context)
            activity?.finish()
        }

        binding.toolbarLogo.setImageResource(R.drawable.ic_menu_gardebex)

        // Must follow inflateMenu, because the click listener is set on the menu item's action
        // view.
        setPrimeursClick()
    }

    /***************
     * Hotspot animation
     */
    private fun startHotspotAnimation() {
        // Does nothing if the user has already seen the hotspot. Otherwise it marks the hotspot
        // active, logs its display, switches to the green icon and pulses the outer ring. With
        // REVERSE mode and a repeat count of 5 there are 6 passes of 833 ms, about 5 s in total.
        // The even last pass runs backwards, so the ring ends at its starting scale.
        context?.let { context ->
            if (!FeaturesHotSpotLogic.getPrimeurHotspotHasBeenSeen(context)) {
                isHotspotActive = true
                setHotsPotDisplayAnalytics()
                val actionView = binding.toolbar.menu
                    .findItem(R.id.sommaire_indicateur_visuel_primeur)
                    ?.actionView

                val iconView = actionView?.findViewById<ImageView>(R.id.hotspot_animation)
                iconView?.setImageResource(R.drawable.primeurs_green_selector)

                val outerLineView = actionView?.findViewById<ImageView>(R.id.primeurs_hotspot_animation_outer_line)

                outerLineView?.visible()

                // Only the end value 1.1 is given, so the animator starts from the view's current
                // scale. With a scale of 1.0, each pass goes 1.0 → 1.1 or back.
                scaleUp = ObjectAnimator.ofPropertyValuesHolder(
                    outerLineView,
                    PropertyValuesHolder.ofFloat(SCALE_X, 1.1f),
                    PropertyValuesHolder.ofFloat(SCALE_Y, 1.1f)
                ).apply {
                    duration = ANIMATION_DURATION
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ANIMATION_REPEAT_COUNT
                    start()
                }
            }
        }
    }

    /**
     * Reads binding, so onDestroyView calls it before clearing _binding. end() jumps the pulse to
     * its final value rather than freezing it mid-pass. The icon is then restored to white and the
     * ring hidden.
     */
    private fun stopHotspotAnimation() {
        isHotspotActive = false
        val actionView = binding.toolbar.menu
            .findItem(R.id.sommaire_indicateur_visuel_primeur)
            ?.actionView

        if (scaleUp?.isStarted == true) {
            scaleUp?.end()
        }

        actionView?.findViewById<ImageView>(R.id.hotspot_animation)
            ?.setImageResource(R.drawable.primeurs_white_selector)

        actionView?.findViewById<ImageView>(R.id.primeurs_hotspot_animation_outer_line)?.gone()
    }

    /**
     * Compares the last date the icon was opened with the last canary update date from remote
     * config. A negative result means the user last looked before the latest update, so the
     * hotspot may start. Otherwise the seen flag is reset to false. When no last-seen date is
     * stored, the chain yields null and neither branch runs.
     */
    private fun iconPrimeursSetupAnimation() {
        context?.let { context ->
            FeaturesHotSpotLogic.getLastDatePrimeurSeen(context)?.compareTo(RemoteConfigData.getCanaryLastUpdate())?.let { isBefore ->
                if (isBefore < 0) startHotspotAnimation() else FeaturesHotSpotLogic.setPrimeurHotspotHasBeenSeen(false, context)
            }
        }
    }

    /**
     * Clicking the icon records the seen date and flag. The click analytics are sent only if the
     * hotspot was active, and this check must come before stopHotspotAnimation, which clears
     * isHotspotActive. The click then opens FeaturesActivity with the current feature list as the
     * EXTRA_LIST extra.
     */
    private fun setPrimeursClick() {
        val actionView = binding.toolbar.menu
            .findItem(R.id.sommaire_indicateur_visuel_primeur)
            ?.actionView

        actionView?.setOnClickListener {
            context?.let { context ->
                FeaturesHotSpotLogic.setLastDatePrimeurSeen(context)
                FeaturesHotSpotLogic.setPrimeurHotspotHasBeenSeen(true, context)
            }

            if (isHotspotActive) setHotspotClickedAnalytics()

            stopHotspotAnimation()

            startActivity(
                Intent(context, FeaturesActivity::class.java)
                    .putExtras(
                        Bundle().apply {
                            putSerializable("EXTRA_LIST", featuresViewModel.featureItems.value as Serializable)
                        }
                    )
            )
        }
    }

    /**
     * Analytics
     */
    private fun setHotsPotDisplayAnalytics() {
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Onboarding", "Affichage", "inf - primeur numerique - hotspot")
    }

    private fun setHotspotClickedAnalytics() {
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Onboarding", "Clic", "inf - primeur numerique - hotspot - confirmer")
    }

    private fun setOnClickFeaturesIconAnalytics() {
        val param = Bundle()
        param.putString("eventCategory", "Action")
        param.putString("screenName", "Sommaire - Mon Gardebex")
        param.putString("eventAction", "Clic")
        param.putString("eventLabel", "sommaire activation canary")
        AnalyticsHelper.sendEventWithParams("fireEvent", param)
    }

    /**
     * Set up the ViewModel to listen to everything in the application coming in for the drawing
     * everything on the Hub screen.
     */
    private fun setupViewModel() {
        // Both locals are captured by the observers below, so they keep their values across
        // emissions for as long as the observers live. isFirstUpdate makes only the first epoxy
        // emission set the header height directly. alertStatus remembers the status in effect
        // before an auto-token load so it can be restored afterwards.
        var isFirstUpdate = true
        var alertStatus = AlertStatus.ERROR.value
        hubViewModel.hubEpoxyLiveData.observe(viewLifecycleOwner) { epoxyData: HubEpoxyModel? ->
            epoxyData?.let {
                mDetentionSommaire = epoxyData.detentionSommaire
                hubController.setData(it) // Data update first and then the animation

                animateHeaderSize(epoxyData.showLargeHeader, isFirstUpdate)
                isFirstUpdate = false
            }
        }

        // A true value switches alert and radar to LOADING and hides balances. These statuses only
        // reach the screen on the next setData. showOnBoarding runs on every emission, whether
        // loading or not.
        mGlobalViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading: Boolean? ->
            if (loading == true) {
                // Hide data in the screen
                hubController.alertStatus = AlertStatus.LOADING.value
                hubController.radarStatus = RadarStatus.LOADING.value
                hubViewModel.hideAccountsBalance()
            }

            showOnBoarding()
        }

        // A null payload, or a missing alert or radar part, falls back to ERROR. The list is
        // re-rendered only when current data exists with at least one favorite. Otherwise the
        // statuses are stored and picked up by the next setData.
        mGlobalViewModel.insuranceAccounts.observe(viewLifecycleOwner) { data: InsuranceProductsInfoForAlert? ->
            val valueAlerteStatus = data?.alert?.alertStatus ?: AlertStatus.ERROR.value
            hubController.alertStatus = valueAlerteStatus
            val radarStatus = data?.radar?.radarStatus ?: RadarStatus.ERROR.value
            hubController.radarStatus = radarStatus

            val currentData = hubController.currentData
            if (currentData == null || currentData.detentionSommaire.favorites.isEmpty()) {
                return@observe
            }
            hubController.setData(currentData)
        }

        // On true, the controller's current alert status is saved and LOADING is shown. On false,
        // the saved value is put back. For example, with SUCCESS showing, true shows LOADING and
        // the next false shows SUCCESS again. A false that arrives before any true restores the
        // initial ERROR.
        mGlobalViewModel.loadingAlertAutoTokenLiveData
            .observe(viewLifecycleOwner) { loading: Boolean ->
                var value = if (loading) {
                    alertStatus = hubController.alertStatus
                    AlertStatus.LOADING.value
                } else {
                    alertStatus
                }

                hubController.alertStatus = value
                val currentData = hubController.currentData
                // Unlike the insurance observer, this re-renders whenever current data exists,
                // even with no favorites.
                currentData?.let {
                    hubController.setData(it)
                }
            }
    }

    private fun setupUserAdviceObserver() {
        // repeatOnLifecycle on the view lifecycle scope cancels collection on stop, restarts it on
        // each start, and ends it with the view. This keeps collection from running against a
        // destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeUserAdvice()
            }
        }
    }

    private fun setupUserAdviceBannerObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeUserAdviceBannerHide()
            }
        }
    }

    /**
     * Does nothing when no sheet exists or the sheet is not visible. The same holds for the
     * loading and dismiss helpers below.
     */
    internal fun showUserAdviceUiError() {
        userAdviceBottomSheetFrag?.apply {
            if (isVisible) updateUiState(UserAdviceErrorUiState)
        }
    }

    internal fun showUserAdviceProgress() {
        userAdviceBottomSheetFrag?.apply {
            if (isVisible) updateUiState(UserAdviceLoadingUiState)
        }
    }

    private fun cancelUserAdviceProgress() {
        userAdviceBottomSheetFrag?.apply {
            if (isVisible) dismiss()
        }
    }

    /**
     * Looked up by tag in the child fragment manager on every read, so it reflects whatever sheet
     * currently exists, or null. showAdviceOnBottomSheet uses the same tag, which keeps the two in
     * step.
     */
    internal val userAdviceBottomSheetFrag: UserAdviceBottomSheet?
        get() = childFragmentManager
            .findFragmentByTag(UserAdviceBottomSheet.TAG) as? UserAdviceBottomSheet

    /**
     * A link that starts with the internal-browser prefix has the prefix removed and opens in the
     * internal browser. For example, the prefix followed by a web address leaves just that
     * address. Any other link is resolved through NavigationFactory.
     */
    internal fun navigateToUserAdviceLink(link: String, appendAnalyticsInfo: Boolean = false) {
        when {
            link.startsWith(FURETEUR_INTERNAL_PREFIX) -> {
                val fureteurInternalLink = link.removePrefix(FURETEUR_INTERNAL_PREFIX)
                navigateToUserAdviceWebLink(fureteurInternalLink, appendAnalyticsInfo)
            }
            else -> {
                navigateToOtherUserAdviceLink(link)
            }
        }
    }

    /**
     * When appendAnalyticsInfo is set, the request parameter navigMW=aad is added to the URI.
     * Errors while parsing or navigating are recorded with the link and not rethrown, so a bad
     * link leaves the user on the hub.
     */
    private fun navigateToUserAdviceWebLink(link: String, appendAnalyticsInfo: Boolean = false) {
        try {
            val uri = if (appendAnalyticsInfo)
                link.toUri().addRequestParam("navigMW", "aad")
            else
                link.toUri()
            Navigate.toFureteurInformationnelSansParametres(requireContext(), uri)
        } catch (e: Exception) {
            AppMonitoring.recordException("user advice redirect link was : $link", e)
        }
    }

    private fun navigateToOtherUserAdviceLink(link: String) {
        try {
            // The navigation is built from the URI and started with the current context.
            // requireContext throws if the fragment is detached, and that exception is also caught
            // and recorded.
            val navigation = NavigationFactory.createNavigation(requireContext(), link.toUri())
            navigation.navigate(requireContext())
        } catch (e: Exception) {
            AppMonitoring.recordException("user advice redirect link was : $link", e)
        }
    }

    internal fun showUserAdvice(
        showInBanner: Boolean,
        bannerUiState: UserAdviceBannerUiState,
        payload: UserAdviceUiState,
    ) {
        // Checked in priority order. A banner, if requested and allowed, wins and dismisses any
        // visible sheet. Otherwise a visible sheet is updated in place. A new sheet opens only
        // when one was requested. For example, with showInBanner false, no visible sheet and the
        // flag set, the sheet opens; the same call repeated afterwards does nothing.
        when {
            showInBanner && userAdviceViewModel.canShowUserAdviceBanner() -> {
                cancelUserAdviceProgress()
                showUserAdviceBanner(bannerUiState, payload)
            }
            userAdviceBottomSheetFrag?.isVisible == true -> {
                userAdviceBottomSheetFrag?.updateUiState(payload)
            }
            shouldOpenUserAdviceBottomSheetFrag -> {
                showAdviceOnBottomSheet(payload)
            }
        }

        shouldOpenUserAdviceBottomSheetFrag = false
    }

    /**
     * The show-more callback reports the click, tells the view model which hook button and
     * scenario were opened, then opens the sheet. It uses the payload captured when the banner was
     * bound, not any later one.
     */
    private fun showUserAdviceBanner(
        bannerUiState: UserAdviceBannerUiState,
        userAdviceUiState: UserAdviceUiState,
    ) {
        binding.userAdviceBanner.show()
        userAdviceViewModel.onUserAdviceBannerDisplayed(
            screenName = "Sommaire - Mon Gardebex",
            scenarioId = bannerUiState.scenarioId
        )
        binding.userAdviceBanner.bind(
            bannerUiState = bannerUiState,
            onBannerShowMoreClicked = { scenarioId, bannerHookBtnId ->
                userAdviceViewModel.onUserAdviceShowMoreClicked(
                    screenName = "Sommaire - Mon Gardebex",
                    scenarioId = scenarioId
                )
                userAdviceViewModel.openUserAdvice(
                    hookButtonId = bannerHookBtnId,
                    scenarioId = scenarioId,
                )
                showAdviceOnBottomSheet(userAdviceUiState)
            },
            onBannerCloseBtnClicked = { scenarioId, userResponseId ->
                userAdviceViewModel.onBannerCloseBtnClicked(
                    screenName = "Sommaire - Mon Gardebex",
                    scenarioId = scenarioId,
                    closeBtnUserResponseId = userResponseId
                )
            },
        )
    }

    /**
     * Each bottom-sheet callback wraps its arguments into an event with the same service ID that
     * onResume loads advice with, and the same screen name. This keeps the events tied to this
     * screen's advice.
     */
    override fun onCloseBtnClicked(
        userLanguage: String,
        userResponseId: String,
        scenarioId: String,
        isLastUserAdvice: Boolean,
    ) {
        userAdviceViewModel.onBottomSheetCloseBtnClicked(
            closeBtnDataEvent = CloseBtnDataEvent(
                userLanguage = userLanguage,
                serviceID = "sommaireADP_detention_afficher_natif",
                screenName = "Sommaire - Mon Gardebex",
                userResponseId = userResponseId,
                scenarioId = scenarioId,
                isLastUserAdvice = isLastUserAdvice,
            )
        )
    }

    override fun onPrimaryBtnClicked(
        userLanguage: String,
        userResponseId: String,
        userSelectedChoiceId: String?,
        scenarioId: String,
        isActionLink: Boolean,
    ) {
        userAdviceViewModel.onBottomSheetPrimaryBtnClicked(
            primaryBtnDataEvent = PrimaryBtnDataEvent(
                userLanguage = userLanguage,
                serviceID = "sommaireADP_detention_afficher_natif",
                screenName = "Sommaire - Mon Gardebex",
                userResponseId = userResponseId,
                userSelectedChoiceId = userSelectedChoiceId,
                scenarioId = scenarioId,
                isActionLink = isActionLink,
            )
        )
    }

    override fun onSecondaryBtnClicked(
        userLanguage: String,
        userResponseId: String,
        scenarioId: String,
    ) {
        userAdviceViewModel.onBottomSheetSecondaryBtnClicked(
            secondaryBtnDataEvent = SecondaryBtnDataEvent(
                userLanguage = userLanguage,
                serviceID = "sommaireADP_detention_afficher_natif",
                screenName = "Sommaire - Mon Gardebex",
                userResponseId = userResponseId,
                scenarioId = scenarioId,
            )
        )
    }

    /**
     * Links followed from the sheet never get the analytics request parameter.
     */
    override fun onLinkClicked(link: String) {
        navigateToUserAdviceLink(link, appendAnalyticsInfo = false)
    }

    private fun showAdviceOnBottomSheet(userAdviceUiState: UserAdviceUiState) {
        // An existing sheet is found by tag and kept with its own state, being shown again only
        // when it is not already added. The payload is used only when a new instance is created.
        val bottomSheet = userAdviceBottomSheetFrag
        if (bottomSheet != null) {
            // Showing a DialogFragment that is already added throws IllegalStateException, so the
            // existing sheet is shown again only when it is detached.
            if (!bottomSheet.isAdded) bottomSheet.show(childFragmentManager, UserAdviceBottomSheet.TAG)
        } else {
            UserAdviceBottomSheet
                .newInstance(
                    userAdviceBottomSheetArgs = UserAdviceBottomSheetArgs(
                        userAdviceUiState = userAdviceUiState
                    )
                )
                .show(childFragmentManager, UserAdviceBottomSheet.TAG)
        }
    }

    /**
     * Shows the security onboarding only when remote config enables it and neither the local
     * preference nor the session says it was shown. The 1.5 s delay runs on the main looper, and
     * the call goes through mListener, which is null after detach.
     */
    private fun showOnBoarding() {
        context?.let {
            if (RemoteConfigData.isMySecurityOnBoardingEnabled() &&
                !PrefsManager.OnBoarding.onBoardingSecurityHasBeenDisplayedForCurrentUser(it) &&
                !CombinedSession.userInfo.onBoardingSecurityDisplayed
            ) {
                Handler(Looper.getMainLooper()).postDelayed(
                    { mListener?.showOnBoardingSecurity() },
                    1500L
                )
            }
        }
    }

    /**
     * The loading state is checked again here to decide whether the size is animated:
     * while data is loading, the animation is skipped.
     *
     * @param showLargeHeader `true` for large header height, `false` for regular height
     * @param isFirstUpdate `true` for first update, `false` for later data updates
     */
    private fun animateHeaderSize(showLargeHeader: Boolean, isFirstUpdate: Boolean) {
        // The first update sets the height directly. Later updates animate from the currently
        // measured height, and only while loadingLiveData is exactly false; a true or null value
        // leaves the height unchanged. For example, going from a measured 200 px to a 320 px
        // target runs 375 ms and accelerates toward the end.
        val imageView = binding.hubHeaderImage
        val context = imageView.context
        val newHeight = if (showLargeHeader) getHubHeaderHeightLarge(context) else getHubHeaderHeight(context)

        when {
            isFirstUpdate -> {
                // Set the new height directly
                val initialParams = imageView.layoutParams
                initialParams.height = newHeight
                imageView.layoutParams = initialParams
            }
            mGlobalViewModel.loadingLiveData.value == false -> {
                // Animate to the new height
                val anim =
                    ValueAnimator.ofInt(imageView.measuredHeight, newHeight)

                anim.addUpdateListener { valueAnimator: ValueAnimator ->
                    val layoutParams = imageView.layoutParams
                    layoutParams.height = valueAnimator.animatedValue as Int
                    imageView.layoutParams = layoutParams
                }

                anim.interpolator = AccelerateInterpolator(1.5f)
                anim.duration = 375L
                anim.start()
            }
        }
    }

    /**
     * The "android" platform uses the single phone dimension. Any other platform value picks the
     * landscape or portrait tablet dimension. getDimension returns pixels as a float, and toInt
     * truncates it, so 240.75 becomes 240.
     */
    private fun getHubHeaderHeightLarge(context: Context): Int {
        return (if (PrefsManager.getPlateforme(context) == "android") {
            resources.getDimension(R.dimen.hub_header_height_large)
        } else {
            if (DeviceUtil.isDeviceLandscape(context)) resources.getDimension(R.dimen.hub_header_height_large_tablet_landscape)
            else resources.getDimension(R.dimen.hub_header_height_large_tablet_portrait)
        }).toInt()
    }

    /**
     * Same platform and orientation choice as the large variant, for the regular header height.
     */
    private fun getHubHeaderHeight(context: Context): Int {
        return (if (PrefsManager.getPlateforme(context) == "android") {
            resources.getDimension(R.dimen.hub_header_height)
        } else {
            if (DeviceUtil.isDeviceLandscape(context)) resources.getDimension(R.dimen.hub_header_height_tablet_landscape)
            else resources.getDimension(R.dimen.hub_header_height_tablet_portrait)
        }).toInt()
    }

    /**
     * OnHubActionListener interface -- respond to clicks inside the Hub views.
     */

    override fun onFavoriteClicked(favorite: Favorite) {
        // Alert and radar favorites go to their own callbacks, and every other type is treated as
        // an account. The analytics click is sent in every case, even when mListener is null.
        when (favorite.typeFavori) {
            Favorite.TypeFavori.DAG_ALERTE.value -> {
                mListener?.onFavoriteAlertClicked()
            }
            Favorite.TypeFavori.DAG_RADAR.value -> {
                mListener?.onFavoriteRadarClicked()
            }
            else -> {
                mListener?.onAccountClicked(favorite)
            }
        }
        AnalyticsHelper.sendClickEvent(gaIdEcran, "Action", favorite.typeAnalyticsTag)
    }

    /**
     * Credit cards open their detail only when all of these hold: the card is not a business card;
     * a private-label card also has the private-label detail flag set; the member or non-member
     * detail flag matching the user is set; and the encrypted key is non-empty. For example, a
     * member's ordinary card with detail available and a key opens the detail. If the key is
     * empty, the card falls through to the final branch and is handled as a favorite.
     */
    override fun onProductClicked(product: Produit) {
        val dataSommaireLiveData = mGlobalViewModel.dataSommaireLiveData.value

        if (product.type == Produit.Type.CARTE_CREDIT || product.type == Produit.Type.CARTE_CREDIT_TRANSFER) {
            if (!product.isCarteAffaire &&
                (!product.isCartePrivative || (dataSommaireLiveData != null && dataSommaireLiveData.isCarteCreditPrivativeDetailDisponible)) &&
                ((dataSommaireLiveData != null && dataSommaireLiveData.isMembre && dataSommaireLiveData.isCarteCreditDetailDisponible) ||
                (dataSommaireLiveData != null && !dataSommaireLiveData.isMembre && dataSommaireLiveData.isCarteCreditNonMembreDetailDisponible))
            ) {
                if (!product.cleChiffree.isNullOrEmpty()) {
                    mListener?.launchCreditCardDetail(CreditCardLogic.transformProductToCreditCard(product))
                    return
                }
            }
        }

        // Prepaid cards open the card detail when prepaid detail is available and the encrypted
        // key is present. This branch is reached only when the credit-card branch above did not
        // return.
        if (product.type != null && (product.type == Produit.Type.CARTE_PREPAYEE || product.type == Produit.Type.CARTE_CREDIT_PREPAYEE) && dataSommaireLiveData != null && dataSommaireLiveData.isCarteCreditPrepayeeDetailDisponible && !product.cleChiffree.isEmpty()) {
            mListener?.launchCreditCardDetail(CreditCardLogic.transformProductToCreditCard(product))
        } else if (product.type == Produit.Type.EPARGNE_AVEC_OPERATION && !product.cleChiffree.isEmpty() && Constants.IS_FLAVOR_GARDEBEX) {
            val sommaire = dataSommaireLiveData?.detentionSommaire
            if (dataSommaireLiveData != null && sommaire != null && !sommaire.indicateurMembreClientEntreprise && product.isDetailCompteBancaireDisponible) {
                mListener?.launchEopDetail(EopAccountMapper.productToEopCardSummary(product))
                return
            }
            onFavoriteClicked(product)
        } else {
            onFavoriteClicked(product)
        }
    }

    override fun onManageFavoritesButtonClicked() {
        // Does nothing until the first epoxy data has arrived. The insurance info may be null and
        // is passed as is. The result returns to the host activity under
        // GestionFavorisActivity.REQUEST_CODE.
        mDetentionSommaire?.let { detentionSommaire ->
            val insuranceProductsInfoForAlert = mGlobalViewModel.insuranceAccounts.value
            Navigate.toGestionFavorisForResult(
                activity as Activity?,
                detentionSommaire,
                insuranceProductsInfoForAlert,
                GestionFavorisActivity.REQUEST_CODE
            )
        }
    }

    override fun onQuickAccessClicked(quickAccess: QuickAccessEnum) {
        // Enum values not listed here are ignored.
        when (quickAccess) {
            QuickAccessEnum.ACCOUNTS -> mListener?.onMyAccountsClicked()
            QuickAccessEnum.SCORE_CREDIT -> mListener?.onMyCreditScoreClicked()
            QuickAccessEnum.VEHICLES -> mListener?.onMyVehiclesClicked()
            QuickAccessEnum.HOME -> mListener?.onMyHomeClicked()
            QuickAccessEnum.PROJECTS -> mListener?.onProjectClicked()
            QuickAccessEnum.DIVIDEND -> mListener?.onDividendClicked()
            QuickAccessEnum.SECURITY -> mListener?.onMySecurityClicked()
            QuickAccessEnum.MY_VOTE -> mListener?.onMyVoteClicked()
            else -> {}
        }
    }

    override fun onSadcButtonClicked() {
        mListener?.onSadcClicked()
    }

    override fun onSondageClicked() {
        // Skipped when the fragment has no context. The dividend handler follows the same pattern.
        context?.let { mGlobalViewModel.accessSurvey(it, true) }
    }

    override fun onSondageDismissed() = mGlobalViewModel.declineSurvey()

    override fun onDividendClicked() {
        context?.let { mGlobalViewModel.accessDividend(it, true) }
    }

    override fun onDividendDismissed() = mGlobalViewModel.hideDividend()

    override fun onVersionMinimumClicked() {
        // Needs both the activity's fragment manager and a context. Otherwise no lightbox is
        // shown. The lightbox has a single page of type NOVELTY.
        activity?.supportFragmentManager?.let { supportFragmentManager ->
            context?.let { ctx ->
                val lightbox = DsdLightbox.newInstance(
                    listOf(
                        LightboxData.Builder()
                            .setType(LightboxData.Builder.Type.NOVELTY)
                            .setToolbarTitle(ctx.getString(R.string.sommaire_minimum_version_label_title))
                            .setSubtitle(false, ctx.getString(R.string.sommaire_lightbox_version_minimum_subtitle), true)
                            .setDescription(ctx.getText(R.string.sommaire_lightbox_version_minimum_description))
                            .setPrimaryButtonText(ctx.getString(R.string.sommaire_lightbox_version_minimum_primary_button_text))
                            .build()
                    )
                )
                lightbox.setDsdLightboxListener(HubVersionMinimumLightboxListener())
                lightbox.show(supportFragmentManager, DsdLightbox.TAG)
            }
        }
    }

    override fun onVersionMinimumDismissed() {
        // Empty
    }

    /**
     * Ids that may be null are filtered by notifyOnboardingSeen, so a banner without ids is not
     * reported.
     */
    override fun bannerMarkedAsSeenClicked(onboardingId: String?, onboardingZoneId: String?) {
        notifyOnboardingSeen(onboardingId, onboardingZoneId)
    }

    /**
     * Passes the interaction and show-event flags through unchanged. The two-argument delegate
     * call in notifyOnboardingSeen does not pass them.
     */
    override fun bannerNotifyOnboardingSeen(onboardingId: String, onboardingZoneId: String, userInteraction: Boolean, showEvent: Boolean) {
        gardebexOnboardingDelegate.notifyOnboardingSeen(onboardingId, onboardingZoneId, userInteraction, showEvent)
    }

    /**
     * Category, screen, action and label are put even when null. The extra attribute is added only
     * when it is non-null and non-empty.
     */
    override fun bannerAnalytics(
        screenName: String?,
        categoryName: String?,
        eventActionName: String?,
        eventLabelName: String?,
        eventExtraAttribut: String?,
    ) {
        val param = Bundle()
        param.putString("eventCategory", categoryName)
        param.putString("screenName", screenName)
        param.putString("eventAction", eventActionName)
        param.putString("eventLabel", eventLabelName)
        eventExtraAttribut?.let {
            if (eventExtraAttribut.isNotEmpty()) {
                param.putString("extra_attribut", it)
            }
        }

        AnalyticsHelper.sendEventWithParams("fireEvent", param)
    }

    override fun bannerLinkOnboardingCall(pageCode: String) = makeLightboxCall(pageCode)

    private fun makeLightboxCall(pageCode: String) {
        // Runs on an IO thread. activity is read there and may already be null if the fragment has
        // detached, in which case nothing is fetched.
        CoroutineThreadHelper.io {
            activity?.let { gardebexOnboardingDelegate.fetchAndShowOnboarding(pageCode, it, null, true) }
        }
    }

    private fun notifyOnboardingSeen(onboardingId: String?, onboardingZoneId: String?) {
        // Both ids are required. If either is null, nothing is reported.
        if (onboardingId == null || onboardingZoneId == null) return
        gardebexOnboardingDelegate.notifyOnboardingSeen(onboardingId, onboardingZoneId)
    }

    companion object {
        private const val SCALE_X = "scaleX"
        private const val SCALE_Y = "scaleY"

        /**
         * 833 ms per pass with 5 repeats gives 6 passes, about 5 s of pulsing per start.
         */
        private const val ANIMATION_DURATION = 833L
        private const val ANIMATION_REPEAT_COUNT = 5

        // Links with this prefix open in the internal browser
        private const val FURETEUR_INTERNAL_PREFIX = "smdesj://fureteurInterne?"

        /**
         * Tag identifying this fragment.
         */
        val TAG: String = HubFragment::class.java.name

        /**
         * Menu resource inflated into the toolbar by setupToolbar.
         */
        private val MENU: Int = R.menu.menu_top_hub

        /**
         * Takes no arguments, because all the screen's data comes from the view models.
         */
        fun newInstance(): HubFragment {
            return HubFragment()
        }
    }
}
