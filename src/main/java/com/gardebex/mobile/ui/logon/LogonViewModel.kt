/*
 * Runs the logon screen as a sequence of LogonState values published through stateLiveData. start
 * picks biometric or web logon from the stored biometric configurations, and the UI then reports
 * each result back through the public methods. A web auth success and a biometric token renewal
 * both build GardebexCredentials, start CombinedSession and emit SessionRecovery. Recovery success
 * then starts the second session and ends in ConventionAda or Success. Every state write runs
 * inside uiScope on the main dispatcher, and failures become LogonState.Error codes that are also
 * reported to AppMonitoring.
 */
package com.gardebex.mobile.ui.logon

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.biometric.Biometric
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.logon.GardebexCredentials
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.logon.LogonLogic
import com.gardebex.mobile.domain.logon.biometry.BiometricData
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.domain.logon.dimmer.BiometricLogicFacade
import com.gardebex.mobile.gia.data.remote.ServiceException
import com.gardebex.mobile.gia.data.remote.UnauthorizedServiceException
import com.gardebex.mobile.gia.data.session.model.CredentialsException
import com.gardebex.mobile.gia.data.session.model.EmptyFieldCredentialsException
import com.gardebex.mobile.gia.data.session.model.InvalidCredentialsException
import com.gardebex.mobile.gia.data.session.model.JwtInitializationCredentialsException
import com.gardebex.mobile.gia.domain.oauth2.CredentialsRepository
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData
import com.gardebex.mobile.gia.ui.webauth.WebAuthState
import com.gardebex.mobile.ui.accueil.BiometricsListModel
import com.gardebex.mobile.ui.logon.sessionrecovery.SessionRecoveryState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Holds its own coroutine scope instead of viewModelScope, so that scope's lifetime is tied by
 * hand to onCleared below.
 */
class LogonViewModel(application: Application) : AndroidViewModel(application) {

    private val logonLogic = LogonLogic(application)
    /**
     * SupervisorJob keeps one failed launch from cancelling its siblings, and Dispatchers.Main is
     * needed because MutableLiveData.value may only be set on the main thread.
     */
    private val uiScope: CoroutineScope = CoroutineScope(SupervisorJob()+ Dispatchers.Main)

    private val stateMutableLiveData = MutableLiveData<LogonState>()
    val stateLiveData: LiveData<LogonState> = stateMutableLiveData

    /**
     * Stays null until continueWithSessionRecoverySuccess stores the recovery URI, and
     * continueWithPostLogon reads it when it emits Success.
     */
    private var successUri: Uri? = null

    override fun onCleared() {
        // Cancelling the scope stops pending launches from writing state after the ViewModel has
        // been cleared.
        uiScope.cancel()
        super.onCleared()
    }

    fun start() {
        uiScope.launch{
            val list = BiometricLogicFacade.allConfigurations(getApplication())

            // Branch order matters. For example, two stored configurations with no enrolled
            // fingerprint hit the first branch, so every configuration is deleted and web auth is
            // shown instead of the list.
            when {
                list.isNotEmpty() && !Biometric.hasEnrolledFingerprints(getApplication()) -> {
                    BiometricLogicFacade.deleteAllConfigurations(getApplication())
                    stateMutableLiveData.value = LogonState.WebAuth(
                        logonLogic.buildWebAuthData(LogonConstants.smdScopes)
                    )
                }
                // Several configurations lead to a selection list only while the remote biometric
                // flag is on; otherwise the user falls back to password web auth.
                list.size > 1 -> if (RemoteConfigData.isGiaBiometricAuthActive())
                    stateMutableLiveData.value = LogonState.BiometricList(list)
                else
                    stateMutableLiveData.value = LogonState.WebAuth(
                        logonLogic.buildWebAuthData(LogonConstants.smdScopes)
                    )
                // A single configuration skips the list and goes straight to biometric auth, again
                // only when the remote flag allows it.
                list.size == 1 -> if (RemoteConfigData.isGiaBiometricAuthActive())
                    handleBiometricAuth(list[0])
                else
                    stateMutableLiveData.value = LogonState.WebAuth(
                        logonLogic.buildWebAuthData(LogonConstants.smdScopes)
                    )
                else -> {
                    // Reached with an empty configuration list, which means web auth is the only
                    // way in.
                    stateMutableLiveData.value = LogonState.WebAuth(
                        logonLogic.buildWebAuthData(LogonConstants.smdScopes)
                    )
                }
            }
        }
    }

    private fun handleBiometricAuth(biometricData: BiometricData) {
        stateMutableLiveData.value = LogonState.BiometricAuth(biometricData)
    }

    /**
     * Unlike handleBiometricAuth, this variant also reports the start of biometric authentication
     * to monitoring.
     */
    private fun handleBiometricAuthNewHome(biometricData: BiometricsListModel) {
        stateMutableLiveData.value = LogonState.BiometricAuthNewHome(biometricData)
        AppMonitoring.reportEvent("Login", "Biometric authentication starting")
    }

