/*
 * Decides whether preview features are shown: both the flavor flag and the remote canary flag must
 * be true, and then the session user must have a primary email.
 */
package com.gardebex.mobile.domain.canary

import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData

import org.koin.core.component.KoinComponent

object FeaturesLogic : KoinComponent {
    fun isUserSupportingPreviewFeatures(): Boolean {
        var isSupporting = (Constants.IS_FLAVOR_GARDEBEX && RemoteConfigData.isCanaryEnabled())
        // The session profile is read only when both flags pass; a null or empty email gives
        // false.
        if (isSupporting) {
            val profil = CombinedSession.userInfo
            isSupporting = (profil.primaryEmail.isNullOrEmpty().not())
        }
        return isSupporting
    }
}
