/*
 * Runs the logon screen: it renders each LogonState from LogonViewModel by swapping a fragment
 * into the container, opening a biometric prompt, navigating or finishing. Fragments and the
 * biometric wrapper report back through listener callbacks, and most of those forward to the view
 * model, so control loops from view model state to handleState, then to a fragment or prompt, then
 * back through a callback. A second view model drives the toolbar title and up icon, and back
 * press reads it. Fatal problems open a non-cancelable dialog tagged DIALOGER_FATAL_ERROR, and its
 * positive click clears CombinedSession and finishes.
 */
package com.gardebex.mobile.ui.logon

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.databinding.ActivityLogonBinding
import com.gardebex.mobile.domain.logon.SessionRecoveryData
import com.gardebex.mobile.domain.logon.biometry.BiometricData
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.fondations.ui.Dialoger
import com.gardebex.mobile.gia.ui.webauth.WebAuthData
import com.gardebex.mobile.gia.ui.webauth.WebAuthLoadingState
import com.gardebex.mobile.gia.ui.webauth.WebAuthState
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.convention.ConventionAdaFragment
import com.gardebex.mobile.ui.logon.biometric.dialog.DecryptBiometricScannerWrapper
import com.gardebex.mobile.ui.logon.biometric.list.BiometricListFragment
import com.gardebex.mobile.ui.logon.biometric.list.BiometricListState
import com.gardebex.mobile.ui.logon.sessionrecovery.SessionRecoveryFragment
import com.gardebex.mobile.ui.logon.sessionrecovery.SessionRecoveryState
import com.gardebex.mobile.ui.logon.toolbar.LogonToolbarState
import com.gardebex.mobile.ui.logon.toolbar.LogonToolbarViewModel
import com.gardebex.mobile.ui.logon.webauth.WebAuthFragment
import com.gardebex.mobile.ui.salleattente.SalleAttenteActivity
import timber.log.Timber

