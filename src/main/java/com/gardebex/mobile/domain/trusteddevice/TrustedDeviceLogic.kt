/*
 * Keeps this device enrolled with a remote trusted-device service. It registers the device when no
 * hash is stored, syncs it again when its fingerprint hash changes or the stored sync expiry has
 * passed, and rotates its key pair when the repository asks for that. registerOrSyncDeviceIfNeeded
 * is the entry point: it chooses a path, then passes device parameters built from the master or
 * temporary public key to register or sync, which store the service response along with the
 * current hash. Failures go to manageError, which may delete keys, flag a rotation or run the
 * entry point again. The shared recursion counter caps these re-runs.
 */
package com.gardebex.mobile.domain.trusteddevice

import android.util.Base64

import com.gardebex.mobile.data.database.room.entity.TrustedDeviceData
import com.gardebex.mobile.data.json.MoshiProvider
import com.gardebex.mobile.data.local.trusteddevice.TrustedDeviceManager
import com.gardebex.mobile.data.local.trusteddevice.TrustedDeviceRepository
import com.gardebex.mobile.data.model.trusteddevice.TrustedDeviceParameters
import com.gardebex.mobile.data.model.trusteddevice.TrustedDeviceResponses
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.data.remote.trusteddevices.TrustedDeviceService
import com.gardebex.mobile.data.trusteddevice.TrustedDeviceBuilder
import com.gardebex.mobile.fondations.util.coroutine.CallbackServiceProblem
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.gardebex.mobile.fondations.util.coroutine.getOrThrow
import com.gardebex.mobile.util.tryOrNull
import com.google.gson.Gson

import retrofit2.HttpException

import java.util.Date

import timber.log.Timber

object TrustedDeviceLogic {
    /**
     * Filled from the repository at the start of each background run; an empty value sends the run
     * down the register path instead of the sync path.
     */
    internal var storedDeviceHash: String = ""
    /**
     * Shared retry counter, raised by a key-generation failure and by manageError, and set back to
     * 0 after a successful save or when the limit is hit.
     */
    internal var recursion = 0
    /**
     * With a limit of 2, the first failure raises recursion to 1 and retries, while the second
     * raises it to 2, stops, and resets it to 0, so each cycle retries once.
     */
    private const val LIMIT_RECURSION = 2

    fun registerOrSyncDeviceIfNeeded() {
        if (!RemoteConfigData.isAppareilConfianceEnabled()) {
            Timber.d("Firebase remote config flag disabled.")
            return
        }

        // All repository and network work below runs in this IO coroutine, so the call returns to
        // the caller at once.
        CoroutineThreadHelper.io {
            storedDeviceHash = TrustedDeviceRepository.getHashStoredDevice()
            Timber.d("Stored device hash $storedDeviceHash.")

            if (TrustedDeviceRepository.shouldRotateKey()) {
                Timber.d("Key rotation required. Processing...")

                // The JWT is built before the temporary key pair exists, so the rotation sync is
                // still authenticated by the current master key.
                val jwt = TrustedDeviceRepository.createJwtWithLib()

                TrustedDeviceRepository.generateTempKeyPair()
                val currentDevice = buildDeviceWithTempKey()

                currentDevice?.let {
                    sync(jwt, it)
                }
            } else {
                try {
                    // Key pairs are created only when their aliases are missing, and an existing
                    // master key is kept.
                    if (!TrustedDeviceRepository.isAliasesExist())
                        TrustedDeviceRepository.generateKeyPair()
                } catch (e: Exception) {
                    AppMonitoring.recordExceptionFireAndForget(TrustedDeviceLogic::class.java.simpleName, e)
                    // After a key failure, keys and the stored device are wiped so that the retry
                    // starts from a fresh registration.
                    TrustedDeviceManager.deleteAllKeys()
                    TrustedDeviceRepository.deleteTrustedDevice()
                    recursion++
                    if (recursion < LIMIT_RECURSION) {
                        Timber.d("Reload process. Recursion $recursion.")
                        registerOrSyncDeviceIfNeeded()
                    } else {
                        Timber.d("Recursion limit reached.")
                        recursion = 0
                    }
                    // Ends this coroutine so that the failed run does not go on to register or
                    // sync.
                    return@io
                }

                if (storedDeviceHash.isEmpty()) {
                    Timber.d("Start register process.")
                    val currentDevice = buildDeviceWithMasterKey(true)

                    currentDevice?.let {
                        register(it)
                    }
                } else {
                    Timber.d("Start sync process.")

                    val currentDeviceHash = TrustedDeviceBuilder.hashGenerator()
                    Timber.d("Current device hash $storedDeviceHash.")

                    val limitDateTemp = TrustedDeviceRepository.getSyncResponse()?.syncExpiration
                    Timber.d("Limit date $limitDateTemp.")

                    // Because && binds tighter than ||, a sync runs if the hash differs, or if an
                    // expiry date is stored and now lies past it; with no stored expiry, only a
                    // hash change triggers a sync.
                    if (storedDeviceHash != currentDeviceHash || limitDateTemp != null && Date() > limitDateTemp) {
                        createJwtAndSync()
                    }
                }
            }
        }
    }

    internal fun buildDeviceWithMasterKey(createOrRotateKey: Boolean): TrustedDeviceParameters? {
        var publicKey: String?
        val masterKey = TrustedDeviceManager.getPublicKey()
        if (masterKey != null) {
            // The encoded key bytes are sent as single-line Base64, because NO_WRAP leaves out
            // line breaks.
            publicKey = Base64.encodeToString(masterKey.encoded, Base64.NO_WRAP)
            Timber.d("Public key is $publicKey")
            // Passing false sends no public key, which is how createJwtAndSync syncs without
            // resending the master key; registration passes true.
            return TrustedDeviceBuilder.buildDevice(if (createOrRotateKey) publicKey else null)
        }
        return null
    }

