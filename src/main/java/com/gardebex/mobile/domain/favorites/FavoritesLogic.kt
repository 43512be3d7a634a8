/*
 * Two stateless helpers for favorites: a per-line count chosen from the stored platform and the
 * screen orientation, and a check on the combined session's business site.
 */
package com.gardebex.mobile.domain.favorites

import android.content.Context

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.util.application.DeviceUtil

object FavoritesLogic {
    fun getNumberOfFavoritesPerLine(context: Context): Int {
        // The platform check wins over orientation: an "android" platform gives 2 even in
        // landscape; otherwise landscape gives 5 and portrait 4.
        return when {
            PrefsManager.getPlateforme(context) == "android" -> {
                2
            }
            DeviceUtil.isDeviceLandscape(context) -> {
                5
            }
            else -> {
                4
            }
        }
    }

    fun canUserUseFavorites() : Boolean {
        return CombinedSession.userInfo.businessSite == BusinessSite.ADP
    }
}
