package com.gardebex.mobile.data.conseilpersonalise.datasource.cache

import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse.DetentionReponseADP

/**
 * Représente l'objet qui encapsule tous les paramètres nécessaires à une requête, pour obtenir d'autres UserAdvices
 */
data class UserAdviceNextInteractionParam(var sessionId : String? = null,
                           var exagensInteractionId : String? = null,
                           var exagensCookie : String? = null,
                           var cachedUserDetention: DetentionReponseADP? = null
                           )
