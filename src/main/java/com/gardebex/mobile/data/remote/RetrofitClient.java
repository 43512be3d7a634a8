/*
 * Holds a Retrofit instance and an OkHttp client in final public fields. It can only be built
 * within its own package, because the constructor is package-private.
 */
package com.gardebex.mobile.data.remote;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitClient {
    public final Retrofit retrofit;
    public final OkHttpClient mOkHttpClient;

    RetrofitClient(final Retrofit retrofit, final OkHttpClient okHttpClient) {
        this.retrofit = retrofit;
        this.mOkHttpClient = okHttpClient;
    }
}
