package com.gardebex.mobile.data.conseilpersonalise.datasource.cache

import android.content.SharedPreferences
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceResponse
import com.gardebex.mobile.data.model.logon.CombinedSession

/**
 * The device id is the only value kept in SharedPreferences. Every other value lives in
 * CombinedSession.userAdviceSessionCache. The getter returns an empty string, not null, when
 * nothing was saved or after clearing.
 */
private const val USER_ADVICE_DEVICE_ID_KEY = "user_advice_device_id_key"

/**
 * Représente l'objet qui encapsule tous les accès en cache côté DataLayer
 */
class UserAdviceCacheDataSource(private val sharedPreferences: SharedPreferences) :
    IUserAdviceCacheDataSource {


    override val cachedUserAdviceResponse: GetUserAdviceResponse?
        get() = CombinedSession.userAdviceSessionCache.cachedUserAdviceResponse

    /**
     * Permet de mettre en cache les conseils personnalises obtenus par le service de conseils personnalises
     */
    override fun saveCachedUserAdviceResponse(userAdviceResponse: GetUserAdviceResponse) {
        // Response and next-request parameters are replaced in one assignment, so they stay in
        // step. sessionId, exagensInteractionId and exagensCookie come from the response;
        // cachedUserDetention is kept.
        CombinedSession.userAdviceSessionCache  =  CombinedSession.userAdviceSessionCache.copy(
            cachedUserAdviceResponse = userAdviceResponse,
            nextInteractionParam = CombinedSession.userAdviceSessionCache.nextInteractionParam.copy(
                sessionId= userAdviceResponse.sessionId,
                exagensInteractionId = userAdviceResponse.exagensInteractionId,
                exagensCookie = userAdviceResponse.exagensCookie
            )
        )
    }

    /**
     * Permet de vider le cache des conseils personnalisés obtenu par le service de conseils personnalises
     */
    override fun clearCachedUserAdviceResponse() {
        CombinedSession.userAdviceSessionCache.clearCachedUserAdviceResponse()
    }


    /**
     * Permet de retourner les paramètres de la prochaine requête pour charger d'autres UserAdvices
     */
    override val nextInteractionRequestParam: UserAdviceNextInteractionParam
        get() = CombinedSession.userAdviceSessionCache.nextInteractionParam

    /**
     * Permet de mettre en mettre à jour les paramètres de la prochaine requête pour charger d'autres UserAdvices
     */
    override fun updateNextInteractionRequestParam(
        userAdviceResponse: GetUserAdviceResponse
        ){
        // Same parameter update as saveCachedUserAdviceResponse, but the cached response is left
        // unchanged.
        CombinedSession.userAdviceSessionCache  =  CombinedSession.userAdviceSessionCache.copy(
            nextInteractionParam = CombinedSession.userAdviceSessionCache.nextInteractionParam.copy(
                sessionId= userAdviceResponse.sessionId,
                exagensInteractionId = userAdviceResponse.exagensInteractionId,
                exagensCookie = userAdviceResponse.exagensCookie
            )
        )
    }

    /**
     * Permet de vider les paramètres de la prochaine requête pour charger d'autres UserAdvices
     */
    override fun clearNextInteractionRequestParam(){
            CombinedSession.userAdviceSessionCache.clearNextInteractionRequestParams()
    }


    /**
     * Permet de retourner le DeviceId lié à l'identifiant de l'utilisateur ADP
     */
    override val userAdviceDeviceId : String?
    get() =sharedPreferences.getString(USER_ADVICE_DEVICE_ID_KEY, "")


    /**
     * Permet de mettre en cache le DeviceId lié à l'identifiant de l'utilisateur ADP
     */
    override fun saveUserAdviceDeviceId(userAdviceDeviceId : String){
        val editor = sharedPreferences.edit()
        editor.putString(USER_ADVICE_DEVICE_ID_KEY,userAdviceDeviceId)
        // commit() writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit()
    }

    override val userAdviceBffUrl: String?
    get() = CombinedSession.userAdviceSessionCache.userAdviceBffUrl

    /**
     * Permet de mettre en cache l'url du service BFF de conseils personnalisés
     */
    override fun saveUserAdviceBffUrl(userAdviceBffUrl : String){
        // Mutates the session cache in place instead of copying it, so any holder of that object
        // sees the new url.
        CombinedSession.userAdviceSessionCache.userAdviceBffUrl=userAdviceBffUrl
    }

    override val userAdviceEnvSoaBff: String?
    get() = CombinedSession.userAdviceSessionCache.userAdviceEnvSoaBff

    /**
     * Permet de mettre en cache l'environnement du service BFF de conseils personnalisés
     */
    override fun saveUserAdviceEnvSoaBff(envSoa: String) {
        CombinedSession.userAdviceSessionCache.userAdviceEnvSoaBff = (envSoa)
    }

    /**
     * Permet la suppression du DeviceId lié à l'identifiant de l'utilisateur ADP
     */
    override fun clearUserAdviceDeviceId() {
        val editor = sharedPreferences.edit()
        editor.remove(USER_ADVICE_DEVICE_ID_KEY)
        // Same synchronous commit() as in the save; later reads then return the empty-string
        // default.
        editor.commit()
    }

    /**
     * Indique si on peut charger d'autres Conseils
     */
     override val canLoadMoreUserAdvice: Boolean
        get() = CombinedSession.userAdviceSessionCache.canLoadMoreAdvices

    /**
     * Indique qu'on ne peut plus charger d'autres Conseils
     */
    override fun setCanNoMoreLoadUserAdvice(){
        // No method in this class sets this flag back to true.
        CombinedSession.userAdviceSessionCache.canLoadMoreAdvices = false
    }

    /**
     * cache la bannière 'Conseils personnalisés' du Sommaire
     */
    override fun hideUserAdviceBanner() {
        CombinedSession.userAdviceSessionCache.showUserAdviceBanner=false
    }

    /**
     * Permet de déterminer si on doit afficher la bannière à l'utilisateur
     */
    override fun canShowUserAdviceBanner() : Boolean = CombinedSession.userAdviceSessionCache.showUserAdviceBanner

    /**
     * Permet de supprimer A PlAT l'ensemble des données en cache enregistrées
     */
    override fun clearAllCache() {
        CombinedSession.userAdviceSessionCache.clearAllCache()
    }
}
