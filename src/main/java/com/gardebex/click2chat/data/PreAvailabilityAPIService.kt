/*
 * Builds a Retrofit client for PreAvailabilityAPI. Its OkHttp interceptor stamps the bearer token,
 * API key and JSON Accept header onto every request, and adds the environment header only when one
 * is given. Each call creates a new OkHttpClient and Retrofit instance.
 */
package com.gardebex.click2chat.data

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PreAvailabilityAPIService {

    companion object {
        fun getPreAvailabilityApi(
            accesDCloudHost: String,
            smdToken: String,
            apiKey: String,
            envSoa: String? = null,
        ): PreAvailabilityAPI {
            val client = OkHttpClient().newBuilder()
                .addInterceptor { chain ->
                    val request =
                        chain.request().newBuilder()
                            .header("Authorization", "Bearer $smdToken")
                            .header("ApiKey", apiKey)
                            .header("Accept", "application/json")
                            .apply {
                                // Omitting the argument leaves the header off entirely rather than
                                // sending an empty value.
                                if (envSoa != null) {
                                    header("x-desj-envsoa", envSoa)
                                }
                            }
                            .build()
                    chain.proceed(request)
                }
                .build()

            // Retrofit rejects a base URL without a trailing slash. Because the endpoint path
            // begins with a slash, it replaces any path already in the host URL.
            val retrofit = Retrofit.Builder()
                .baseUrl(accesDCloudHost)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(PreAvailabilityAPI::class.java)
        }
    }
}
