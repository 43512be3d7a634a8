/*
 * Keeps a local database copy of caisse data loaded from the remote API and serves it to the UI
 * either as LiveData or through suspend calls. init must run before any network call, because the
 * Retrofit service is only assigned there. getCaisses returns LiveData backed by the database at
 * once, and starts a background refresh when the stored last-check time is zero or older than the
 * TTL. That refresh writes into the database, which then pushes the new rows through the LiveData.
 * Search, favorites and the nearest-n query read the same local table, and getClosest returns the
 * nearest caisses and the device position as JSON.
 */
package com.gardebex.mobile.locator.domain

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.gardebex.mobile.locator.data.local.database.LocatorDatabase
import com.gardebex.mobile.locator.data.local.database.entities.Caisse
import com.gardebex.mobile.locator.data.local.database.entities.Favori
import com.gardebex.mobile.locator.data.local.preference.BasePreferenceProvider
import com.gardebex.mobile.locator.data.local.preference.PreferenceManager
import com.gardebex.mobile.locator.data.model.montre.CaissesInformationsMontre
import com.gardebex.mobile.locator.data.remote.LocalisateurApi
import com.gardebex.mobile.locator.data.remote.RetrofitFactory
import com.gardebex.mobile.locator.data.util.MoshiProvider
import com.gardebex.mobile.locator.data.util.normalizeString
import com.gardebex.mobile.locator.data.util.toLatLng
import com.gardebex.mobile.locator.domain.util.toCaisse
import com.gardebex.mobile.locator.domain.util.toCaisseEtDetailMontre
import com.gardebex.mobile.locator.domain.util.toGuichetPresentation
import com.gardebex.mobile.locator.domain.util.toListCaissePresentation
import com.gardebex.mobile.locator.domain.util.toPresentation
import com.gardebex.mobile.locator.presentation.model.CaisseDetailPresentation
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.model.GuichetDetailPresentation
import com.gardebex.mobile.locator.presentation.model.PlatformParams
import com.google.android.gms.location.LocationServices
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

object LocatorRepository {
    /**
     * Calling any API method before init throws UninitializedPropertyAccessException, since this
     * lateinit property is still unset.
     */
    private lateinit var retrofitService: LocalisateurApi
    /**
     * This scope runs on the IO dispatcher and nothing in this object cancels it, so the work it
     * launches can outlive the caller that started it.
     */
    internal val scope = CoroutineScope(Dispatchers.IO)

    fun init(baseUrl: String, apiKey: String, platformParams: PlatformParams?) {
        retrofitService = RetrofitFactory(baseUrl, apiKey, platformParams).makeRetrofitService()
    }

    @Suppress("UNCHECKED_CAST")
    fun getCaisses(context: Context): LiveData<List<CaissePresentation>> {

        // The refresh is fire-and-forget: the returned LiveData first holds the cached rows and
        // only changes once storeCaisses writes the server result.
        if (shouldFetchData(context)) scope.launch {
            val caisses = getCaissesFromServer(context)
            storeCaisses(caisses, context)
        }

        return LocatorDatabase.getDataBase(context).locatorDao().getCaissesLiveData().map {
            it.toListCaissePresentation()
        }
    }
    /**
     * The check time is stamped before the request. On any exception it is reset to 0 and an empty
     * list is returned, so the next getCaisses call tries again at once.
     */
    internal suspend fun getCaissesFromServer(context: Context) : List<Caisse>{
        return try {
            PreferenceManager.setLastCheck(context, Calendar.getInstance().timeInMillis)
            // The language sent is "fr" when the preference is French and "en" in every other
            // case.
            retrofitService.obtenirCaissesAsync(if (BasePreferenceProvider.isLangueFrancais(context)) "fr" else "en")
                .caisses.map { it.toCaisse() }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
            PreferenceManager.setLastCheck(context, 0L)
            emptyList()
        }
    }
    //Retourne la caisse choisie par l'usager via 'id'
    suspend fun getDetailCaisse(id: String, context: Context): CaisseDetailPresentation? {
        val result = retrofitService.obtenirDetailCaisseAsync(
            id,
            if (BasePreferenceProvider.isLangueFrancais(context)) "fr" else "en"
        )
        return result.toPresentation()
    }

    suspend fun getDetailGuichet(id: String, context: Context): GuichetDetailPresentation? {
        val result = retrofitService.obtenirDetailGuichetAsync(
            id,
            if (BasePreferenceProvider.isLangueFrancais(context)) "fr" else "en"
        )

        return result.toGuichetPresentation()
    }

