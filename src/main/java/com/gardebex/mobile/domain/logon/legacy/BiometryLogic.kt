/*
 * Manages biometric logon configurations by combining the database helper with the key store.
 * Reads and description updates go straight to BiometryDatabaseLogic. Wiping everything first
 * deletes the signature key pair of each completed configuration, then clears the stored rows, all
 * on Dispatchers.Default.
 */
package com.gardebex.mobile.domain.logon.legacy

import android.content.Context

import com.gardebex.mobile.biometric.Crypto
import com.gardebex.mobile.biometric.vault.KeyDeletionException
import com.gardebex.mobile.data.database.room.entity.BiometryConfiguration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

object BiometryLogic {

    suspend fun getConfiguration(context: Context, idUsager: String): BiometryConfiguration? {
        return BiometryDatabaseLogic.getConfiguration(context, idUsager)
    }

    suspend fun deleteAllConfigurations(context: Context) {
        withContext(Dispatchers.Default) {
            BiometryDatabaseLogic
                .getCompletedConfigurations(context)
                .forEach {
                    // Keys must go before the rows, because the aliases are read from those rows
                    // and would be lost once the rows are cleared.
                    deleteKeyPair(it.keystoreAlias)
                }
            BiometryDatabaseLogic.deleteAllConfigurations(context)
        }
    }

    private suspend fun deleteKeyPair(keystoreAlias: String?) {
        withContext(Dispatchers.Default) {
            // A null or empty alias means there is no key to delete, so it is skipped.
            if (!keystoreAlias.isNullOrEmpty()) {
                try {
                    Crypto.deleteSignatureKeyPair(alias = keystoreAlias)
                } catch (e: KeyDeletionException) {
                    Timber.e(e)
                }
            }
        }
    }

    suspend fun updateConfigurationDescription(context: Context, idUsager: String, description: String?) {
        BiometryDatabaseLogic.updateConfigurationDescription(context, idUsager, description)
    }
}
