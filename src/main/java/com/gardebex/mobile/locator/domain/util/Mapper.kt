/*
 * Converts caisse data between the data, database and presentation models, each as a stateless
 * extension function. Raw Entrees become Caisse database rows, Caisse rows become
 * CaissePresentation items, singly or as a list, and detail and guichet responses become their
 * presentation counterparts.
 */
package com.gardebex.mobile.locator.domain.util

import com.gardebex.mobile.locator.data.local.database.entities.Caisse
import com.gardebex.mobile.locator.data.model.EntreeDetail
import com.gardebex.mobile.locator.data.model.Entrees
import com.gardebex.mobile.locator.data.model.GuichetDetail
import com.gardebex.mobile.locator.data.model.montre.CaisseEtDetail
import com.gardebex.mobile.locator.data.util.normalizeString
import com.gardebex.mobile.locator.presentation.model.CaisseDetailPresentation
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.model.GuichetDetailPresentation

/**
 * Coordinates arrive as text that may use a decimal comma, so "-73,5673" becomes -73.5673, and
 * text that still fails to parse throws NumberFormatException. The last argument is a normalized
 * search string joined from nom, nomCaisse, adresse and ville.
 */
fun Entrees.toCaisse(): Caisse {
    return Caisse(
        id,
        institution,
        transit,
        nom,
        codePostal,
        ville,
        province,
        telephone,
        type,
        adresse,
        nomCaisse,
        longitude.replace(',', '.').toDouble(),
        latitude.replace(',', '.').toDouble(),
        ouvertSamedi,
        "${nom}, $nomCaisse, $adresse, $ville".normalizeString()
    )
}

/**
 * Arguments are positional and ordered differently from toCaisse, so they must follow the
 * CaissePresentation constructor exactly. The literal false after isOuvertSamedi is passed for
 * every row.
 */
fun Caisse.toPresentation(): CaissePresentation {
    return CaissePresentation(
        id,
        institution,
        transit,
        nom,
        nomCaisse,
        adresse,
        codePostal,
        ville,
        province,
        telephone,
        type,
        longitude,
        latitude,
        isOuvertSamedi,
        false,
        recherche
    )
}

fun EntreeDetail.toPresentation(): CaisseDetailPresentation {
    return CaisseDetailPresentation(informations, horaires)
}

/**
 * Only the first entry is read, and its retrait flag maps to retrait. A null or empty list, or a
 * null flag, gives false.
 */
fun GuichetDetail.toGuichetPresentation(): GuichetDetailPresentation {
    return if (!entrees.isNullOrEmpty()) {
        val entreeDetail = entrees?.get(0)
        // depot and livret follow the same rule as retrait.
        return GuichetDetailPresentation(
            retrait = entreeDetail?.retrait ?: false,
            depot = entreeDetail?.depot ?: false,
            livret = entreeDetail?.livret ?: false
        )
    } else {
        return GuichetDetailPresentation(
            retrait = false,
            depot =  false,
            livret = false
        )
    }
}

/**
 * The presentation is wrapped with a null second part.
 */
fun CaissePresentation.toCaisseEtDetailMontre() : CaisseEtDetail {
    return CaisseEtDetail(
        this,
        null
    )
}
/**
 * Keeps list order, and an empty list maps to an empty list.
 */
fun List<Caisse>.toListCaissePresentation(): List<CaissePresentation> {
    return map { caisse ->
        caisse.toPresentation()
    }
}
