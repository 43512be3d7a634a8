/*
 * Retrofit interface that GETs an AppConfigurationResponse from a full URL given on each call
 * through @Url. It can return either a Call or an RxJava Observable.
 */
package com.gardebex.mobile.data.remote.configuration;

import com.gardebex.mobile.data.model.configuration.AppConfigurationResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AppConfigurationAPI {

    @GET
    Call<AppConfigurationResponse> getConfigurations(@Url String flavorAppValue);

    @GET
    Observable<AppConfigurationResponse> getConfigurationsRx(@Url String flavorAppValue);
}
