/*
 * Not-logged-in home screen. It hosts one content fragment: a home fragment when the stored
 * biometric account list is empty, otherwise an account picker. It also fills the side menu from
 * MenuViewModel and routes shortcut, notification and watch intents to other screens. Login is
 * driven by observing LogonViewModel states: handleState swaps the content fragment (web login,
 * session recovery, convention) or starts a biometric scanner, and the fragments' and scanner's
 * listener callbacks feed their results back to the view model. Every error dialog shares one tag,
 * and confirming it clears the session and finishes the activity.
 */
package com.gardebex.mobile.ui.accueil

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.dsd.snackbar.DsdSnackBar
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.databinding.AccueilContentNewBinding
import com.gardebex.mobile.domain.aso.AppStoreOptimizationLogic
import com.gardebex.mobile.domain.meltatec.MeltaTecSDKManager
import com.gardebex.mobile.domain.logon.SessionRecoveryData
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.navigation.NavigationUtil
import com.gardebex.mobile.domain.navigation.ProtocolEnum
import com.gardebex.mobile.domain.onetrust.OneTrustConsentLogic
import com.gardebex.mobile.domain.qualtrics.TNRLogic
import com.gardebex.mobile.fondations.ui.Dialoger
import com.gardebex.mobile.fondations.util.Permission
import com.gardebex.mobile.gia.ui.webauth.WebAuthData
import com.gardebex.mobile.gia.ui.webauth.WebAuthLoadingState
import com.gardebex.mobile.gia.ui.webauth.WebAuthState
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.accueil.menu.MenuViewModel
import com.gardebex.mobile.ui.accueil.menu.NavigationParentAdapter
import com.gardebex.mobile.ui.accueil.menu.NavigationParentModel
import com.gardebex.mobile.ui.convention.ConventionAdaFragment
import com.gardebex.mobile.ui.launcher.ShortcutHelper
import com.gardebex.mobile.ui.logon.LogonErrorCode
import com.gardebex.mobile.ui.logon.LogonState
import com.gardebex.mobile.ui.logon.LogonViewModel
import com.gardebex.mobile.ui.logon.biometric.dialog.DecryptBiometricScannerWrapper
import com.gardebex.mobile.ui.logon.sessionrecovery.SessionRecoveryFragment
import com.gardebex.mobile.ui.logon.sessionrecovery.SessionRecoveryState
import com.gardebex.mobile.ui.logon.webauth.WebAuthFragment
import com.gardebex.mobile.ui.preferences.configuration.AppConfigurationActivity
import com.gardebex.mobile.ui.salleattente.SalleAttenteActivity
import com.gardebex.mobile.ui.util.extensions.getMetrics
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import com.gardebex.mobile.ui.util.extensions.toUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeActivity :
    SMDBaseActivity(),
    HomeFragment.Listener,
    UserAccountsFragment.Listener,
    DecryptBiometricScannerWrapper.Listener,
    WebAuthFragment.Listener,
    SessionRecoveryFragment.Listener,
    ConventionAdaFragment.Listener,
    Dialoger.Listener {

    companion object {
        /**
         * Intent extra read in onStart and onNewIntent. It holds one of the request codes below;
         * when absent it is read as -1, which matches no branch of redirectionFromWear.
         */
        const val PARAM_REQUEST_ACCUEIL = "PARAM_REQUEST_ACCUEIL"
        const val REQUEST_ACCUEIL = 700
        const val REQUEST_INFO_SOLDE = 701
        const val REQUEST_CONFIG_INFO_SOLDE = 702
        /**
         * Wait before the third-party keyboard warning is shown, converted to a Long when posted.
         */
        private const val SECURITY_DIALOG_DELAY: Int = 1000 // milliseconds
        const val REQUEST_CONFIG_HE = 703
        const val REQUEST_LOCALISATEUR = 704
        const val REQUEST_MONTRE_DEMANDE_PERMISSION_LOCALISATION = 705
        const val REQUEST_PERMISSION_LOCALISATION = 706
        /**
         * Preference key holding the id of the last default keyboard seen. Because the warning
         * only fires when the current default differs from this value, it appears once per change
         * of keyboard rather than on every resume.
         */
        private const val THIRD_PARTY_KEYBOARD_ID = "THIRD_PARTY_KEYBOARD_ID"
        const val BUNDLE_NOTIFICATION_KEY = "BUNDLE_NOTIFICATION_NSF_KEY"
        const val BUNDLE_NOTIFICATION_SECURITY_CONNECTION_ID_NOTIFICATION_KEY =
            "com.gardebex.mobile.bundle.ID_NOTIFICATION_KEY"

        /**
         * Boolean and String intent extras read once in onCreate to choose which snackbar to show
         * when arriving here after logout, account deletion or account editing.
         */
        const val USER_HAS_BEEN_DISCONNECTED = "user_has_been_disconnected"
        const val USER_HAS_BEEN_DISCONNECTED_CUSTOM_MESSAGE = "user_has_been_disconnected_custom_message"
        const val USER_HAS_BEEN_DELETED = "user_has_been_deleted"
        const val USER_ACCOUNTS_EDIT = "user_accounts_edit"

        /**
         * Delays for delayPeriod. Logout feedback shows its snackbar after the short one, and the
         * survey or store prompt follows at the long one, so the two do not appear together.
         */
        private const val DELAY_SHORT = 1000L
        private const val DELAY_LONG = 3000L

        /**
         * Tag shared by every error dialog in this activity; onDialogPositiveClick reacts only to
         * it.
         */
        private const val DIALOGER_FATAL_ERROR = "DIALOGER_FATAL_ERROR"
    }

    private lateinit var binding: AccueilContentNewBinding

    /**
     * Created on first access through ViewModelProvider with this activity as owner, so it
     * survives configuration changes; its biometric account list decides which fragment fills the
     * content area.
     */
    private val viewModel: UserAccountsViewModel by lazy {
        ViewModelProvider(this)[UserAccountsViewModel::class.java]
    }
    private val menuViewModel: MenuViewModel by lazy {
        ViewModelProvider(this)[MenuViewModel::class.java]
    }
    /**
     * Its list is replaced wholesale on each menu emission and its item clicks are wired in
     * setAdapterMenu.
     */
    private var mAdapter = NavigationParentAdapter()
    private val logonViewModel: LogonViewModel by lazy {
        ViewModelProvider(this)[LogonViewModel::class.java]
    }
    /**
     * Id of the account whose biometric login was last started. onSessionRecoveryError uses it to
     * clear that user's biometric setup when recovery reports the configuration as disabled; it
     * stays null if no biometric login was started.
     */
    private var biometricUserId: String? = null

    /**
     * Set to true at the end of onCreate and cleared in the first onStart, so the watch
     * redirection runs once per creation and not on every return to the foreground.
     */
    private var isFirstStart = false
    /**
     * Replaced each time a biometric login state arrives. onPause stops it and onResume restarts
     * it while the logon state is still BiometricAuthNewHome.
     */
    private var biometricScannerWrapper: DecryptBiometricScannerWrapper? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; a RESULT_OK from the configuration screen shows a 3000
     * ms confirmation snackbar.
     */
    private val appConfigurationActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val snackBar = DsdSnackBar.make(
                    binding.root,
                    getString(R.string.dsd_confirmation_modification),
                    duration = 3000,
                )
                snackBar.show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the set* helpers below, since each of them reads views
        // from it.
        binding = AccueilContentNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ShortcutHelper.initializeShortcuts(this)
        setToolbarLogo()
        setDrawerLayout()
        setToolbarClickIcon()
        setAdapterMenu()
        setUserDisconnected()
        setLogInData()
        setUserDeleted()
        setUserAccountsEdit()
        setActionBarDisplay(true)
        manageActions()
        // Set only after manageActions, so an action that finishes the activity still leaves
        // onStart to run the watch redirection once.
        isFirstStart = true
        AppMonitoring.bootstrap(application)
        MeltaTecSDKManager.startNewMeltaTecCaptureIfNeeded(application)

        OneTrustConsentLogic.getInstance(applicationContext).startSdkIfNeeded(this)
        OneTrustConsentLogic.getInstance(applicationContext).registerReceiver(this)
        OneTrustConsentLogic.getInstance(applicationContext).checkIfSdkStartedAndShowBanner(this)

        // Each emission replaces the content fragment. A null or empty list gives HomeFragment and
        // any stored account gives UserAccountsFragment, so deleting the last account switches the
        // screen back to the home fragment.
        viewModel.getBiometricsAccounts().observe(this) { list ->

            val fragment: Fragment = if (list.isNullOrEmpty()) {
                HomeFragment.newInstance()
            } else {
                UserAccountsFragment.newInstance()
            }
            replaceFragment(
                fragment,
                R.id.content,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns from other screens.
        AnalyticsHelper.sendScreenEvent("Accueil non connecte")

        if (isFirstStart) {
            // Read only on the first start; later intents reach redirectionFromWear through
            // onNewIntent.
            val maMontreAction = intent.getIntExtra(PARAM_REQUEST_ACCUEIL, -1)
            redirectionFromWear(maMontreAction)
            isFirstStart = false
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a keyboard changed in system settings is caught when the user
        // comes back.
        checkThirdPartyKeyboard()

        // Restarts the scanner stopped in onPause, but only while the logon state still asks for
        // biometric login.
        if (logonViewModel.stateLiveData.value is LogonState.BiometricAuthNewHome) {
            biometricScannerWrapper?.start()
        }
        if (Constants.IS_FLAVOR_GARDEBEX) {
            TNRLogic.newHomeScreen()
        }
        // Removing and re-adding the observer makes LiveData deliver its current value again, so
        // handleState re-runs for the session recovery state and re-applies it after a resume.
        if (logonViewModel.stateLiveData.value is LogonState.SessionRecovery) {
            logonViewModel.stateLiveData.removeObservers(this)
            logonViewModel.stateLiveData.observe(this) { state ->
                handleState(state)
            }
        }
    }

    override fun onPause() {
        // The scanner is stopped before super.onPause so it never runs while the activity is
        // paused.
        biometricScannerWrapper?.stop()

        super.onPause()
    }

    override fun onBackPressed() {
        // An open drawer is closed first. On the home or account fragment the whole task is
        // finished. On any login fragment a fresh HomeActivity is started instead of popping back.
        when {
            binding.drawerLayout.isDrawerOpen(Gravity.START) -> binding.drawerLayout.closeDrawer(Gravity.START)
            supportFragmentManager.findFragmentById(R.id.content) is UserAccountsFragment ||
                supportFragmentManager.findFragmentById(R.id.content) is HomeFragment -> finishAffinity()
            else -> startActivity(Intent(this, HomeActivity::class.java))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Handles watch requests delivered to an already running instance; a missing extra gives
        // -1 and does nothing.
        intent?.let {
            redirectionFromWear(it.getIntExtra(PARAM_REQUEST_ACCUEIL, -1))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistration depends on a remote config flag, while registration in onCreate has no
        // such check.
        if (RemoteConfigData.isConsentCookieEnabled()) {
            OneTrustConsentLogic.getInstance(applicationContext).unregisterReceiver(this)
        }
    }

    private fun checkThirdPartyKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Only the enabled keyboard whose id equals the system default input method is examined;
        // every other entry is skipped.
        for (inputMethod in inputMethodManager.enabledInputMethodList) {
            if (inputMethod.id ==
                Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            ) {
                // The warning applies only to a keyboard whose app lacks FLAG_SYSTEM and that
                // differs from the id stored last time.
                if ((inputMethod.serviceInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                    inputMethod.id !=
                    PreferenceManager.getDefaultSharedPreferences(this).getString(THIRD_PARTY_KEYBOARD_ID, "")
                ) {
                    // Posted on the main looper after SECURITY_DIALOG_DELAY. "Continue" only logs
                    // analytics, while "Modify" also opens the system keyboard settings in a new
                    // task.
                    Handler(Looper.getMainLooper()).postDelayed({
                        DsdDialogBuilder(this, DsdDialogBuilder.Type.WARNING)
                            .setTitle(getString(R.string.accueil_alerte_securite_clavier_titre))
                            .setMessage(getString(R.string.accueil_alerte_securite_clavier_corps))
                            .setNegativeButton(getString(R.string.accueil_alerte_securite_boutton_continuer)) { _, _ ->
                                setThirdPartyDialogAnalytics("CLIC", "smd claviers tierces parties -  sans modifier")
                            }
                            .setPositiveButton(getString(R.string.accueil_alerte_securite_boutton_modifier)) { _, _ ->
                                setThirdPartyDialogAnalytics("CLIC", "smd claviers tierces parties - modifier")
                                val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                startActivity(intent)
                            }
                            .show()
                    }, SECURITY_DIALOG_DELAY.toLong())
                    // The display event is logged when the dialog is scheduled, not when it
                    // actually appears.
                    setThirdPartyDialogAnalytics("Affichage", "smd claviers tierces parties")
                }
                // The current default keyboard's id is stored on every check, system keyboard or
                // not, so the same third-party keyboard is not warned about twice in a row.
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(THIRD_PARTY_KEYBOARD_ID, inputMethod.id)
                    .apply()
            }
        }
    }

    /**
     * Every event sent by this helper uses the same screen and category, and only the action and
     * label vary with the button pressed.
     */
    private fun setThirdPartyDialogAnalytics(eventActionValue: String, eventLabelValue: String) {
        val bundle = Bundle()
        bundle.putString("screenName", "Accueil non connecte")
        bundle.putString("eventCategory", "Onboarding")
        bundle.putString("eventAction", eventActionValue)
        bundle.putString("eventLabel", eventLabelValue)
        AnalyticsHelper.sendEventWithParams("fireEvent", bundle)
    }

    private fun setLogInData() {
        // Runs on a background dispatcher in a scope not tied to the activity, so the user id
        // update carries on even if the screen closes first.
        CoroutineScope(Dispatchers.Default).launch {
            FirebaseAnalyticsHelper.getInstance(applicationContext).updateFirebaseUserID()
            PrefsManager.putUserId(
                applicationContext,
                CombinedSession.userInfo.gtmUserId,
            )
        }

        // When the launching URI carries an erreur_systeme query parameter, a non-cancelable fatal
        // dialog shows the generic technical message followed by that value in parentheses.
        intent?.data?.getQueryParameter("erreur_systeme").also { error_syteme ->
            if (!error_syteme.isNullOrEmpty()) {
                Dialoger
                    .with(this)
                    .setIsCancelable(false)
                    .setMessage(
                        getString(R.string.erreur_message_probleme_technique) + " ($error_syteme)",
                    )
                    .show(DIALOGER_FATAL_ERROR)
            }
        }
        // From here on, every logon state reaches handleState; onResume re-attaches this observer
        // for session recovery.
        logonViewModel.stateLiveData.observe(this) { state ->
            handleState(state)
        }
    }

    private fun setUserDisconnected() {
        // A non-empty custom message is shown at once and replaces the default logout feedback
        // entirely.
        val customMessage = intent.getStringExtra(USER_HAS_BEEN_DISCONNECTED_CUSTOM_MESSAGE)
        if (!customMessage.isNullOrEmpty()) {
            val snackBar = DsdSnackBar.make(
                binding.coordinatorLayoutAccueil,
                customMessage,
            )
            snackBar.show()
        } else if (intent.getBooleanExtra(USER_HAS_BEEN_DISCONNECTED, false)) {
            // The default logout snackbar is shown only when the flag is set and no custom message
            // came.
            delayPeriod(DELAY_SHORT) {
                val snackBar = DsdSnackBar.make(
                    binding.coordinatorLayoutAccueil,
                    getString(R.string.home_snackbar_logout),
                )
                snackBar.show()
            }

            delayPeriod(DELAY_LONG) {
                // isTnrActive is tested first, so showScreenIfNeeded runs only when it is active.
                // The store prompt appears when that check is inactive or shows no screen, so the
                // two never appear together.
                if (!TNRLogic.isTnrActive || !TNRLogic.showScreenIfNeeded(this)) {
                    AppStoreOptimizationLogic.presentASOAtLogoutIfAllowed(this)
                }
            }
        }
        // Runs on every creation, logged out or not, after the delayed blocks are merely
        // scheduled.
        CombinedSession.clear(applicationContext)
    }

    private fun setUserDeleted() {
        if (intent.getBooleanExtra(USER_HAS_BEEN_DELETED, false)) {
            delayPeriod(DELAY_SHORT) {
                val snackBar = DsdSnackBar.make(
                    binding.coordinatorLayoutAccueil,
                    getString(R.string.biometrics_deleted_snackbar_text),
                )
                snackBar.show()
            }
        }
    }

    private fun setUserAccountsEdit() {
        if (intent.getBooleanExtra(USER_ACCOUNTS_EDIT, false)) {
            delayPeriod(DELAY_SHORT) {
                val snackBar = DsdSnackBar.make(
                    binding.coordinatorLayoutAccueil,
                    getString(R.string.biometrics_snackbar_text),
                )
                snackBar.show()
            }
        }
    }

    private fun setToolbarLogo() {
        binding.toolbarLogo.setImageResource(R.drawable.ic_menu_gardebex)
        binding.toolbarLogoMenu.setImageResource(R.drawable.ic_menu_gardebex)
        // The non-production configuration entry is always hidden here.
        binding.configurationMenuNonProd.visibility = View.GONE
    }

    private fun onToolbarLogoClick(view: View) {
        appConfigurationActivityLauncher.launch(Intent(this, AppConfigurationActivity::class.java))
    }

    private fun setToolbarClickIcon() {
        binding.toolbarAccueil.setNavigationOnClickListener {
            setMenuClickAnalytics("Clic")
            binding.drawerLayout.openDrawer(Gravity.START)
        }

        binding.toolbarMenu.setNavigationOnClickListener {
            binding.drawerLayout.closeDrawer(Gravity.START)
        }

        // analytique lorsque le menu est glisse (swipe)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                // 1 is DrawerLayout.STATE_DRAGGING, so a swipe is tracked separately from the
                // toolbar tap tracked as "Clic".
                if (newState == 1) {
                    setMenuClickAnalytics("Swipe")
                }
            }
        })
    }

    private fun setMenuClickAnalytics(extraAttributValue: String) {
        val bundle = Bundle()
        bundle.putString("eventCategory", "Action")
        bundle.putString("eventAction", "Clic")
        bundle.putString("eventLabel", "Menu")
        bundle.putString("extraAttribut", extraAttributValue)
        AnalyticsHelper.sendEventWithParams("fireEvent", bundle)
    }

    /**
     * Public with a View parameter so it can be bound as a click handler; it also finishes this
     * activity after starting the balance screen.
     */
    fun onBalanceClicked(v: View?) {
        AnalyticsHelper.sendClickEvent("Accueil non connecte", "Action", "Info solde")
        Navigate.toInfoSolde(this)
        finish()
    }

    private fun delayPeriod(delay: Long = 1000, function: () -> Unit) {
        // The block runs on the main thread after the delay even if the activity has finished by
        // then.
        Handler(Looper.getMainLooper())
            .postDelayed(
                {
                    // Any Exception thrown by the block is caught and dropped, so a failing
                    // delayed snackbar or prompt does not propagate.
                    try {
                        function()
                    } catch (ignored: Exception) {
                    }
                },
                delay,
            )
    }

    // ajuste drawerLayout
    private fun setDrawerLayout() {
        binding.navigationRv.layoutManager = LinearLayoutManager(this)
        binding.navigationRv.setHasFixedSize(true)
        // Screen metrics are read into a fresh DisplayMetrics, and the drawer width follows the
        // full screen width.
        val metrics = DisplayMetrics()
        this.getMetrics(metrics)
        val params = binding.navigationLayout.layoutParams
        params.width = metrics.widthPixels
        // On tablets the drawer takes half the screen width, for example 1600 px gives 800 px; on
        // phones it spans the whole width, and reassigning the params applies the change.
        if (this.resources.getBoolean(R.bool.application_value_est_tablette)) {
            binding.navigationLayout.layoutParams?.let {
                it.width = params.width / 2
            }
        } else {
            binding.navigationLayout.layoutParams = params
        }
    }

    private fun setAdapterMenu() {
        mAdapter.apply {
            itemClickListener = {
                // A URL of a known ProtocolEnum (with its arguments) stays inside the app, and a
                // tel: one dials. Anything else opens in the external browser.
                if (ProtocolEnum.getProtocol(it.urlMobile.toUri()) != null || NavigationUtil.isProtocolAndroidTel(it.urlMobile)) {
                    Navigate.toDestinationFromUri(this@HomeActivity, it.urlMobile.toUri())
                    // Analytics go out after in-app navigation here, but before opening the
                    // browser in the other branch.
                    setMenuAnalytics(it)
                } else {
                    setMenuAnalytics(it)
                    Navigate.toFureteurExterne(this@HomeActivity, it.urlMobile.toUri())
                }
            }
        }

        // Five-column grid in which each item's span comes from its view type.
        val layoutManager =
            GridLayoutManager(this.applicationContext, 5)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = mAdapter.getItemViewType(position)
                // View types 1, 2 and 3 and any unknown type take all 5 columns, a full row. Type
                // 4 takes 1 column, so five consecutive type-4 items share one row and a sixth
                // starts the next.
                return when (viewType) {
                    1,
                    2,
                    3,
                        -> 5

                    4 -> 1
                    else -> 5
                }
            }
        }

        binding.navigationRv.also {
            it.layoutManager = layoutManager
            it.adapter = mAdapter
        }

        // Fetching is started before observing; the observer then receives the current value and
        // later ones.
        menuViewModel.fetchMenuData()

        // Setting the list does not notify on its own, so the whole list is redrawn on each emission.
        menuViewModel.menuItems.observe(this) {
            mAdapter.list = it
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun setMenuAnalytics(navigationParentModel: NavigationParentModel) {
        val bundle = Bundle()
        bundle.putString("eventCategory", "Action")
        bundle.putString("eventAction", "Clic")
        bundle.putString("eventLabel", navigationParentModel.id)
        // The label starts with a space before "Menu-" followed by the item's title.
        bundle.putString("extraAttribut", " Menu-${navigationParentModel.title}")
        AnalyticsHelper.sendEventWithParams("fireEvent", bundle)
    }

    private fun setActionBarDisplay(hide: Boolean) {
        // true only hides the support action bar. false hides the custom app bar, then shows the
        // support action bar with an up arrow for the login screens.
        if (hide) {
            this.supportActionBar?.hide()
            return
        }
        binding.homeAppBarLayout.visibility = View.GONE
        this.supportActionBar?.show()
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun toSommaireWithNotificationId() {
        // A missing extras bundle or key yields null, which is passed on as is.
        val notificationID =
            intent?.extras?.getString(
                BUNDLE_NOTIFICATION_SECURITY_CONNECTION_ID_NOTIFICATION_KEY,
                null,
            )
        Navigate.toSommaireWithNotificationId(this, notificationID)
    }

    private fun sendShortcutClickEvent(shortcutName: String) {
        // Fixed category and action for every shortcut event, with an empty label suffix and a
        // value of 0.
        AnalyticsHelper.sendActionEvent(
            "Acces rapide",
            "3D Touch",
            shortcutName,
            "",
            0,
        )
    }

    private fun sendNotificationClickEvent(screenName: String, notificationType: String) {
        AnalyticsHelper.sendActionEvent(
            screenName,
            "Notification",
            "Ouverture",
            notificationType,
            0,
        )
    }

    private fun manageActions() {
        // Runs once, from onCreate. Shortcut actions log a shortcut event only when the shortcut
        // extra is true, and notification actions always log an opening event before navigating.
        when (intent?.action) {
            "com.gardebex.mobile.actions.NAVIGATE_TO_INFOSOLDE" -> {
                if (intent.getBooleanExtra("com.gardebex.mobile.actions.shortcut", false)) {
                    sendShortcutClickEvent("Info Solde")
                }
                // Passes null as the view and finishes this activity after starting the balance
                // screen.
                onBalanceClicked(null)
            }
            "com.gardebex.mobile.actions.NAVIGATE_TO_LOCALISATEUR" -> {
                if (intent.getBooleanExtra("com.gardebex.mobile.actions.shortcut", false)) {
                    sendShortcutClickEvent("Localisateur")
                }
                AnalyticsHelper.sendClickEvent("Accueil non connecte", "Action", "Nous trouver")
                Navigate.toLocalisateur(this)
            }
            "com.gardebex.mobile.actions.NAVIGATE_TO_SOMMAIRE" -> {
                if (intent.getBooleanExtra("com.gardebex.mobile.actions.shortcut", false)) {
                    sendShortcutClickEvent("Connexion")
                }
                AnalyticsHelper.sendClickEvent("Accueil", "Action", "Me connecter")
                // The action is cleared on this intent object so that later reads of intent.action
                // no longer see the summary request.
                intent.action = null
                Navigate.toSommaire(this)
            }
            "com.gardebex.mobile.actions.NAVIGATE_TO_DETAIL_NOTIFICATION_CREDIT_PMNR" -> {
                sendNotificationClickEvent("Notification - Carte de credit", "ALERTE_PMNR_PUSH_PART")
                Navigate.toSommaire(this)
            }
            "com.gardebex.mobile.actions.NAVIGATE_TO_DETAIL_NOTIFICATION_NSF" -> {
                sendNotificationClickEvent("", "ALERTE_NSF_PUSH_PART")
                Navigate.toSommaire(this)
            }
            "com.gardebex.mobile.actions.NAVIGATE_TO_DETAIL_NOTIFICATION_CREDIT_PLC" -> {
                sendNotificationClickEvent("Notification - Carte de credit", "ALERTE_PLC_PUSH_PART")
                Navigate.toSommaire(this)
            }
            "com.gardebex.mobile.actions.NAVIGATE_TO_DETAIL_NOTIFICATION_SMA" -> {
                sendNotificationClickEvent("Solde minimum atteint", "ALERTE_SMA_PUSH_PART")
                Navigate.toSommaire(this)
            }
            "com.gardebex.mobile.actions.NAVIGATE_TO_DETAIL_NOTIFICATION_SECURITY_CONNECTION" -> {
                sendNotificationClickEvent("", "ALERTE_CONN_INHAB")
                // Unlike the other notification actions, this one forwards the notification id
                // taken from the extras.
                toSommaireWithNotificationId()
            }
        }
    }

    private fun redirectionFromWear(maMontreAction: Int) {
        // Both balance request codes open the balance screen the same way. The permission request
        // answers with REQUEST_PERMISSION_LOCALISATION, and any other value, -1 included, does
        // nothing.
        when (maMontreAction) {
            REQUEST_INFO_SOLDE -> {
                onBalanceClicked(null)
            }

            REQUEST_CONFIG_INFO_SOLDE -> {
                onBalanceClicked(null)
            }

            REQUEST_LOCALISATEUR -> {
                Navigate.toLocalisateur(this)
            }

            REQUEST_MONTRE_DEMANDE_PERMISSION_LOCALISATION -> {
                Permission.request(this, Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_PERMISSION_LOCALISATION)
            }
        }
    }

    private fun handleState(state: LogonState) {
        // Each state is handled by one helper. Canceled and any state not listed here both only
        // stop the biometric scanner.
        when (state) {
            is LogonState.WebAuth -> {
                handleWebAuth(state.data)
            }

            is LogonState.BiometricAuthNewHome -> {
                handleBiometricAuth(state.biometricData)
            }

            is LogonState.SessionRecovery -> {
                handleSessionRecovery(state.data)
            }

            is LogonState.Success -> {
                handleSuccess(state.uri)
            }

            is LogonState.ConventionAda -> {
                handleConventionAda()
            }

            is LogonState.Canceled -> {
                handleCanceled()
            }

            is LogonState.Error -> {
                handleErrorState(state)
            }

            else -> {
                handleCanceled()
            }
        }
    }

    private fun handleWebAuth(webAuthData: WebAuthData) {
        // Replaces the content fragment without adding to the back stack, which is why
        // onBackPressed restarts the activity instead of popping.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, WebAuthFragment.newInstance(webAuthData))
            .commit()
        // Switches the MeltaTec capture context to manual login while the web login is shown.
        MeltaTecSDKManager.changeContext("SMD_MANUAL_LOGIN")
    }

    private fun handleBiometricAuth(biometricData: BiometricsListModel) {
        // The account description is shown in the dialog, and the account number is used when the
        // description is empty.
        val data = DecryptBiometricScannerWrapper.Data(
            biometricData.userId,
            getString(R.string.biometry_authentication_dialog_title),
            biometricData.descriptionCompte.ifEmpty { biometricData.numCompte },
            getString(R.string.biometry_authentication_manual_logon),
        )
        // Kept so that a later session recovery error can clear this user's biometric setup.
        biometricUserId = biometricData.userId
        // Any earlier wrapper is replaced without being stopped here; the new one starts at once,
        // with this activity as its listener.
        biometricScannerWrapper = DecryptBiometricScannerWrapper(this, this, data).also { it.start() }
    }

    private fun handleSessionRecovery(data: SessionRecoveryData) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, SessionRecoveryFragment.newInstance(data))
            .commit()
    }

    private fun handleSuccess(uri: Uri?) {
        // The destination is opened only when a URI is given, but the activity always finishes.
        uri?.let { Navigate.toDestinationFromUri(this, it) }
        finish()
    }

    private fun handleConventionAda() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.content,
                ConventionAdaFragment.newInstance(),
                ConventionAdaFragment.TAG,
            )
            .commit()
    }

    private fun handleCanceled() {
        biometricScannerWrapper?.stop()
    }

    private fun handleErrorState(errorState: LogonState.Error) {
        // The throwable is logged, an analytics error event carries the code, and the dialog text
        // joins the code to a base message: a specific text for BIOMETRIC_DEACTIVATED and the
        // generic technical message for every other code.
        Timber.e(errorState.throwable)
        AnalyticsHelper.sendErrorEvent(
            "",
            "Erreur",
            "",
            errorState.code.codeErreur,
        )
        val message = LogonErrorCode.buildErrorMessage(
            errorState.code,
            if (errorState.code == LogonErrorCode.BIOMETRIC_DEACTIVATED) {
                getString(R.string.biometry_deactivated_error)
            } else getString(R.string.erreur_message_probleme_technique),
        )
        Dialoger
            .with(this)
            .setIsCancelable(false)
            .setMessage(message)
            .show(DIALOGER_FATAL_ERROR)
    }

    override fun onDialogPositiveClick(tag: String?) {
        // Every error dialog in this activity uses this tag, so confirming any of them clears the
        // session and closes the screen. Other tags do nothing here.
        if (tag == DIALOGER_FATAL_ERROR) {
            CombinedSession.clear(this)
            finish()
        }
    }

    override fun onConventionAdaError() {
        val code = LogonErrorCode.CONVENTION_ADA_ERROR
        AnalyticsHelper.sendErrorEvent(
            "",
            "Erreur",
            "",
            code.codeErreur,
        )
        val message = LogonErrorCode.buildErrorMessage(
            code,
            getString(R.string.convention_ada_error_message),
        )
        Dialoger
            .with(this)
            .setMessage(message)
            .setIsCancelable(false)
            .show(DIALOGER_FATAL_ERROR)
    }

    override fun onConventionAdaSuccess() {
        logonViewModel.conventionAdaSuccess()
    }

    override fun onSessionRecoveryError(state: SessionRecoveryState.Error) {
        val code = LogonErrorCode.SESSION_RECOVERY_ERROR
        AnalyticsHelper.sendErrorEvent(
            "",
            "Erreur",
            "",
            code.codeErreur,
        )
        // Biometric data is cleared only when recovery reports the biometric configuration
        // disabled and a biometric login was started in this activity.
        if (state.errorType == SessionRecoveryState.ErrorType.BIOMETRIC_CONFIGUGATION_DISABLED) {
            biometricUserId?.let { userId ->
                logonViewModel.clearCurrentUserBiometricConfig(userId)
            }
        }
        val stateMessage = state.message
        // The disabled-configuration case always uses its own text. Otherwise the state's message
        // is used, and the generic technical message replaces it when it is null or empty.
        val errorMessage = if (state.errorType == SessionRecoveryState.ErrorType.BIOMETRIC_CONFIGUGATION_DISABLED) {
            getString(R.string.biometry_deactivated_error)
        } else if (stateMessage.isNullOrEmpty()) {
            getString(R.string.erreur_message_probleme_technique)
        } else {
            stateMessage
        }
        Dialoger
            .with(this)
            .setIsCancelable(false)
            .setMessage(errorMessage)
            .show(DIALOGER_FATAL_ERROR)
    }

    override fun onSessionRecoveryWaitingRoom(state: SessionRecoveryState.WaitingRoom) {
        // Starts the waiting room on top without finishing this activity.
        val intent = Intent(this, SalleAttenteActivity::class.java)
        startActivity(intent)
    }

    override fun onSessionRecoverySuccess(state: SessionRecoveryState.Success) {
        // The view model continues from here, and its next state returns through handleState.
        logonViewModel.continueWithSessionRecoverySuccess(state)
    }

    override fun onWebAuthLoadingStateChanged(state: WebAuthLoadingState) {
        Timber.e("onWebAuthLoadingStateChanged")
    }

    override fun onWebAuthStateChanged(state: WebAuthState) {
        // Web login progress is handed to the view model, which answers through the observed
        // state.
        logonViewModel.continueWithWebAuthState(state)
    }

    override fun onBiometricSuccess(userId: String, refreshToken: String) {
        // The user id and refresh token from the decrypted biometric key are passed to the view
        // model to finish login.
        logonViewModel.biometricSucceed(userId, refreshToken)
    }

    override fun onBiometricCancel() {
        handleCanceled()
    }

    override fun onManualLogon() {
        logonViewModel.startManualLogon()
        setActionBarDisplay(false)
    }

    override fun onBiometricThrowable(throwable: Throwable) {
        // Scanner failures are wrapped as BIOMETRIC_AUTH_ERROR so they follow the same logging,
        // analytics and fatal dialog path as view model errors.
        handleErrorState(
            LogonState.Error(
                LogonErrorCode.BIOMETRIC_AUTH_ERROR,
                throwable,
            ),
        )
    }

    override fun onBiometricAuthInvalidKey() {
        // Unlike handleErrorState, this path logs nothing to Timber and always uses the
        // biometric-deactivated authentication text.
        val code = LogonErrorCode.BIOMETRIC_AUTH_INVALID_KEY
        AnalyticsHelper.sendErrorEvent(
            "",
            "Erreur",
            "",
            code.codeErreur,
        )
        val message = LogonErrorCode.buildErrorMessage(
            code,
            getString(R.string.biometric_authentication_deactivated_error),
        )
        Dialoger
            .with(this)
            .setMessage(message)
            .setIsCancelable(false)
            .show(DIALOGER_FATAL_ERROR)
    }

    override fun selectAnotherAccount() {
        // Locks the drawer closed for the login flow before switching to manual login, which also
        // hides the app bar again.
        setActionBarDisplay(false)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        onManualLogon()
    }

    override fun logWithAccount(biometricData: BiometricsListModel) {
        // Starts biometric login for the chosen account; the resulting state comes back through
        // handleState.
        logonViewModel.biometricAuthNewHome(biometricData)
    }
}
