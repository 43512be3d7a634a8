/*
 * Runs the Rx form of the configuration fetch through the shared ApiProvider instance. The string
 * given at construction is used as the request URL.
 */
package com.gardebex.mobile.data.remote.configuration;

import android.content.Context;

import com.gardebex.mobile.data.model.configuration.AppConfigurationResponse;
import com.gardebex.mobile.data.remote.ApiProvider;

import io.reactivex.Observable;

public class AppConfigurationServiceRx {
    protected Context contexte;
    private final String mFlavorApp;


    public AppConfigurationServiceRx(final Context context, final String flavorApp) {
        this.contexte = context;
        mFlavorApp = flavorApp;

    }

    /**
     * Nothing is sent until the returned Observable is subscribed to, and each subscription issues
     * its own GET request.
     */
    public Observable<AppConfigurationResponse> register() {
        return ApiProvider.getInstance().getAppConfigurationAPI().getConfigurationsRx(mFlavorApp);
    }
}
