/*
 * Starts the locator screen with a single LocatorParam extra that bundles the configured service
 * host, the device API key, and the platform, language, app and OS versions read from preferences.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.locator.presentation.map.LocatorActivity
import com.gardebex.mobile.locator.presentation.map.LocatorParam
import com.gardebex.mobile.locator.presentation.model.PlatformParams

/**
 * Permet de lancer les ecrans du localisateur
 * L'utilisateur n'est pas loggÃ©
 *
 */
class DestinationLocalisateur : Navigation {
    override fun navigate(context : Context) {
        val urlServiceCaisse: String = AppConfigurationProvider.getInstance().source.ACCESD_CLOUD_HOST
        // A null API key is replaced by an empty string, so the value stays a non-null String.
        val deviceApiKey: String = AppConfigurationProvider.getInstance().source.ACCESD_API_KEY ?: ""

        val platformParams = PlatformParams(PrefsManager.getPlateforme(context),
            PrefsManager.getCodeLangue(context), PrefsManager.getVersionApplication(), PrefsManager.getVersionOS())

        val intent = Intent(context, LocatorActivity::class.java)

        // The whole parameter object travels under the "locator_params" extra key.
        intent.putExtra("locator_params",
            LocatorParam(
                url = urlServiceCaisse,
                apiKey  = deviceApiKey,
                platformParams = platformParams
            )
        )

        // NEW_TASK allows the start from a context that is not an activity, and SINGLE_TOP avoids
        // a second copy when the locator is already on top.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
