/*
 * Turns a Produit into an EopCardSummary by passing its fields in order and converting its link
 * list into a map keyed by EopLinkKey. productToEopCardSummary is the entry point, and it calls
 * extractLinks to build the link map.
 */
package com.gardebex.mobile.data.local.detailscompte.mapper

import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import com.gardebex.mobile.data.local.detailscompte.model.EopLinkKey
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Lien
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import java.util.HashMap

object EopAccountMapper {

    fun productToEopCardSummary(produit: Produit): EopCardSummary {
        // The arguments are positional, so their order must match the EopCardSummary constructor,
        // and the second, third and fourth slots are always null here.
        return EopCardSummary(
            produit.cleChiffree,
            null,
            null,
            null,
            produit.type?.value,
            produit.titre,
            produit.cleApp,
            extractLinks(produit.liens),
            produit.noCompte,
            produit.isAfficheLienVirementsEntreComptes,
            produit.isAfficheLienVirementsEntrePersonnes,
            produit.overdraftCreditCardAppKey,
        )
    }

    private fun extractLinks(liens: List<Lien>): HashMap<EopLinkKey, String> {
        val map = HashMap<EopLinkKey, String>()

        for (lien in liens) {
            // Links whose rel yields the same key overwrite each other, so the last one in the
            // list wins.
            map[EopLinkKey.extractLink(lien.rel)] = lien.href
        }

        return map
    }

}
