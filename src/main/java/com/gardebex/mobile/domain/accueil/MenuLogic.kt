/*
 * Builds the flat list of home-menu navigation rows from a list of menu responses, taking the data
 * from the fresh network response, a cached copy in app-private files, or a bundled asset.
 * getNavigationData reads the timestamp in the cache file's name to judge freshness. When it uses
 * the fresh response it writes a new cache file. It then flattens one chosen entry's nodes and
 * their children into NavigationParentModel rows in the user's language. getImageData maps
 * prefixed icon names to drawable ids, and the two top-level functions convert the list to and
 * from JSON for the cache.
 */
package com.gardebex.mobile.domain.accueil

import android.content.Context

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.remote.accueil.MenuAccueilResponse
import com.gardebex.mobile.ui.accueil.menu.NavigationParentModel
import com.gardebex.mobile.ui.util.FileUtil

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber
import com.gardebex.mobile.data.json.MoshiProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object MenuLogic : KoinComponent {
    private val context: Context by inject()
    //region variable
    private const val BURGER_SMD_REF = "menu-burger"
    //endregion

    fun getNavigationData(
        response: List<MenuAccueilResponse>?,
        index: Int
    ): MutableList<NavigationParentModel> {
        // This single value gives both the cache age and the suffix of the new cache file name, so
        // the two stay consistent.
        val currentTime = System.currentTimeMillis()
        val isLangueFr = PrefsManager.isLangueFrancais(context)
        val listNavigation = ArrayList<NavigationParentModel>()
        // Only the first private file with the cache prefix is considered; later matches are
        // ignored.
        val references = context.fileList()
        // Cached menu files are named "menuresponse_<timestamp>"
        val oldServerDateReference =
            references.firstOrNull {
                it.startsWith("menuresponse_")
            } ?: ""
        // Age of the cached menu, in minutes
        val oldServerDate: Long =
            if (oldServerDateReference.isNotEmpty()) {
                // toLong throws if the suffix is not numeric. Example: written at 1,000,000 ms and
                // now 1,660,000 ms gives 660 s, which is 11 minutes. Integer division truncates,
                // so a cache under one minute old yields 0.
                val oldTime = oldServerDateReference.substringAfterLast("_").toLong()
                ((((currentTime - oldTime) / 1000) / 60))
            } else {
                // Zero therefore means either that there is no cache or that the cache is less
                // than a minute old.
                0
            }
        val finaleResponse: List<MenuAccueilResponse>? =
            if (response.isNullOrEmpty() && oldServerDateReference.isNotEmpty()) {
                context.openFileInput(oldServerDateReference)
                    .bufferedReader().use { it.readText() }
                    .let { parseJsonNavigation(it) }
            } else if (response.isNullOrEmpty() && oldServerDateReference.isEmpty()) {
                FileUtil.getAssetsJSON(BURGER_SMD_REF, context).let { parseJsonNavigation(it) }
            } else if (oldServerDate != 0L && oldServerDate <= 10) {
                context.openFileInput(oldServerDateReference)
                    .bufferedReader()
                    .use { it.readText() }
                    .let { parseJsonNavigation(it) }
            } else {
                // The old file is deleted first so the next call's firstOrNull finds only the new
                // one.
                if (oldServerDateReference.isNotEmpty())
                    context.deleteFile(oldServerDateReference)
                try {
                    context.openFileOutput(
                        "menuresponse_$currentTime",
                        Context.MODE_PRIVATE
                    ).use {
                        // A write failure is only logged, and the fresh response is still
                        // returned.
                        it.write(parseResponseNavigation(response).toByteArray())
                        it.close()
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Erreur de sauvegarde au niveau du cache ")
                }
                response
            }
        // get(index) throws if the index is outside the list, while a null result gives an empty
        // list. Rows come out in order: each parent, then its children, then the next parent.
        // Parents get a null urlMobile.
        finaleResponse?.get(index)
            ?.let { childResponseLevel ->
                childResponseLevel.menu?.noeuds
                    ?.map { parentNoeud ->
                        listNavigation.add(
                            NavigationParentModel(
                                id = parentNoeud.id,
                                title = if (isLangueFr) parentNoeud.libelle?.fr else parentNoeud.libelle?.en,
                                viewType = parentNoeud.typeNoeud,
                                urlIconeMobile = parentNoeud.urlIconeMobile,
                                urlMobile = null
                            )
                        )
                        parentNoeud.noeuds?.map { childNoeud ->
                            listNavigation.add(
                                NavigationParentModel(
                                    id = childNoeud.id,
                                    title = if (isLangueFr) childNoeud.libelle?.fr else childNoeud.libelle?.en,
                                    viewType = childNoeud.typeNoeud,
                                    urlIconeMobile = childNoeud.urlIconeMobile,
                                    urlMobile = if (isLangueFr) childNoeud.urlMobile?.fr else childNoeud.urlMobile?.en
                                )
                            )
                        }
                    }
            }
        return listNavigation
    }

    /**
     * Returns an Int resource id for names with a known prefix and the original string otherwise.
     * getIdentifier gives 0 when nothing matches, and the "dsd_ic_" branch keeps that 0.
     */
    fun getImageData(imageSource: String, context: Context): Any {
        var imageId: Any = imageSource
        if (imageSource.startsWith("dsd_ic_")) {
            imageId = context.resources
                .getIdentifier(imageSource, "drawable", context.packageName)
        } else if (imageSource.startsWith("dsd_ic")) {
            imageId =
                context.resources.getIdentifier(imageSource, "drawable", context.packageName)
            if (imageId == 0) {
                imageId = context.resources.getIdentifier(
                    "dsd_$imageSource", "drawable", context.packageName
                )
            }
        }
        return imageId
    }
}

/**
 * A new Moshi instance is built on each call, while the writer uses MoshiProvider.moshi. fromJson
 * throws on malformed JSON.
 */
internal fun parseJsonNavigation(data: String): List<MenuAccueilResponse>? =
    Moshi.Builder().build().run {
        return this.adapter<List<MenuAccueilResponse>>(
            Types.newParameterizedType(
                List::class.java,
                MenuAccueilResponse::class.java
            )
        )
            .fromJson(data)
    }

/**
 * Produces the text stored in the cache file that parseJsonNavigation later reads back; a null
 * list serializes as "null".
 */
internal fun parseResponseNavigation(data: List<MenuAccueilResponse>?): String = run {
    return MoshiProvider.moshi.adapter<List<MenuAccueilResponse>>(
        Types.newParameterizedType(
            List::class.java,
            MenuAccueilResponse::class.java
        )
    ).toJson(
        data
    )
}
