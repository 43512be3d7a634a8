package com.gardebex.mobile.domain.logon.dimmer

import android.content.Context

import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.logon.biometry.BiometricData
import com.gardebex.mobile.domain.logon.biometry.BiometricLogic
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.domain.logon.legacy.BiometryDatabaseLogic
import com.gardebex.mobile.domain.logon.legacy.BiometryLogic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BiometricLogicFacade {
    /**
     * Fetch all saved configurations, mapping database entities to display data asynchronously.
     * The result is sorted by UI order, then by creation date.
     */
    suspend fun allConfigurations(context: Context): List<BiometricData> {
        // Repository reads run on the IO dispatcher, so callers may invoke this from the main
        // thread.
        return withContext(Dispatchers.IO) {
            val deferredConfigurations = async {
                val list = mutableListOf<BiometricData>()
                for (entity in BiometricRepository.allConfigurations(context)) {
                    list.add(
                        BiometricData.buildFromBiometricEntity(
                            entity,
                            BiometricRepository.isActivated(context, entity.userId)
                        )
                    )
                }
                list
            }

            val configurations = mutableListOf<BiometricData>()
            configurations.addAll(deferredConfigurations.await())

            configurations.apply {
                // Orders by uiOrder first; entries with equal uiOrder keep creation-date order,
                // e.g. two entries at uiOrder 1 come out earliest-created first.
                sortWith(compareBy({ it.uiOrder }, { it.creationDate }))
            }

            configurations
        }
    }

    suspend fun isActivated(context: Context): Boolean {
        // Applies only to the user of the current CombinedSession.
        return BiometricRepository.isActivated(
            context,
            CombinedSession.userInfo.idUsager
        )
    }

    suspend fun getConfiguration(
        context: Context,
        idUsager: String
    ): BiometricData {
        val config = BiometricRepository.configuration(context, idUsager)
        val isActivated = BiometricRepository.isActivated(context, idUsager)

        return BiometricData.buildFromBiometricEntity(config, isActivated)
    }


    suspend fun deleteOrClearConfiguration(context: Context, idUsager: String?) {
        // A null id is passed on as an empty string.
        BiometricRepository.deleteConfiguration(context, idUsager.orEmpty())
    }

    suspend fun updateConfigurationDescription(
        context: Context,
        idUsager: String,
        description: String?
    ) {
        // The legacy store receives the description as given, including null, while the repository
        // stores null as an empty string.
        BiometryLogic.updateConfigurationDescription(context, idUsager, description)
        BiometricRepository.saveDescription(context, idUsager, description.orEmpty())
    }

    suspend fun updateConfigurationUiOrder(
        context: Context,
        idUsager: String,
        uiOrder: Int
    ) {
        // Both the legacy database and the repository are written so the two stores agree on
        // display order.
        BiometryDatabaseLogic.updateConfigurationUiOrder(context, idUsager, uiOrder)
        BiometricRepository.saveUiOrder(context, idUsager, uiOrder)
    }

    /**
     * Check if this device is eligible for biometric authentication.
     *
     * @param context Local Android context.
     * @return True if this device is eligible for biometric authentication.
     */
    fun isDeviceCompliantForBiometricAuthentication(context: Context) = BiometricLogic.isEligible(context)

    /**
     * Check if this device is secured.
     *
     * @param context Local Android context.
     * @return True if this device is secured.
     */
    fun isDeviceSecured(context: Context): Boolean {
        return BiometricLogic.isDeviceSecured(context)
    }

    /**
     * Utility function to delete all biometric configurations.
     */
    suspend fun deleteAllConfigurations(context: Context) {
        withContext(Dispatchers.IO) {
            // Legacy configurations are cleared before the repository's, on the IO dispatcher.
            BiometryLogic.deleteAllConfigurations(context)
            BiometricRepository.deleteAll(context)
        }
    }

    /**
     * [deleteAllConfigurations] is a suspend function and can't be called from Java code. Use this version instead.
     */
    fun javaDeleteAllConfigurations(context: Context): Job {
        // The coroutine runs in its own scope, so it is not cancelled with the caller; the
        // returned Job lets Java code join or cancel it.
        return CoroutineScope(Dispatchers.IO).launch {
            BiometryLogic.deleteAllConfigurations(context)
            BiometricRepository.deleteAll(context)
        }
    }
}
