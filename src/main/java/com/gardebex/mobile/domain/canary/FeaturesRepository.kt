package com.gardebex.mobile.domain.canary

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.canary.FeaturesFormBody
import com.gardebex.mobile.data.remote.canary.FeaturesResponse
import com.gardebex.mobile.data.remote.canary.FeaturesUserStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Ce repo gère les appels autour de la partie Fonctionnalité de l'API.
 */
object FeaturesRepository {

    /**
     * Représente le statut de l'utilisateur à l'égard des Fonctionnalités En Primeur
     */
    enum class StatusVisibility {
        INSCRIT,
        DESINSCRIT,
        UNKNOWN
    }

    /**
     * Va chercher la liste de fonctionnalités
     */
    suspend fun fetchFeatures(): Response<FeaturesResponse>{
        // The API call runs on Dispatchers.IO, away from the caller's thread.
        return withContext(Dispatchers.IO) {
            ApiProvider.getInstance().featuresAPI
                .getFeatures()
        }
    }

    /**
     * Envoie le form rempli par l'utilisateur (un commentaire vide est envoyé comme null).
     */
    suspend fun sendFeaturesForm(body: FeaturesFormBody): Response<Void>{
        return withContext(Dispatchers.IO) {
            // A new body is built instead of changing the caller's; every other field is passed
            // through unchanged.
            val bodyFiltered = FeaturesFormBody(
                idPrimeur = body.idPrimeur,
                faciliteUtilisation = body.faciliteUtilisation,
                faciliteComprehension = body.faciliteComprehension,
                commentaire = body.commentaire?.takeIf { it.isNotBlank() },
                consentementRecontact = body.consentementRecontact,
                probabiliteUtilisation = body.probabiliteUtilisation,
            )
            ApiProvider.getInstance().featuresAPI
                .sendFeaturesForm("mobile", bodyFiltered)
        }
    }

    /**
     * Set le statut à INSCRIT ou DESINSCRIT (true=desinscrit) de visibilité Fonctionnalités En Primeur
     */
    suspend fun setFeaturesVisibilityStatus(status: Boolean): Response<Void>{
        return withContext(Dispatchers.IO) {
            ApiProvider.getInstance().featuresAPI
                .setFeaturesVisibilityStatus(
                    when(status) {
                        // true maps to DESINSCRIT and false to INSCRIT, so the parameter means
                        // "unsubscribe", not "visible".
                        true -> "DESINSCRIT"
                        else -> "INSCRIT"
                    }
                )
        }
    }

    /**
     * Retourne le statut de visibilité Fonctionnalités En Primeur
     */
    suspend fun fetchFeaturesVisibilityStatus(): Response<FeaturesUserStatus>{
        return withContext(Dispatchers.IO) {
            ApiProvider.getInstance().featuresAPI
                .getFeaturesVisibilityStatus()
        }
    }

    /**
     * Call API pour désactiver les Fonctionnalités En Primeur de l'utilisateur.
     */
    suspend fun disableFeatures(): Response<Void>{
        return withContext(Dispatchers.IO) {
            ApiProvider.getInstance().featuresAPI
                .disableFeatures(AppConfigurationProvider.getInstance().source.ACCESD_API_KEY ?: "")
        }
    }

}
