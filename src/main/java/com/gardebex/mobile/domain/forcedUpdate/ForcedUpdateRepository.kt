/*
 * Gets the forced-update response from the server when a network is reported, otherwise from a
 * private cache file. A non-null server response is written to that file before it is returned, so
 * offline calls see the last one saved. Null bodies and server exceptions fall back to the cache.
 * Cache failures are recorded via AppMonitoring and either give null or skip the save.
 */
package com.gardebex.mobile.domain.forcedUpdate

import android.app.Application
import android.content.Context

import com.gardebex.mobile.data.json.MoshiProvider
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.informationnel.reponse.ForceUpdateResponse
import com.gardebex.mobile.ui.util.application.DeviceUtil

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ForcedUpdateRepository {

    /**
     * File name in the app's private files directory, used for both reads and writes.
     */
    private const val FORCE_UPDATE_RESPONSE = "ForceUpdateResponse"

    @Throws(Exception::class)
    suspend fun fetchForcedUpdate(application: Application): ForceUpdateResponse? {
        // Network availability only picks the first source; even with a network, the result can
        // still come from the cache.
        return if (DeviceUtil.isNetworkAvailable(application)) {
            tryFetchFromServer(application)
        } else {
            fetchFromCache(application)
        }
    }

    // Falls back to the cached response when the server returns nothing or fails.
    private suspend fun tryFetchFromServer(
            app: Application
    ): ForceUpdateResponse? {
        // The network call and the cache access inside run on the IO dispatcher; the offline
        // branch above reads the cache on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val updateResponse = fetchFromServer()
                if (updateResponse != null) {
                    saveToCache(app, updateResponse)
                    return@withContext updateResponse
                } else {
                    return@withContext fetchFromCache(app)
                }
            } catch (e: Exception) {
                AppMonitoring.recordException(
                        ForcedUpdateRepository::class.java.simpleName,
                        e
                )
                return@withContext fetchFromCache(app)
            }
        }
    }

    private suspend fun fetchFromServer(): ForceUpdateResponse? {
        // body() is null for an unsuccessful HTTP response, which sends tryFetchFromServer to the
        // cache.
        return ApiProvider.getInstance().getForcedUpdateAPI().getForcedUpdate(
                AppConfigurationProvider.getInstance().source.MAJ_FORCEE_HOST
        ).body()
    }

    private fun fetchFromCache(app: Application): ForceUpdateResponse? {
        try {
            app.openFileInput(FORCE_UPDATE_RESPONSE).use { input ->
                BufferedReader(InputStreamReader(input, Charsets.UTF_8)).use { reader ->
                    val text = reader.readText()
                    val adapter = MoshiProvider.moshi.adapter(ForceUpdateResponse::class.java)
                    // A missing file or malformed JSON goes to the catch; a JSON null yields null
                    // here.
                    return adapter.fromJson(text)
                }
            }
        } catch (e: Exception) {
            // The caught exception is not passed on; only a new one naming the file is recorded,
            // then null is returned.
            AppMonitoring.recordException(
                ForcedUpdateRepository::class.java.simpleName,
                Exception("Erreur d'ouverture de $FORCE_UPDATE_RESPONSE")
            )
        }
        return null
    }

    private fun saveToCache(app: Application, forceUpdateResponse: ForceUpdateResponse) {
        try {
            // MODE_PRIVATE replaces any earlier cache content.
            app.openFileOutput(FORCE_UPDATE_RESPONSE, Context.MODE_PRIVATE).use {
                val adapter = MoshiProvider.moshi.adapter(ForceUpdateResponse::class.java)
                val text = adapter.toJson(forceUpdateResponse)
                it.write(text.toByteArray())
                it.close()
            }
        } catch (e: Exception) {
            AppMonitoring.recordException(
                ForcedUpdateRepository::class.java.simpleName,
                Exception("Erreur de sauvegarde de $FORCE_UPDATE_RESPONSE")
            )
        }
    }
}