    /**
     * Handle the biometric logon flow
     */
    fun biometricAuth(biometricData: BiometricData) {
        // Wrapped in a launch so the state write always goes through uiScope on the main
        // dispatcher.
        uiScope.launch {
            handleBiometricAuth(biometricData)
        }
    }

    fun biometricAuthNewHome(biometricData: BiometricsListModel) {
        uiScope.launch {
            handleBiometricAuthNewHome(biometricData)
        }
    }

    /**
     * Handle the manual logon flow
     */
    fun startManualLogon() {
        uiScope.launch {
            // The launched block is dispatched, so the monitoring event below can be reported
            // before this state is emitted.
            stateMutableLiveData.value = LogonState.WebAuth(
                logonLogic.buildWebAuthData(LogonConstants.smdScopes)
            )
        }
        AppMonitoring.reportEvent("Login", "Password authentication starting")
    }

    /**
     * Handle the continue depending on the web auth state
     * @param webAuthState
     */
    fun continueWithWebAuthState(webAuthState: WebAuthState) {
        uiScope.launch {
            // Only Success moves the flow forward; an Error is passed on unchanged as
            // WEB_AUTH_ERROR with the original throwable.
            when (webAuthState) {
                is WebAuthState.Success -> handleWebAuthSuccess(webAuthState)
                is WebAuthState.Error -> stateMutableLiveData.value = LogonState.Error(
                    code = LogonErrorCode.WEB_AUTH_ERROR,
                    throwable = webAuthState.t
                )
            }
        }
    }

    /**
     * Handle the success of an auth0 login
     * @param webAuthState
     */
    private suspend fun handleWebAuthSuccess(webAuthState: WebAuthState.Success) {
        AppMonitoring.reportEvent("Login", "Web Auth succeeded")

        // The catch clauses are tried in order and the first type that matches wins;
        // CredentialsException comes last and takes any remaining exception of that type.
        try {
            val credentials = GardebexCredentials(webAuthState.credentialsResult.tokenId,
                webAuthState.credentialsResult.accessToken,
                webAuthState.credentialsResult.expiresIn)
            // The session is started before the recovery data is built, so if startSession throws,
            // no SessionRecovery state is emitted.
            CombinedSession.startSession(credentials)

            stateMutableLiveData.value = LogonState.SessionRecovery(
                logonLogic.buildSessionRecoveryData(credentials)
            )
        }
        catch (exception: InvalidCredentialsException){
            stateMutableLiveData.value = LogonState.Error(
                code = LogonErrorCode.INVALID_CREDENTIALS,
                throwable = exception
            )
            AppMonitoring.recordException("Login", exception)
        }
        catch (exception: JwtInitializationCredentialsException){
            stateMutableLiveData.value = LogonState.Error(
                code = LogonErrorCode.JWT_INITIALIZATION_ERROR,
                throwable = exception
            )
            AppMonitoring.recordException("Login", exception)
        }
        catch (exception: EmptyFieldCredentialsException){
            stateMutableLiveData.value = LogonState.Error(
                code = LogonErrorCode.EMPTY_CREDENTIALS_FIELD,
                throwable = exception
            )
            AppMonitoring.recordException("Login", exception)
        }
        catch (exception : CredentialsException){
            stateMutableLiveData.value = LogonState.Error(
                code = LogonErrorCode.CREDENTIALS_ERROR,
                throwable = exception
            )
            AppMonitoring.recordException("Login", exception)
        }
    }

    /**
     * Handle the continue depending on the session recovery state
     * @param state
     */
    fun continueWithSessionRecoverySuccess(state: SessionRecoveryState.Success) {
        uiScope.launch{
            successUri = state.uri

            // successUri is stored before continueWithPostLogon runs, so a Success emitted there
            // carries this URI.
            CombinedSession.startAccesDSession(state.uri)
            continueWithPostLogon()
        }
        AppMonitoring.reportEvent("Login", "Session Recovery Success")
    }

    private fun continueWithPostLogon() {
        // When showConventionAda is set, the user must first answer the convention screen, which
        // later calls conventionAdaSuccess.
        stateMutableLiveData.value = if (CombinedSession.userInfo.showConventionAda) {
            LogonState.ConventionAda
        } else {
            LogonState.Success(successUri)
        }
        AppMonitoring.reportEvent("Login", "Post Login")
    }

    /**
     * Handle the convention ada user response
     */
    fun conventionAdaSuccess() {
        uiScope.launch{
            // Clearing the flag first makes the continueWithPostLogon call below emit Success
            // rather than ConventionAda again.
            CombinedSession.userInfo.showConventionAda = false
            continueWithPostLogon()
        }
    }