    suspend fun getDetailGuichetAcculink(accuid: String, context: Context): GuichetDetailPresentation? {
        val result = retrofitService.obtenirDetailAcculinkAsync(
            accuid,
            if (BasePreferenceProvider.isLangueFrancais(context)) "fr" else "en"
        )

        return result.toGuichetPresentation()
    }
    suspend fun isFavorite(context: Context, id : String) : Boolean =
        withContext(scope.coroutineContext){
            LocatorDatabase.getDataBase(context).locatorDao().isFavori(id)
        }

    suspend fun getMatchingList(
        input: String?,
        context: Context
    ): List<CaissePresentation> {
        return withContext(scope.coroutineContext) {
            // Every space-separated token of the normalized input must match. For example, two
            // words need isCaisseMatching to accept both for the same caisse, so adding words can
            // only narrow the result.
            LocatorDatabase.getDataBase(context).locatorDao().getCaisses().filter { caisse ->
                    input.normalizeString().split(" ").all { caisse.isCaisseMatching(it) }
                }.map { it.toPresentation() }
        }
    }

    fun getFavorites(context: Context): LiveData<List<Caisse>> =
        LocatorDatabase.getDataBase(context).locatorDao().getFavoris()

    /**
     * Returns the launched Job. The favori flag on the presentation decides whether the id is
     * inserted into or deleted from the favorites table.
     */
    fun setFavorite(caisse: CaissePresentation, context: Context) =
        scope.launch {
            if (caisse.favori)
                LocatorDatabase.getDataBase(context).locatorDao().insert(Favori(caisse.id))
            else
                LocatorDatabase.getDataBase(context).locatorDao().deleteFavori(caisse.id)
        }

    /**
     * Clearing the rows and zeroing the check time makes the next getCaisses call fetch again,
     * whatever the TTL says.
     */
    fun invalidateCaisses(context: Context) {
        scope.launch {
            LocatorDatabase.getDataBase(context).locatorDao().deleteAllCaisses()
            PreferenceManager.setLastCheck(context, 0L)
        }
    }


    suspend fun getClosest(
        n: Int,
        context: Context
    ): String = withContext(scope.coroutineContext + Dispatchers.IO) {
        Timber.e("Requesting location")
        val requestingLocation = getLastKnownLocation(context)
        val myPos = requestingLocation?.toLatLng()
        Timber.e("My positions $myPos")

        // A latitude or longitude of exactly 0.0 counts as having no position, and the caller then
        // gets an empty string instead of JSON.
        if (myPos == null || myPos.latitude == 0.0 || myPos.longitude == 0.0) return@withContext ""


        // The database read starts here, and the result is awaited only when the list is needed
        // below.
        val caissesPresentation =   scope.async(Dispatchers.IO) {
            LocatorDatabase.getDataBase(context).locatorDao().getCaisses() }

        val adapter = MoshiProvider.moshi
            .adapter(CaissesInformationsMontre::class.java)

        val informationsMontre = CaissesInformationsMontre()

        // With n = 3 and ten cached caisses, the three with the smallest distanceFrom(myPos) are
        // kept. If fewer than n rows exist, take returns all of them.
        informationsMontre.index = (caissesPresentation.await().map {
            it.toPresentation()
        }.sortedBy { it.distanceFrom(myPos) }
            .take(n)
            .map { it.toCaisseEtDetailMontre() })
        informationsMontre.positionLatitude = myPos.latitude
        informationsMontre.positionLongitude = myPos.longitude

        adapter.toJson(informationsMontre).also {
            Timber.i("LocatorRepository :%s", it)

        }
    }


    @SuppressLint("WrongThread")
    internal suspend fun storeCaisses(caisses: List<Caisse>, context: Context) =
        withContext(Dispatchers.IO) {
            LocatorDatabase.getDataBase(context).locatorDao().updateData(caisses)
        }

    /**
     * 48 hours in milliseconds is 172,800,000, which fits in an Int and is widened when added to
     * the Long timestamp.
     */
    private const val CAISSE_SERVICE_TTL = 48 * 60 * 60 * 1000
    private fun shouldFetchData(context: Context): Boolean =
        PreferenceManager.getLastCheck(context).let {
            // Zero means never checked or invalidated. Otherwise, a check made at time T becomes
            // stale once the current time passes T + 172,800,000.
            it == 0L || it + CAISSE_SERVICE_TTL < Calendar.getInstance().timeInMillis
        }

    /**
     * Suspends until the fused provider answers. It resumes with null when no last location is
     * known, or when the provider cannot give one (no permission, no Play services).
     */
    suspend fun getLastKnownLocation(context: Context) = suspendCoroutine<Location?> {
        // The listener resumes the continuation exactly once, with the location or with null on
        // failure, so the coroutine never stays suspended when the task ends.
        LocationServices.getFusedLocationProviderClient(context)
            .lastLocation.addOnSuccessListener { location: Location? ->
                it.resume(location)
            }.addOnFailureListener { _ -> it.resume(null) }
    }
}
