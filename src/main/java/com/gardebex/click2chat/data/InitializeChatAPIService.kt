/*
 * Builds an InitializeChatAPI whose requests all pass through an OkHttp interceptor that adds
 * bearer token, API key and JSON Accept headers, then go to accesDCloudHost with Gson parsing the
 * bodies.
 */
package com.gardebex.click2chat.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class InitializeChatAPIService {
    companion object {
        fun getInitializeChatAPI(
            accesDCloudHost: String,
            smdToken: String,
            apiKey: String,
            envSoa: String? = null
        ): InitializeChatAPI {

            val client: OkHttpClient = OkHttpClient().newBuilder().addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                    .header("Authorization", "Bearer $smdToken")
                    .header("ApiKey", apiKey)
                    .header("Accept", "application/json")

                // The extra environment header is sent only when envSoa is non-null; with the
                // default null it is omitted.
                envSoa?.let {
                    requestBuilder.header("x-desj-envsoa", it)
                }
                val requestBuilder1 = requestBuilder.build()
                chain.proceed(requestBuilder1)
            }.build()

            // The endpoint path starts with a slash, so Retrofit resolves it from the host root
            // rather than under any path in accesDCloudHost.
            val retrofit: Retrofit = Retrofit.Builder().baseUrl(accesDCloudHost)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()

            return retrofit.create(InitializeChatAPI::class.java)
        }
    }
}