    internal fun buildDeviceWithTempKey(): TrustedDeviceParameters? {
        var tempPublicKey: String
        val tempKey = TrustedDeviceManager.getTempPublicKey()

        if (tempKey != null) {
            tempPublicKey = Base64.encodeToString(tempKey.encoded, Base64.NO_WRAP)
            Timber.d("Temp public key is $tempPublicKey")
            // Only the rotation path uses this method, so the service receives the new temporary
            // public key.
            return TrustedDeviceBuilder.buildDevice(tempPublicKey)
        } else {
            return null
        }
    }

    internal suspend fun register(currentDevice: TrustedDeviceParameters) {
        try {
            val reponse = TrustedDeviceService.registerDeviceRequest(currentDevice)
            val body = reponse.getOrThrow()
            Timber.d("response $body")

            // A new registration stores a counter of 0, next to the serialized response and the
            // current hash that later runs compare against.
            TrustedDeviceRepository.insertDeviceData(
                TrustedDeviceData(
                    0,
                    TrustedDeviceRepository.applicationId,
                    MoshiProvider.moshi.adapter(TrustedDeviceResponses::class.java).toJson(body.copy()),
                    TrustedDeviceBuilder.hashGenerator(),
                    0,
                    0
                )
            )
            // A successful save clears the retry budget, so later failures get their full retries.
            recursion = 0
        } catch (e: Exception) {
            Timber.e(e)
            manageError(e)
        }
    }

    internal suspend fun sync(
        jwt: String,
        currentDevice: TrustedDeviceParameters
    ) {
        try {
            val response = TrustedDeviceService.syncDeviceRequest(jwt, currentDevice)
            val body = response.getOrThrow()
            Timber.d("response $body")

            // Once the service has accepted the temporary key, it is promoted to master only while
            // rotation is still flagged.
            if (TrustedDeviceRepository.shouldRotateKey()) {
                TrustedDeviceManager.setTempToMasterKey()
            }

            // Unlike register, sync keeps the counter that is already stored.
            val counter = TrustedDeviceRepository.getCounter()
            TrustedDeviceRepository.insertDeviceData(
                TrustedDeviceData(
                    0,
                    TrustedDeviceRepository.applicationId,
                    MoshiProvider.moshi.adapter(TrustedDeviceResponses::class.java).toJson(body.copy()),
                    TrustedDeviceBuilder.hashGenerator(),
                    counter,
                    0
                )
            )
            recursion = 0
        } catch (e: Exception) {
            Timber.e(e)
            manageError(e)
        }
    }

    internal fun createJwtAndSync() {
        val token = TrustedDeviceRepository.createJwtWithLib()
        // An empty token skips building the device, so no request is sent.
        val currentDevice = if (token.isNotEmpty()) buildDeviceWithMasterKey(false) else null
        currentDevice?.let { device ->
            CoroutineThreadHelper.io { sync(token, device) }
        } ?: Timber.d("JWT is empty. Not synchronizing.")
    }

    private suspend fun manageError(e: Exception) {
        AppMonitoring.recordExceptionFireAndForget(TrustedDeviceLogic::class.java.simpleName, e)

        tryOrNull {
            // Errors other than HTTP errors give an empty body, for which Gson returns null, so no
            // handling or counter change happens.
            val res = (e as? HttpException)?.response()?.errorBody()?.string() ?: ""
            val problem = Gson().fromJson(res, CallbackServiceProblem::class.java)
            Timber.d("problem $problem.")
            problem?.let {
                val errorPrivateKeyNotExist = "GSI500000"
                val errorPublicKeyNotExist = "GSI500001"
                val errorExpiredToken = "GSI420000"
                val errorTokenNotSync = "GSI420001"
                val errorTokenNotValid = "GSI420002"

                // The counter is raised before the code is read, so even the codes that take no
                // action use up the retry budget.
                recursion++
                if (recursion < LIMIT_RECURSION) {
                    // Only the first reported error decides the action.
                    val code = problem.errors[0].code
                    when (code) {
                        // Do nothing. Will try to sync/register later
                        errorPrivateKeyNotExist, errorPublicKeyNotExist -> {
                            Timber.d("Nothing to do now. Will try to register later.")
                        }
                        // Go to rotation process
                        errorExpiredToken -> {
                            Timber.d("Error. Key rotation required.")
                            // The rotation flag is set in its own coroutine, launched before the
                            // entry point runs again.
                            CoroutineThreadHelper.io {
                                TrustedDeviceRepository.setRotateKeyValueToTrue()
                            }
                            Timber.d("Reload process. Recursion $recursion.")
                            registerOrSyncDeviceIfNeeded()
                        }
                        // Go to registration process
                        errorTokenNotSync -> {
                            Timber.d("Error. New register required.")
                            // When the service says the token is not synced, local keys and the
                            // device record are dropped so that the reload registers again.
                            TrustedDeviceManager.deleteAllKeys()
                            TrustedDeviceRepository.deleteTrustedDevice()
                            Timber.d("Reload process. Recursion $recursion.")
                            registerOrSyncDeviceIfNeeded()
                        }
                        // Rebuild JWT
                        errorTokenNotValid -> {
                            // Only a new JWT is built here, and no request is sent with it.
                            TrustedDeviceRepository.createJwtWithLib()
                        }
                        else -> {
                            Timber.d("Error code not recognized. Nothing to do.")
                        }
                    }
                } else {
                    Timber.d("Recursion limit reached.")
                    recursion = 0
                }
            }
        }
    }
}
