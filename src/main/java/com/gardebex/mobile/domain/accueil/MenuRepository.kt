/*
 * Fetches the home menu from the remote service on the IO dispatcher. The service URL is picked
 * from the app configuration by a flavor flag when the object is first initialised, and fetchMenu
 * sends it to menuApi.getMenu inside runServiceBlock.
 */
package com.gardebex.mobile.domain.accueil

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.accueil.MenuAccueilResponse
import com.gardebex.mobile.util.runServiceBlock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MenuRepository {
    /**
     * This is evaluated once at object initialisation; being an internal var, it can be reassigned
     * afterwards.
     */
    internal var urlServiceAccueil =
        if (Constants.IS_FLAVOR_GARDEBEX)
            AppConfigurationProvider.getInstance().source.SERVICE_HOME_MENU_HOST_V2
        else AppConfigurationProvider.getInstance().source.SERVICE_HOME_MENU_HOST

    suspend fun fetchMenu(): List<MenuAccueilResponse>? = withContext(Dispatchers.IO) {
        runServiceBlock {
            ApiProvider.getInstance().menuApi.getMenu(urlServiceAccueil)
        }
    }
}