class LogonActivity : SMDBaseActivity(), BiometricListFragment.Listener, WebAuthFragment.Listener, SessionRecoveryFragment.Listener,
    Dialoger.Listener, DecryptBiometricScannerWrapper.Listener, ConventionAdaFragment.Listener {

    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this activity and
     * keep their state across configuration changes.
     */
    private val viewmodel by lazy { ViewModelProvider(this).get(LogonViewModel::class.java) }
    private val tootbarViewModel by lazy { ViewModelProvider(this).get(LogonToolbarViewModel::class.java) }

    /**
     * Null until the first BiometricAuth state and replaced on each later one; onResume and
     * onPause start and stop whichever instance is current.
     */
    private var biometricScannerWrapper: DecryptBiometricScannerWrapper? = null
    /**
     * User id of the last biometric prompt, used by onSessionRecoveryError to clear that user's
     * biometric config; if no prompt ran it stays null and the clearing is skipped.
     */
    private var biometricUserId: String? = null

    private lateinit var binding: ActivityLogonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLogonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val uri = intent?.data
        // When present, this parameter replaces the normal start: with a value of "42" the dialog
        // reads the technical-problem text followed by " (42)", and viewmodel.start() is never
        // called.
        val erreur_systeme = uri?.getQueryParameter("erreur_systeme")

        if (erreur_systeme.isNullOrEmpty()) {
            viewmodel.start()
        } else {
            Dialoger.with(this)
                .setIsCancelable(false)
                .setMessage("${getString(R.string.erreur_message_probleme_technique)} ($erreur_systeme)")
                .show(DIALOGER_FATAL_ERROR)
        }

        // The observers are registered after start() runs, but LiveData still delivers the latest
        // value once the activity is started, so a state set during start() is not lost.
        viewmodel.stateLiveData.observe(this) { handleState(it) }
        tootbarViewModel.stateLiveData.observe(this) { handleToolbarState(it) }
    }

    override fun onResume() {
        super.onResume()

        // Restart the biometric prompt, or observe the state again while a session recovery is pending.
        if (viewmodel.stateLiveData.value is LogonState.BiometricAuth) {
            biometricScannerWrapper?.start()
        }

        // The new observer receives the current SessionRecovery value at once, so
        // handleSessionRecovery runs again and replaces the recovery fragment.
        if (viewmodel.stateLiveData.value is LogonState.SessionRecovery) {
            viewmodel.stateLiveData.removeObservers(this)
            viewmodel.stateLiveData.observe(this) { handleState(it) }
        }
    }

    override fun onPause() {
        // Stopped before super so the prompt is released when leaving the foreground; onResume
        // restarts it only if the state is still BiometricAuth.
        biometricScannerWrapper?.stop()
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checked in order: an open convention fragment is treated as a convention failure (fatal
     * dialog), Modify mode drops back to Logon mode, and otherwise the user is sent to the home
     * screen.
     */
    override fun onBackPressed() {
        if (this.supportFragmentManager.findFragmentByTag(ConventionAdaFragment.TAG) != null) {
            onConventionAdaError()
        } else if (tootbarViewModel.stateLiveData.value == LogonToolbarState.Modify) {
            tootbarViewModel.toToolbarLogonState()
        } else {
            Navigate.toAccueil(this)
        }
    }

    override fun onWebAuthStateChanged(state: WebAuthState) {
        viewmodel.continueWithWebAuthState(state)
    }

    override fun onWebAuthLoadingStateChanged(state: WebAuthLoadingState) {
        // Webview shows the percentage bar, Service hides the container behind the indeterminate
        // bar, and None hides both bars without making the container visible again.
        if (state is WebAuthLoadingState.Webview) {
            binding.webviewProgressbar.visibility = View.VISIBLE
            binding.serviceProgressbar.visibility = View.GONE
            binding.webviewProgressbar.progress = state.progress
        } else if (state is WebAuthLoadingState.Service) {
            binding.container.visibility = View.GONE
            binding.serviceProgressbar.visibility = View.VISIBLE
            binding.webviewProgressbar.visibility = View.GONE
        } else if (state is WebAuthLoadingState.None) {
            binding.webviewProgressbar.visibility = View.GONE
            binding.serviceProgressbar.visibility = View.GONE
        }
    }

    override fun onSessionRecoverySuccess(state: SessionRecoveryState.Success) {
        // Hides the bar that handleSessionRecovery showed.
        binding.serviceProgressbar.visibility = View.GONE
        viewmodel.continueWithSessionRecoverySuccess(state)
    }

    override fun onSessionRecoveryError(state: SessionRecoveryState.Error) {
        binding.serviceProgressbar.visibility = View.GONE
        // A disabled biometric configuration clears the stored config of the last prompted user
        // and shows the deactivated message, skipping the analytics event sent below.
        if (state.errorType == SessionRecoveryState.ErrorType.BIOMETRIC_CONFIGUGATION_DISABLED) {
            biometricUserId?.let { viewmodel.clearCurrentUserBiometricConfig(userId = it) }
            Dialoger.with(this)
                .setIsCancelable(false)
                .setMessage(getString(R.string.biometry_deactivated_error))
                .show(DIALOGER_FATAL_ERROR)
            return
        }

        val errorCode = LogonErrorCode.SESSION_RECOVERY_ERROR
        AnalyticsHelper.sendErrorEvent("","Erreur","", errorCode.codeErreur)

        // The server message is used unless it is null or empty; otherwise the text is built from
        // the error code and the generic technical-problem string.
        Dialoger.with(this)
            .setIsCancelable(false)
            .setMessage(state.message.takeUnless { it.isNullOrEmpty() }
                ?: LogonErrorCode.buildErrorMessage(errorCode, getString(R.string.erreur_message_probleme_technique)))
            .show(DIALOGER_FATAL_ERROR)
    }

    override fun onSessionRecoveryWaitingRoom(state: SessionRecoveryState.WaitingRoom) {
        // Opens the waiting room on top without finishing this activity.
        startActivity(Intent(this, SalleAttenteActivity::class.java))
    }

    override fun onBiometricAuthInvalidKey() {
        val errorCode = LogonErrorCode.BIOMETRIC_AUTH_INVALID_KEY
        AnalyticsHelper.sendErrorEvent("","Erreur","", errorCode.codeErreur)

        val text = LogonErrorCode.buildErrorMessage(errorCode, getString(R.string.biometric_authentication_deactivated_error))
        Dialoger.with(this)
            .setMessage(text)
            .setIsCancelable(false)
            .show(DIALOGER_FATAL_ERROR)
    }

    override fun onBiometricThrowable(throwable: Throwable) {
        // Sends biometric exceptions through the same logging, analytics and fatal dialog path as
        // view model errors.
        handleErrorState(LogonState.Error(LogonErrorCode.BIOMETRIC_AUTH_ERROR, throwable))
    }

    override fun onManualLogon() {
        viewmodel.startManualLogon()
    }

    override fun onBiometricCancel() {
        handleCanceled()
    }

    override fun onBiometricSuccess(userId: String, refreshToken: String) {
        viewmodel.biometricSucceed(userId, refreshToken)
    }

    override fun logWithAccount(biometricData: BiometricData) {
        viewmodel.biometricAuth(biometricData)
    }

    /**
     * Choosing another account takes the same path as manual logon.
     */
    override fun selectAnotherAccount() {
        onManualLogon()
    }

    override fun onConventionAdaSuccess() {
        viewmodel.conventionAdaSuccess()
    }

    override fun onConventionAdaError() {
        val errorCode = LogonErrorCode.CONVENTION_ADA_ERROR
        AnalyticsHelper.sendErrorEvent("","Erreur","", errorCode.codeErreur)

        val text = LogonErrorCode.buildErrorMessage(errorCode, getString(R.string.convention_ada_error_message))

        Dialoger.with(this)
            .setMessage(text)
            .setIsCancelable(false)
            .show(DIALOGER_FATAL_ERROR)
    }

    override fun onDialogPositiveClick(tag: String?) {
        // Only the fatal-error tag has an action; positive clicks on any other tag are ignored.
        when (tag) {
            DIALOGER_FATAL_ERROR -> {
                CombinedSession.clear(context = this)
                finish()
            }
        }
    }

    private fun handleToolbarState(state: LogonToolbarState) {
        when (state) {
            is LogonToolbarState.Modify -> {
                supportActionBar?.setTitle(R.string.biometry_authentication_modify)
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_clear_black)
            }
            is LogonToolbarState.Logon -> {
                supportActionBar?.setTitle(R.string.biometry_authentication_logon)
                // Passing 0 restores the theme's default up indicator in place of the clear icon
                // set for Modify.
                supportActionBar?.setHomeAsUpIndicator(0)
            }
        }
    }

    /**
     * Each state maps to one handler; any state not listed falls to the else branch and finishes
     * the activity, as Canceled does.
     */
    private fun handleState(state: LogonState) {
        when (state) {
            is LogonState.WebAuth -> handleWebAuth(state.data)
            is LogonState.BiometricAuth -> handleBiometricAuth(state.biometricData)
            is LogonState.BiometricList -> handleBiometricList(state.list)
            is LogonState.SessionRecovery -> handleSessionRecovery(state.data)
            is LogonState.ConventionAda -> handleConventionAda()
            is LogonState.Success -> handleSuccess(state.uri)
            is LogonState.Canceled -> handleCanceled()
            is LogonState.Error -> handleErrorState(state)
            else -> handleCanceled()
        }
    }

    private fun handleWebAuth(webAuthData: WebAuthData) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, WebAuthFragment.newInstance(webAuthData))
            .commit()
        // Showing web authentication always resets the toolbar to Logon mode.
        tootbarViewModel.toToolbarLogonState()
    }

    private fun handleBiometricAuth(biometricData: BiometricData) {
        // The key alias is the user id; the subtitle falls back to the masked number when the
        // description is null or empty.
        val data = DecryptBiometricScannerWrapper.Data(
            alias = biometricData.userId,
            title = getString(R.string.biometry_authentication_dialog_title),
            subtitle = biometricData.description.takeUnless { it.isNullOrEmpty() } ?: biometricData.maskedNumber,
            cancel = getString(R.string.biometry_authentication_manual_logon)
        )

        biometricUserId = biometricData.userId

        biometricScannerWrapper = DecryptBiometricScannerWrapper(this, this, data)
        biometricScannerWrapper?.start()
    }

    private fun handleBiometricList(list: List<BiometricData>) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, BiometricListFragment.newInstance(BiometricListState.CurrentList(list)))
            .commit()
        // Made visible again because session recovery or the Service loading state may have hidden
        // the container.
        binding.container.visibility = View.VISIBLE
    }

    private fun handleSessionRecovery(data: SessionRecoveryData) {
        // The container stays hidden while recovery runs; the fragment reports only through the
        // SessionRecoveryFragment.Listener callbacks, and each of those hides the bar again.
        binding.container.visibility = View.GONE
        binding.serviceProgressbar.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SessionRecoveryFragment.newInstance(data))
            .commit()
    }

    private fun handleConventionAda() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ConventionAdaFragment.newInstance(), ConventionAdaFragment.TAG)
            .commit()
        binding.container.visibility = View.VISIBLE
    }

    /**
     * The destination uri is optional; the activity finishes in both cases.
     */
    private fun handleSuccess(uri: Uri?) {
        if (uri != null) {
            Navigate.toDestinationFromUri(this, uri)
        }
        finish()
    }

    private fun handleCanceled() {
        finish()
    }

    private fun handleErrorState(errorState: LogonState.Error) {
        Timber.e(errorState.throwable)

        AnalyticsHelper.sendErrorEvent("","Erreur","", errorState.code.codeErreur)

        // Only BIOMETRIC_DEACTIVATED gets the deactivated text; every other code gets the generic
        // text, and both are passed through buildErrorMessage with the code.
        val message = if (errorState.code == LogonErrorCode.BIOMETRIC_DEACTIVATED)
            getString(R.string.biometry_deactivated_error)
        else
            getString(R.string.erreur_message_probleme_technique)

        Dialoger.with(this)
            .setIsCancelable(false)
            .setMessage(LogonErrorCode.buildErrorMessage(errorState.code, message))
            .show(DIALOGER_FATAL_ERROR)
    }

    companion object {
        /**
         * Shared by every fatal dialog so that onDialogPositiveClick can recognize it.
         */
        private const val DIALOGER_FATAL_ERROR = "DIALOGER_FATAL_ERROR"
    }
}
