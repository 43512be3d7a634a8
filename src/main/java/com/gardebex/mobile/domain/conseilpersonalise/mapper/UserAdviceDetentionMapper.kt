/*
 * Converts a detention response into the domain UserAdviceDetention model. map copies each of the
 * three optional sections and the links, and each section's product list goes through
 * toUserAdviceProductList. Any exception raised while mapping is rethrown as UserAdviceException.
 */
package com.gardebex.mobile.domain.conseilpersonalise.mapper

import com.gardebex.mobile.data.model.sommaire.particulier.detention.Produit
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse.DetentionReponseADP
import com.gardebex.mobile.domain.conseilpersonalise.UserAdviceException
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceDetention
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceProduct
import com.gardebex.mobile.domain.conseilpersonalise.model.UserSectionCartesPretsMarges
import com.gardebex.mobile.domain.conseilpersonalise.model.UserSectionComptes
import com.gardebex.mobile.domain.conseilpersonalise.model.UserSectionEpargnePlacements

class UserAdviceDetentionMapper {

    /**
     * A null section stays null, and a present section whose product list is null keeps a null
     * list. Callers must therefore tell an absent section or list apart from an empty list.
     */
    fun map(detention: DetentionReponseADP): UserAdviceDetention {
        try {
            return with(detention) {
                UserAdviceDetention(
                    sectionComptes = sectionComptes?.let { comptes ->
                        UserSectionComptes(comptes = comptes.comptes?.toUserAdviceProductList())
                    },
                    sectionCartesPretsMarges = sectionCartesPretsMarges?.let { section ->
                        UserSectionCartesPretsMarges(produitsFinancement = section.produits?.toUserAdviceProductList())
                    },
                    sectionEpargnePlacements = sectionEpargnePlacements?.let { section ->
                        UserSectionEpargnePlacements(produitsEpargnePlacement = section.produits?.toUserAdviceProductList())
                    },
                    links = detention.links
                )
            }
        } catch (e: Exception) {
            // The caught exception survives only as text, through its toString in the message. It
            // is not attached as the cause.
            throw UserAdviceException("USER_ADVICE - exception occurred while parsing detention: $e")
        }
    }
}

/**
 * Copies six fields one-to-one from each Produit and keeps the list order, so an empty list gives
 * an empty list.
 */
internal fun List<Produit>.toUserAdviceProductList(): List<UserAdviceProduct> {
    return map {
        UserAdviceProduct(
            descriptions = it.descriptions,
            type = it.type,
            cleApp = it.cleApp,
            cleFavori = it.cleFavori,
            links = it.links,
            renouvelableEnLigne = it.renouvelableEnLigne
        )
    }
}
