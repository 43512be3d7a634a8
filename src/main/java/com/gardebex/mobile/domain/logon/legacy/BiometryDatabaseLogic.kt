package com.gardebex.mobile.domain.logon.legacy

import android.content.Context
import com.gardebex.mobile.data.database.room.GardebexDataBase
import com.gardebex.mobile.data.database.room.entity.BiometryConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

object BiometryDatabaseLogic {
    /**
     * Will insert a new biometry configuration
     */
    suspend fun insert(context: Context, idUsager: String, idAppareil: String, idAccount: String, idOperation: String, compteur: Int, description: String) {
        // Only insert switches to Dispatchers.IO. The other methods run on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            val dao = GardebexDataBase.getDataBase(context).biometryConfigurationModel()
            // The creation timestamp comes from the device clock at insert time, not from the
            // caller.
            val currTimestamp = Date()
            dao.insert(
                BiometryConfiguration(
                    idUsager = idUsager,
                    idAccount = idAccount,
                    idOperation = idOperation,
                    idAppareil = idAppareil,
                    compteur = compteur,
                    description = description,
                    creationDate = currTimestamp
                )
            )
        }
    }

    /**
     * Will get all configurations with status completed
     */
    suspend fun getCompletedConfigurations(context: Context): List<BiometryConfiguration> {
        return GardebexDataBase.getDataBase(context).biometryConfigurationModel().getAllConfigurationsCompleted()
    }

    /**
     * Will update the configuration description
     */
    suspend fun updateConfigurationDescription(context: Context, idUsager: String, description: String?) {
        GardebexDataBase.getDataBase(context).biometryConfigurationModel().updateDescription(idUsager, description)
    }

    /**
     * Will update the configuration uiOrder
     */
    suspend fun updateConfigurationUiOrder(context: Context, idUsager: String, uiOrder: Int) {
        return GardebexDataBase.getDataBase(context).biometryConfigurationModel().updateUiOrder(idUsager, uiOrder)
    }

    /**
     * This function will verify if a
     * biometry configurations exists
     * for the specified id usager
     */
    suspend fun exists(context: Context, idUsager: String): Boolean {
        val dao = GardebexDataBase.getDataBase(context).biometryConfigurationModel()
        // Existence uses the same dao.get lookup as getConfiguration. So exists is true exactly
        // when getConfiguration would return non-null.
        return dao.get(idUsager) != null
    }

    /**
     * This function will get the
     * biometry configuration
     * for the specified id usager
     */
    suspend fun getConfiguration(context: Context, idUsager: String): BiometryConfiguration? {
        val dao = GardebexDataBase.getDataBase(context).biometryConfigurationModel()
        return dao.get(idUsager)
    }

    /**
     * Will delete all configuration
     */
    suspend fun deleteAllConfigurations(context: Context) {
        // Removes the configurations of every user, not only the current one.
        GardebexDataBase.getDataBase(context).biometryConfigurationModel().deleteAll()
    }
}