    /**
     * Handle the biometric logon flow once the biometric authentication succeeded
     */
    fun biometricSucceed(userId: String, refreshToken: String) {
        uiScope.launch {
            try {
                // The stored refresh token is exchanged for new tokens using the configured
                // client, base URL and audience, with the refresh scopes combined with the smd
                // scopes.
                val result = CredentialsRepository.renew(
                    AppConfigurationProvider.getInstance().source.GIA_AUTH0_CLIENT_IDENTIFIER,
                    AppConfigurationProvider.getInstance().source.GIA_AUTH0_BASE_URL,
                    refreshToken,
                    AuthorizationCodeGrantData.Scope.REFRESH.scopes + LogonConstants.smdScopes,
                    AppConfigurationProvider.getInstance().source.GIA_AUTH0_AUDIENCE
                )

                val credentials = GardebexCredentials(result.tokenId, result.accessToken, result.expiresIn)

                val renewedRefreshToken = result.refreshToken
                // The stored biometric configuration is rewritten only when the server returns a
                // different refresh token; a null or unchanged token leaves it as it is.
                if (renewedRefreshToken != null && refreshToken != renewedRefreshToken) {
                    // store the renewed refresh token for the next biometric logon
                    BiometricRepository.activate(
                        getApplication(),
                        credentials,
                        renewedRefreshToken
                    )
                }

                // activate runs before this call, so an ActivationException is raised before any
                // session is started.
                CombinedSession.startSession(credentials)

                stateMutableLiveData.value = LogonState.SessionRecovery(
                    logonLogic.buildSessionRecoveryData(credentials)
                )
            } catch (exception: UnauthorizedServiceException) {
                // delete biometric configuration
                BiometricRepository.delete(getApplication(), userId)

                // The user's biometric configuration has already been deleted above, so the next
                // start will not offer biometric logon for this user.
                stateMutableLiveData.value = LogonState.Error(
                    code = LogonErrorCode.SERVICE_UNAUTHORIZE,
                    throwable = exception
                )
                AppMonitoring.recordException("Login", exception)
            } catch (exception: ServiceException) {
                // Any other ServiceException goes to manageError, which chooses between
                // deactivating the configuration and reporting an unknown failure.
                manageError(exception, userId)
            } catch (exception: BiometricRepository.ActivationException) {
                // Renewal itself succeeded, but storing the new refresh token failed, so no
                // session is started.
                stateMutableLiveData.value = LogonState.Error(
                    code = LogonErrorCode.BIOMETRIC_REACTIVATION,
                    throwable = exception
                )
                AppMonitoring.recordException("Login", exception)
            }  catch (exception: InvalidCredentialsException) {
                stateMutableLiveData.value = LogonState.Error(
                    code = LogonErrorCode.INVALID_CREDENTIALS,
                    throwable = exception
                )
                AppMonitoring.recordException("Login", exception)
            }  catch (exception: JwtInitializationCredentialsException) {
                stateMutableLiveData.value = LogonState.Error(
                    code = LogonErrorCode.JWT_INITIALIZATION_ERROR,
                    throwable = exception
                )
                AppMonitoring.recordException("Login", exception)
            }  catch (exception: EmptyFieldCredentialsException) {
                stateMutableLiveData.value = LogonState.Error(
                    code = LogonErrorCode.EMPTY_CREDENTIALS_FIELD,
                    throwable = exception
                )
                AppMonitoring.recordException("Login", exception)
            } catch (exception: CredentialsException) {
                stateMutableLiveData.value = LogonState.Error(
                    code = LogonErrorCode.CREDENTIALS_ERROR,
                    throwable = exception
                )
                AppMonitoring.recordException("Login", exception)
            }
        }
    }

    private suspend fun manageError(exception: ServiceException, userId: String) {
        try {
            // If t or its cause is null, or the cause is not an HttpException, the cast throws and
            // the catch below emits SERVICE_UNKNOWN.
            val code = (exception.t?.cause as HttpException).code()

            // The range is half-open, covering 400 to 499. For example, 404 deletes the
            // configuration and emits BIOMETRIC_DEACTIVATED, while 500 or 503 emits
            // SERVICE_UNKNOWN.
            if (code in HTTP_400 until HTTP_500) {
                // delete biometric configuration
                BiometricRepository.delete(getApplication(), userId)

                stateMutableLiveData.value = LogonState.Error(
                    code = LogonErrorCode.BIOMETRIC_DEACTIVATED,
                    throwable = exception
                )
            }
            else {
                stateMutableLiveData.value = LogonState.Error(
                    code = LogonErrorCode.SERVICE_UNKNOWN,
                    throwable = exception
                )
            }
        }
        catch (exception: Exception) {
            stateMutableLiveData.value = LogonState.Error(
                code = LogonErrorCode.SERVICE_UNKNOWN,
                throwable = exception
            )
            // On this path, both the cast failure here and the original ServiceException below are
            // recorded.
            AppMonitoring.recordException("Login", exception)
        }

        // Runs on every path, so the original service failure is always recorded.
        AppMonitoring.recordException("Login", exception)
    }

    /**
     * Deletes the configuration asynchronously in uiScope without emitting any state.
     */
    fun clearCurrentUserBiometricConfig(userId: String) {
        uiScope.launch {
            BiometricRepository.delete(getApplication(), userId)
        }
    }

    companion object {
        /**
         * These two values bound the client-error range checked in manageError.
         */
        private const val HTTP_400 = 400
        private const val HTTP_500 = 500
    }
}
