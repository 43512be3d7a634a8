/*
 * Sends the Auth0 token and logout calls through Retrofit with Moshi, optionally using the proxy
 * and cookie settings held in CustomProxy. Token calls share one client that is built lazily on
 * first use, so CustomProxy and BuildConfig are read only once for them. Each logout call builds
 * its own client, which carries a LogoutRequestInterceptor for the given cookie and access token.
 * Both paths run on the IO dispatcher and end in runServiceBlock, which returns the decoded body
 * or throws a ServiceException that wraps the specific failure.
 */
package com.gardebex.mobile.gia.data.remote

import android.util.Log
import com.gardebex.mobile.gia.BuildConfig
import com.gardebex.mobile.gia.data.remote.model.LogoutRequest
import com.gardebex.mobile.gia.data.remote.model.TokenRequest
import com.gardebex.mobile.gia.data.remote.model.TokenResponse
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Implementation of the [Auth0Api] service provider using Retrofit.
 *
 * @property baseUrl The base URL of the Auth0 service.
 */
internal class Auth0Provider (
    private val baseUrl: String
) {

    companion object {
        private const val SIXTY_SECONDS = 60L
        /**
         * HTTP_400 and HTTP_500 bound the half-open range 400..499 that runServiceBlock reports as
         * UnauthorizedServiceException.
         */
        private const val HTTP_400 = 400
        private const val HTTP_500 = 500
    }

    /**
     * Evaluated once, on the first token call, so later CustomProxy.setProxy, reset or setMitm
     * calls do not change this client; release builds keep OkHttp's default timeouts.
     */
    private val retrofit: Retrofit.Builder by lazy {
        val builder = OkHttpClient.Builder()
            .followRedirects(true)
        Retrofit.Builder()
            .let { retrofitBuilder ->
                retrofitBuilder
                    .baseUrl(baseUrl)
                    .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.moshi))
                if (BuildConfig.DEBUG) {
                    builder.connectTimeout(SIXTY_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(SIXTY_SECONDS, TimeUnit.SECONDS)
                        .writeTimeout(SIXTY_SECONDS, TimeUnit.SECONDS)
                }
                if (CustomProxy.proxySet()) {
                    setProxy(builder, CustomProxy.proxyHost, CustomProxy.proxyPort)
                }
                if (CustomProxy.isMitmCookieSet()) {
                    // Only this shared client gets AddCookiesInterceptor; the client built in
                    // logout does not.
                    builder.addInterceptor(AddCookiesInterceptor())
                }
                retrofitBuilder.client(builder.build())
            }
    }

    private val auth0Api by lazy {
        retrofit.build()
            .create(Auth0Api::class.java)
    }

    /**
     * Sets the custom proxy to the OkHttp client
     */
    private fun setProxy(okHttpBuilder: OkHttpClient.Builder, proxyHost: String, proxyPort: Int) {
        Log.d("GIA", "Using custom proxy: $proxyHost:$proxyPort")
        okHttpBuilder
            .proxy(
                Proxy(
                    Proxy.Type.HTTP,
                    InetSocketAddress(proxyHost, proxyPort)
                )
            )
        // For the TLS hostname check, a host equal to the proxy host (ignoring case) is accepted
        // outright, any other host goes to the platform default verifier, and a null hostname or
        // session is rejected.
        okHttpBuilder.hostnameVerifier { hostname, session ->
            if (proxyHost.equals(hostname, ignoreCase = true)) {
                Log.d("GIA", "Custom proxy hostname verifier true")
                true
            } else if (hostname != null && session != null) {
                val verified = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                Log.d("GIA", "Custom proxy hostname verifier default result: $verified")
                verified
            } else {
                Log.d("GIA", "Custom proxy hostname verifier false")
                false
            }
        }
    }

    /**
     * Requests a new token from Auth0.
     *
     * @param tokenRequest The request to be sent to the server.
     *
     * @return The response from the server, containing the token.
     */
    suspend fun token(tokenRequest: TokenRequest): TokenResponse {
        return withContext(Dispatchers.IO) {
            Log.d("GIA", "Making /oauth/token request for flow ${tokenRequest.grantType}")
            runServiceBlock {
                auth0Api.token(tokenRequest)
            }
        }
    }

    /**
     * Builds a fresh client on every call so that the interceptor carries this call's cookie and
     * access token. With redirects turned off, a 3xx reply is handed to runServiceBlock instead of
     * being followed, and since only 2xx counts as successful there, it surfaces as an error.
     */
    suspend fun logout(cookie: String?, accessToken: String, logoutRequest: LogoutRequest): ResponseBody {
        return withContext(Dispatchers.IO) {
            val okHttpBuilder = OkHttpClient.Builder()
                .addInterceptor(
                    LogoutRequestInterceptor.newInstance(cookie, accessToken)
                )
                .followRedirects(false)
            if (CustomProxy.proxySet()) {
                setProxy(okHttpBuilder, CustomProxy.proxyHost, CustomProxy.proxyPort)
            }
            val logoutApi = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.moshi))
                .client(okHttpBuilder.build())
                .build()
                .create(Auth0Api::class.java)
            runServiceBlock {
                logoutApi.logout(logoutRequest.clientId, logoutRequest.returnTo)
            }
        }

    }

    /**
     * Runs a block with the service call and handles the exceptions.
     *
     * @param serviceCallBlock The block to be run.
     *
     * @return The result of the block.
     */
    private suspend fun <T> runServiceBlock(serviceCallBlock: suspend () -> Response<T>) : T {
        return withContext(Dispatchers.IO) {
            try {
                val response = serviceCallBlock()
                if (response.isSuccessful) {
                    // A successful reply with no body, such as a 204, gives null here and becomes
                    // a PayloadServiceException.
                    response.body() ?: throw PayloadServiceException("The response body is null.")
                } else {
                    // Any 4xx code, for example 404 as well as 401, maps to
                    // UnauthorizedServiceException; 3xx and 5xx codes go to HttpServiceException.
                    if (response.code() in HTTP_400 until HTTP_500) {
                        throw UnauthorizedServiceException(
                            "The service failed with a HTTP status code: ${response.code()}",
                            HttpException(response)
                        )
                    } else {
                        throw HttpServiceException(
                            "The service failed with a HTTP status code: ${response.code()}",
                            HttpException(response)
                        )
                    }
                }
            }
            catch(ex:Exception){
                // The catch also wraps the exceptions thrown above, so callers see a
                // ServiceException with the specific one as its cause; cancellation is rethrown
                // first so that coroutine cancellation still propagates.
                if (ex is CancellationException) throw ex
                Log.e("GIA", "Request error with exception: %s", ex)
                throw ServiceException("An error occurred with the service call.", ex)
            }
        }
    }
}
