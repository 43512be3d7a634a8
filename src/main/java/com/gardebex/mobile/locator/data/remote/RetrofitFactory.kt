/*
 * Builds the Retrofit implementation of LocalisateurApi on an OkHttp client with 30-second
 * timeouts and Moshi conversion. Each request passes through three interceptors in the order they
 * are added. The first sets the apikey header, the second appends platform query parameters when
 * all of them are non-empty, and the last logs the finished request and response bodies through
 * Timber with the key header redacted.
 */
package com.gardebex.mobile.locator.data.remote

import com.gardebex.mobile.locator.data.util.MoshiProvider
import com.gardebex.mobile.locator.presentation.model.PlatformParams
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Factory pour créer un objet de type [LocalisateurApi].
 *
 */
class RetrofitFactory constructor(
	private val baseUrl: String,
	private val apiKey: String,
	private val platformParams: PlatformParams?,
) {

	fun makeRetrofitService(): LocalisateurApi {
		val loggingInterceptor = HttpLoggingInterceptor(TimberLogger())
		loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
		// Ne pas écrire la clé d'API dans les journaux
		loggingInterceptor.redactHeader("apikey")

		val client = OkHttpClient.Builder()
			.connectTimeout(30, TimeUnit.SECONDS)
			.readTimeout(30, TimeUnit.SECONDS)
			.writeTimeout(30, TimeUnit.SECONDS)
			.addInterceptor(LocalisateurAuthInterceptor())
			.addInterceptor(PlatformParamsInterceptor())
			.addInterceptor(loggingInterceptor)
			.build()

		return Retrofit.Builder()
			.baseUrl(baseUrl)
			.client(client)
			.addConverterFactory(MoshiConverterFactory.create(MoshiProvider.moshi))
			.build()
			.create(LocalisateurApi::class.java)
	}

	private inner class LocalisateurAuthInterceptor : Interceptor {
		@Throws(IOException::class)
		override fun intercept(chain: Interceptor.Chain): Response {
			// header replaces any apikey value already on the request instead of adding a second
			// one.
			val request = chain.request().newBuilder()
				.header("apikey", apiKey)
				.build()

			return chain.proceed(request)
		}
	}

	private inner class PlatformParamsInterceptor : Interceptor {
		@Throws(IOException::class)
		override fun intercept(chain: Interceptor.Chain): Response {
			// Note: Si les paramètres ne sont pas valides, ne pas les ajouter à la requête
			if (!isPlatformParamsValid(platformParams)) {
				return chain.proceed(chain.request())
			}

			// Note: lorsque programmation en défensive
			if (platformParams == null) {
				return chain.proceed(chain.request())
			}

			// Parameters are appended to the existing query, so fixed ones such as i=815,829 on
			// obtenirCaissesAsync are kept.
			val url = chain.request().url.newBuilder()
				.addQueryParameter("plateforme", platformParams.platform)
				.addQueryParameter("langueCible", platformParams.codeLangue)
				.addQueryParameter("versionApp", platformParams.versionApp)
				.addQueryParameter("vOS", platformParams.versionOS)
				.build()

			val request = chain.request().newBuilder()
				.url(url)
				.build()

			return chain.proceed(request)
		}

		private fun isPlatformParamsValid(platformParams: PlatformParams?): Boolean =
			if (platformParams == null) false
			else {
				// If any one field is empty, all four parameters are dropped, not just that one.
				platformParams.platform.isNotEmpty() &&
					platformParams.codeLangue.isNotEmpty() &&
					platformParams.versionApp.isNotEmpty() &&
					platformParams.versionOS.isNotEmpty()
			}
	}

	private class TimberLogger : HttpLoggingInterceptor.Logger {
		override fun log(message: String) {
			Timber.d("locator - retrofit: $message")
		}
	}
}
