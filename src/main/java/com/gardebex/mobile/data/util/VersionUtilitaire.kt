/*
 * Compares dotted three-part version strings numerically to tell whether a newer app version
 * exists, and opens the announcement screen. The installed version name is read from the package
 * manager and passed with a target version to the comparison. Both strings are split into three
 * integers by a regex and compared section by section. A string that does not match raises
 * VersionFormatException, which the callers log and turn into false.
 */
package com.gardebex.mobile.data.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.gardebex.mobile.data.local.util.getPackageInfoCompat
import com.gardebex.mobile.data.remote.informationnel.reponse.Maj
import com.gardebex.mobile.ui.annonce.AnnonceActivite
import com.gardebex.mobile.ui.util.extensions.safeToInt
import java.io.Serializable
import java.util.regex.Pattern
import timber.log.Timber

object VersionUtilitaire {
    /**
     * The whole string must match, so "1.2.3-beta" or a two-part "1.2" is rejected.
     */
    private const val PATTERN_VERSION = "(\\d+)\\.(\\d+)\\.(\\d+)"

    fun isNouvelleAppVersionDisponible(
        context: Context,
        comparaisonVersion: String
    ): Boolean {
        try {
            val packageInfo = context.packageManager.getPackageInfoCompat(context.packageName, 0)

            val baseVersion: String = packageInfo.versionName

            return isNouvelleVersionDisponible(baseVersion, comparaisonVersion)

        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        } catch (e: VersionFormatException) {
            Timber.e(e)
        }

        // Reached when the package lookup or the parsing fails, so an error reads as no update.
        return false
    }

    fun isNouvelleVersionDisponible(baseVersion: String, comparaisonVersion: String): Boolean {
        try {

            val sectionsBase = getSectionsVersion(baseVersion)
            val sectionsComparaison = getSectionsVersion(comparaisonVersion)

            // Both arrays always hold three entries, so indexing the base by the comparison's size
            // stays in range. For example, base "1.4.2" against "1.10.0" gives [1,4,2] and
            // [1,10,0]. Index 1 differs and 10 > 4, so the result is true, where a text comparison
            // would say otherwise.
            for (i in 0 until sectionsComparaison.size) {

                if (sectionsComparaison[i] != sectionsBase[i]) {
                    return sectionsComparaison[i] > sectionsBase[i]
                }
            }

            // Equal versions are not newer.
            return false

        } catch (e: VersionFormatException) {
            Timber.e(e)
        }

        return false
    }

    fun getSectionsVersion(version: String): IntArray {
        val matcher = Pattern.compile(PATTERN_VERSION).matcher(version)

        if (!matcher.matches()) {
            throw VersionFormatException()
        }

        return intArrayOf(
            matcher.group(1).safeToInt(),
            matcher.group(2).safeToInt(),
            matcher.group(3).safeToInt()
        )
    }

    fun afficherAnnonce(activity: Activity, updateContent: Maj?, isMAJ: Boolean) {
        val intent = Intent(activity, AnnonceActivite::class.java)
        // The cast needs Maj to be Serializable at runtime. A null update content is stored as a
        // null extra.
        intent.putExtra(AnnonceActivite.ANNONCE_ANNONCE_PARAM, updateContent as Serializable?)
        intent.putExtra(AnnonceActivite.ANNONCE_MAJ_PARAM, isMAJ)
        activity.startActivity(intent)
    }

    class VersionFormatException : IllegalArgumentException() {
        companion object {
            const val message = "Format de version non supporté"
        }
    }
}
