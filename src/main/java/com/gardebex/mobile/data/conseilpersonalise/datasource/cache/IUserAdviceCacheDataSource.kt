package com.gardebex.mobile.data.conseilpersonalise.datasource.cache

import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceResponse

/**
 * Cache contract for personalised advice. Each save and clear pair covers one value: the response,
 * the next-request parameters, the device id, the BFF url and the environment. Those getters are
 * nullable except nextInteractionRequestParam, which always yields an object, so callers test its
 * fields rather than the object. The banner and load-more flags have setters here that only switch
 * them off.
 */
interface IUserAdviceCacheDataSource {

    /**
     * Permet de retourner les UserAdvices enregistrées en cache
     */
    val cachedUserAdviceResponse: GetUserAdviceResponse?

    /**
     * Permet de mettre en cache la réponse de la requete pour recuperer les UserAdvices
     */
    fun saveCachedUserAdviceResponse(userAdviceResponse : GetUserAdviceResponse)

    /**
     * Permet de supprimer les UserAdvices enregistrés en cache
     */
    fun clearCachedUserAdviceResponse()

    /**
     * Permet de retourner les paramètres de la prochaine requête pour charger d'autres UserAdvices
     */
    val nextInteractionRequestParam: UserAdviceNextInteractionParam

    /**
     * Permet de mettre en mettre à jour les paramètres de la prochaine requête pour charger d'autres UserAdvices
     */
    fun updateNextInteractionRequestParam(
        userAdviceResponse : GetUserAdviceResponse)

    /**
     * Permet de vider les paramètres de la prochaine requête pour charger d'autres UserAdvices
     */
    fun clearNextInteractionRequestParam()

    /**
     * Permet de retourner le DeviceId lié à l'identifiant de l'utilisateur ADP
     */
    val userAdviceDeviceId : String?

    /**
     * Permet de mettre en cache le DeviceId lié à l'identifiant de l'utilisateur ADP
     */
    fun saveUserAdviceDeviceId(userAdviceDeviceId : String)

    /**
     * Permet de retourner l'Url du serveur BFF pour les conseils personnalisés
     */
    val userAdviceBffUrl: String?

    /**
     * Permet de mettre en cache l'Url du serveur BFF des conseils personnalisés
     */
    fun saveUserAdviceBffUrl(userAdviceBffUrl : String)

    /**
     * Permet de retourner l'environnement de l'api BFF
     */
    val userAdviceEnvSoaBff: String?

    /**
     * Permet de mettre en cache l'environnement de l'api BFF
     */
    fun saveUserAdviceEnvSoaBff(envSoa : String)

    /**
     * Permet la suppression du DeviceId lié à l'identifiant de l'utilisateur ADP
     */
    fun clearUserAdviceDeviceId()

    /**
     * Indique si on peut charger d'autres Conseils
     */
    val canLoadMoreUserAdvice: Boolean

    /**
     * Indique qu'on ne peut plus charger d'autres Conseils
     */
    fun setCanNoMoreLoadUserAdvice()

    /**
     * cache la bannière 'Conseils personnalisés' du Sommaire
     */
    fun hideUserAdviceBanner()

    /**
     * Permet de déterminer si on doit afficher la bannière à l'utilisateur
     */
    fun canShowUserAdviceBanner(): Boolean

    /**
     * Permet de supprimer A PlAT l'ensemble des données en cache enregistrées
     */
    fun clearAllCache()

}
