/*
 * Stores per-user biometric logon records in the Room database and ties each configured record to
 * a Crypto secret key that protects the user's refresh token. Every database call runs on
 * Dispatchers.IO, and multi-step read-then-update work runs inside runInTransaction. Activation
 * follows a fixed order: the remote call must succeed, then the row is created or reused and
 * configured, and only then is a key created and the refresh token encrypted. Deletion paths clear
 * or remove rows and delete keys, logging key deletion failures instead of propagating them.
 */
package com.gardebex.mobile.domain.logon.biometry

import android.content.Context
import com.gardebex.mobile.biometric.Crypto
import com.gardebex.mobile.biometric.EncryptException
import com.gardebex.mobile.biometric.vault.KeyDeletionException
import com.gardebex.mobile.biometric.vault.encryption.UnableToCreateSecretKeyException
import com.gardebex.mobile.data.database.room.GardebexDataBase
import com.gardebex.mobile.data.database.room.entity.Biometric
import com.gardebex.mobile.data.database.room.entity.BiometricConfiguration
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.GardebexCredentials
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.offreenligne.authentification.BiometricActivationRequest
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object BiometricRepository {

    suspend fun configuration(context: Context, userId: String) =
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).biometricModel().get(userId)
        }

    /**
     * allConfigured results are filtered again, so only rows whose configuration is non-null are
     * returned.
     */
    suspend fun allConfigurations(context: Context): List<Biometric> =
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).biometricModel().allConfigured().filter { it.configuration != null }
        }

    /**
     * A row with a null configuration counts as not activated, even though exists still returns
     * true for it.
     */
    suspend fun isActivated(context: Context, userId: String) =
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).biometricModel().get(userId)?.configuration != null
        }

    suspend fun exists(context: Context, userId: String) =
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).biometricModel().get(userId) != null
        }

    /**
     * The new row carries the current date and two null fields, so it exists but is not activated.
     */
    suspend fun insert(context: Context, userId: String): Unit =
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).biometricModel().insert(Biometric(userId, Date(), null, null))
        }

    /**
     * Only ActivationException gets the analytics error event before being rethrown; a
     * SecretKeyException from saveConfiguration propagates without any analytics event.
     */
    suspend fun activate(context: Context, credentials: GardebexCredentials, refreshToken: String) {
        try {
            activationRequest(context, credentials.accessToken)
            val dataBase = GardebexDataBase.getDataBase(context)
            // If saveConfiguration throws, Room does not mark the transaction successful, so the
            // row insert and configuration update are rolled back.
            withContext(Dispatchers.IO) { dataBase.runInTransaction {
                // A missing row is inserted inside the same transaction before configuring it, so
                // saveConfiguration always has a stored row to update.
                val entity = dataBase.biometricModel().get(credentials.userId) ?: Biometric(credentials.userId, Date(), null, null).apply {
                    GardebexDataBase.getDataBase(context).biometricModel().insert(this)
                }
                saveConfiguration(context, entity, credentials.maskedNumber, credentials.businessSite.toString(), refreshToken)
            } }
            // The success event is sent only after the remote call and the whole transaction have
            // completed.
            AnalyticsHelper.sendActionEvent("Touch ID - Activation", "Touch ID", "Configuration - Reussie")
        } catch (exception: ActivationException) {
            // For an unsuccessful status such as HTTP 500, the cause is the inner exception, so
            // analytics receives its "HTTP 500" message.
            val failureMessage = exception.cause?.message
            AnalyticsHelper.sendActionEvent("Touch ID - Activation", "Touch ID", "Configuration - Erreur", failureMessage)
            throw exception
        }
    }

    /**
     * Must run inside the caller's transaction; a key creation failure becomes SecretKeyException
     * and an encryption failure becomes ActivationException.
     */
    private fun saveConfiguration(context: Context, entity: Biometric, maskedNumber: String, businessSite: String, refreshToken: String) {
        entity.run {
            creationDate = Date()
            // The second argument starts empty; saveDescription later replaces it while keeping
            // maskedNumber and businessSite.
            configuration = BiometricConfiguration(maskedNumber, "", businessSite)
        }
        GardebexDataBase.getDataBase(context).biometricModel().update(entity)
        try {
            Crypto.createEncryptionSecretKey(context, entity.userId)
            Crypto.encryptAndSave(context, entity.userId, refreshToken)
        } catch (creationException: UnableToCreateSecretKeyException) {
            throw SecretKeyException("Error occured when trying to create the secret key.", creationException)
        } catch (encryptException: EncryptException) {
            throw ActivationException("Error occured when trying to encrypt the refresh token.", encryptException)
        }
    }

    // Any failure of the service call, including an unsuccessful HTTP status, is wrapped in an ActivationException.
    private suspend fun activationRequest(context: Context, accessToken: String): Unit =
        withContext(Dispatchers.IO) {
            // The request combines the device id kept in PrefsManager with the caller's access
            // token.
            val request = BiometricActivationRequest(PrefsManager.getDeviceId(context), accessToken)
            try {
                request
                    .run { ApiProvider.getInstance().getAccesWebAPI().activateBiometricFunction(this) }
                    .apply {
                        if (!isSuccessful) {
                            // This exception is caught by the catch below and wrapped again,
                            // becoming the cause of the outer ActivationException.
                            throw ActivationException("Biometric activation service call is not successful: HTTP " + code(), null)
                        }
                    }
            } catch (exception: Exception) {
                throw ActivationException("Error occured when trying to call service for biometric activation.", exception)
            }
        }

    /**
     * Does nothing when the row is missing or has no configuration; otherwise it builds a new
     * configuration that keeps maskedNumber and businessSite.
     */
    suspend fun saveDescription(context: Context, userId: String, text: String): Unit =
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).run {
                runInTransaction {
                    biometricModel().get(userId)?.let {
                        it.configuration?.run {
                            it.configuration = BiometricConfiguration(maskedNumber, text, businessSite)
                            GardebexDataBase.getDataBase(context).biometricModel().update(it)
                        }
                    }
                }
            }
        }

    /**
     * uiOrder lives on the row, but it is only saved when a configuration is present.
     */
    suspend fun saveUiOrder(context: Context, userId: String, uiOrder: Int): Unit =
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).run {
                runInTransaction {
                    biometricModel().get(userId)?.let {
                        it.configuration?.run {
                            it.uiOrder = uiOrder
                            GardebexDataBase.getDataBase(context).biometricModel().update(it)
                        }
                    }
                }
            }
        }

    /**
     * The row is kept with a null configuration, so exists stays true while isActivated becomes
     * false.
     */
    suspend fun deleteConfiguration(context: Context, userId: String): Unit =
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).run {
                runInTransaction {
                    biometricModel().get(userId)?.let {
                        it.configuration = null
                        GardebexDataBase.getDataBase(context).biometricModel().update(it)
                    }
                    // The key is deleted even when no row was found for the user.
                    try {
                        Crypto.deleteSecretKey(context, userId)
                    } catch (exception: KeyDeletionException) {
                        Timber.e(exception)
                    }
                }
            }
        }

    /**
     * Unlike deleteConfiguration, the row is removed entirely, so exists becomes false.
     */
    suspend fun delete(context: Context, userId: String): Unit =
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).run {
                runInTransaction {
                    GardebexDataBase.getDataBase(context).biometricModel().delete(userId)
                    try {
                        Crypto.deleteSecretKey(context, userId)
                    } catch (exception: KeyDeletionException) {
                        Timber.e(exception)
                    }
                }
            }
        }

    suspend fun deleteAll(context: Context): Unit =
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).run {
                runInTransaction {
                    // Keys are deleted before the rows because the rows supply the user ids; this
                    // list is not filtered on configuration.
                    biometricModel().allConfigured().forEach {
                        try {
                            Crypto.deleteSecretKey(context, it.userId)
                        } catch (exception: KeyDeletionException) {
                            Timber.e(exception)
                        }
                    }
                    biometricModel().deleteAll()
                }
            }
        }

    /**
     * The cause may be null, so callers reading cause?.message can get null.
     */
    class ActivationException(message: String, cause: Throwable?): Exception(message, cause)
    class SecretKeyException(message: String, cause: Throwable?): Exception(message, cause)
}
