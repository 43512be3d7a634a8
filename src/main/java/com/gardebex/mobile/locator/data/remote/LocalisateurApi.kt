package com.gardebex.mobile.locator.data.remote

import com.gardebex.mobile.locator.data.model.CaisseServiceReponse
import com.gardebex.mobile.locator.data.model.EntreeDetail
import com.gardebex.mobile.locator.data.model.GuichetDetail
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them under the path of the base URL, and that
 * URL must end with "/".
 */
interface LocalisateurApi {

	companion object {
		/**
		 * Url de base à utiliser pour le service.
		 * Note: Ne pas y placer l'hôte comme dans une url.base.
		 */
		const val BASE_PATH: String = "api/distribution-libreservice/Dcom/services/acculink/v1/"
	}

	/**
	 * The fixed i parameters stay in the relative path, and Retrofit adds l after them.
	 */
	@GET("api/distribution-libreservice/Dcom/services/acculink/v1/donnees-points-services?i=815,829")
	suspend fun obtenirCaissesAsync(@Query("l") lang: String): CaisseServiceReponse

	/**
	 * Point de service Gardebex : Guichet
	 */
	@GET("api/distribution-libreservice/Dcom/services/acculink/v1/details-points-services")
	suspend fun obtenirDetailGuichetAsync(@Query("id") idGuichet: String, @Query("l") lang: String): GuichetDetail

	/**
	 * Point de service Acculink
	 */
	@GET("api/distribution-libreservice/Dcom/services/acculink/v1/details-points-services")
	suspend fun obtenirDetailAcculinkAsync(@Query("accuid") idAcculink: String, @Query("l") lang: String): GuichetDetail

	/**
	 * Point de service Gardebex : Libre-service
	 */
	@GET("api/distribution-libreservice/Dcom/services/acculink/v1/details-mobile")
	suspend fun obtenirDetailCaisseAsync(@Query("id") idCaisse: String, @Query("l") lang: String): EntreeDetail

}
