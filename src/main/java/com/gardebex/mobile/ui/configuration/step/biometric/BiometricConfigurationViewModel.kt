/*
 * Runs the biometric-activation step of configuration. The user accepts or refuses. Accepting
 * emits a web-auth request. The web-auth result is renewed into fresh tokens, which are stored
 * through BiometricRepository. Outcomes are published as BiometricConfigurationState values on a
 * LiveData that the screen observes. All coroutines run in a main-dispatcher scope that is
 * cancelled in onCleared. The expected order is biometricActivationAccepted, then
 * continueWithWebAuthState with the flow's result; biometricActivationRefused ends the step
 * instead.
 */
package com.gardebex.mobile.ui.configuration.step.biometric

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.logon.GardebexCredentials
import com.gardebex.mobile.domain.logon.LogonLogic
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.gia.data.remote.ServiceException
import com.gardebex.mobile.gia.data.remote.UnauthorizedServiceException
import com.gardebex.mobile.gia.data.session.model.CredentialsException
import com.gardebex.mobile.gia.data.session.model.EmptyFieldCredentialsException
import com.gardebex.mobile.gia.data.session.model.InvalidCredentialsException
import com.gardebex.mobile.gia.data.session.model.JwtInitializationCredentialsException
import com.gardebex.mobile.gia.domain.oauth2.CredentialsRepository
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData
import com.gardebex.mobile.gia.ui.webauth.WebAuthState
import com.gardebex.mobile.ui.logon.LogonConstants
import com.gardebex.mobile.ui.logon.LogonErrorCode
import com.gardebex.mobile.ui.util.extensions.asLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BiometricConfigurationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Dispatchers.Main keeps LiveData value assignments on the main thread, as setValue requires,
     * and SupervisorJob stops one failing child from cancelling the others.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val logonLogic = LogonLogic(application)

    /**
     * Internal visibility lets code in the same module set states directly, while outside callers
     * only get the read-only stateLiveData.
     */
    internal val stateMutableLiveData = MutableLiveData<BiometricConfigurationState>()
    val stateLiveData: LiveData<BiometricConfigurationState> = stateMutableLiveData.asLiveData()

    override fun onCleared() {
        // Cancelling first stops pending coroutines from posting states after the ViewModel is
        // cleared.
        uiScope.cancel()
        super.onCleared()
    }

    fun continueWithWebAuthState(webAuthState: WebAuthState) {
        uiScope.launch {
            when (webAuthState) {
                is WebAuthState.Success -> {
                    handleWebAuthSuccess(webAuthState)
                }
                is WebAuthState.Error -> {
                    stateMutableLiveData.value = BiometricConfigurationState.Error(LogonErrorCode.WEB_AUTH_ERROR, webAuthState.t)
                }
            }
        }
    }

    /**
     * Any exception from token renewal or activation is mapped by the catch clauses below to a
     * state. Clauses match top to bottom, so each broader type only sees instances not caught
     * earlier.
     */
    internal suspend fun handleWebAuthSuccess(webAuthState: WebAuthState.Success) {
        try {
            val credentials = GardebexCredentials(
                tokenId = webAuthState.credentialsResult.tokenId,
                accessToken = webAuthState.credentialsResult.accessToken,
                expiresIn = webAuthState.credentialsResult.expiresIn
            )

            // The step aborts only when a valid session belongs to another user. For example, a
            // session for user A with credentials for user B gives DIFFERENT_USER before any
            // renewal. With no valid session the check is skipped.
            if (CombinedSession.isValid() && (CombinedSession.userInfo.idUsager != credentials.userId)) {
                stateMutableLiveData.value = BiometricConfigurationState.Error(
                    LogonErrorCode.DIFFERENT_USER,
                    Throwable("L'utilisateur est différent !")
                )
                return
            }

            val refreshToken = webAuthState.credentialsResult.refreshToken

            // Without a refresh token there is nothing to renew or store, so activation is
            // reported as failed.
            if (refreshToken == null) {
                stateMutableLiveData.value = BiometricConfigurationState.BiometricActivationFailed
            } else {
                // The requested scopes match those used in biometricActivationAccepted: the
                // refresh scopes plus LogonConstants.smdScopes.
                val result = CredentialsRepository.renew(
                    clientId = AppConfigurationProvider.getInstance().source.GIA_AUTH0_CLIENT_IDENTIFIER,
                    domain = AppConfigurationProvider.getInstance().source.GIA_AUTH0_BASE_URL,
                    refreshTokenFromRequest = refreshToken,
                    scopes = AuthorizationCodeGrantData.Scope.REFRESH.scopes + LogonConstants.smdScopes,
                    audience = AppConfigurationProvider.getInstance().source.GIA_AUTH0_AUDIENCE
                )

                val updatedCredentials = GardebexCredentials(
                    tokenId = result.tokenId,
                    accessToken = result.accessToken,
                    expiresIn = result.expiresIn
                )

                // The renewed tokens are stored together with the refresh token from the web-auth
                // result, not with anything returned by renew.
                BiometricRepository.activate(getApplication(), updatedCredentials, refreshToken)

                stateMutableLiveData.value = BiometricConfigurationState.BiometricActivationSucceeded
            }
        } catch (e: InvalidCredentialsException) {
            stateMutableLiveData.value = BiometricConfigurationState.Error(
                LogonErrorCode.INVALID_CREDENTIALS, e
            )
        } catch (e: JwtInitializationCredentialsException) {
            stateMutableLiveData.value = BiometricConfigurationState.Error(
                LogonErrorCode.JWT_INITIALIZATION_ERROR, e
            )
        } catch (e: EmptyFieldCredentialsException) {
            stateMutableLiveData.value = BiometricConfigurationState.Error(
                LogonErrorCode.EMPTY_CREDENTIALS_FIELD, e
            )
        } catch (e: CredentialsException) {
            stateMutableLiveData.value = BiometricConfigurationState.Error(
                LogonErrorCode.CREDENTIALS_ERROR, e
            )
        } catch (e: BiometricRepository.SecretKeyException) {
            // Besides reporting insufficient device security, this records the user in the
            // repository if absent, as the refusal path does.
            stateMutableLiveData.value = BiometricConfigurationState.BiometricActivationLackOfSecurity
            uiScope.launch {
                launch {
                    if (!BiometricRepository.exists(getApplication(), CombinedSession.userInfo.idUsager)) {
                        BiometricRepository.insert(getApplication(), CombinedSession.userInfo.idUsager)
                    }
                }
            }
        } catch (e: BiometricRepository.ActivationException) {
            stateMutableLiveData.value = BiometricConfigurationState.BiometricActivationFailed
        } catch (e: UnauthorizedServiceException) {
            // The user's biometric record is deleted before the error is posted.
            BiometricRepository.delete(getApplication(), CombinedSession.userInfo.idUsager)
            stateMutableLiveData.value = BiometricConfigurationState.Error(
                LogonErrorCode.SERVICE_UNAUTHORIZE, e
            )
        } catch (e: ServiceException) {
            stateMutableLiveData.value = BiometricConfigurationState.Error(
                LogonErrorCode.SERVICE_UNKNOWN, e
            )
        }
    }

    fun biometricActivationAccepted() {
        uiScope.launch {
            // The screen is expected to run the web-auth flow from this data and pass the result
            // back through continueWithWebAuthState.
            stateMutableLiveData.value = BiometricConfigurationState.WebAuth(
                logonLogic.buildWebAuthData(
                    AuthorizationCodeGrantData.Scope.REFRESH.scopes + LogonConstants.smdScopes
                )
            )
        }
    }

    fun biometricActivationRefused() {
        uiScope.launch {
            launch {
                // Inserting only when no record exists keeps repeated refusals from adding
                // duplicates. Because this runs in a child coroutine dispatched on Main, Canceled
                // is posted without waiting for it.
                if (!BiometricRepository.exists(getApplication(), CombinedSession.userInfo.idUsager)) {
                    BiometricRepository.insert(getApplication(), CombinedSession.userInfo.idUsager)
                }
            }

            stateMutableLiveData.value = BiometricConfigurationState.Canceled
        }
    }

}
