package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contient les informations relatives à une entree (caisse)
 *
 * @property informations contient les informations de la caisse
 * @property horaires contient les details sur les horaires d'ouvertures de la caisse
 * @property retrait indique si le retrait est disponible
 * @property livret indique si le livret est disponible
 * @property depot indique si le depot est disponible
 */
@JsonClass(generateAdapter = true)
data class EntreeDetail(
    @Json(name = "info_caisse")
    var informations: InfoCaisse?,

    @Json(name = "heures_ouverture")
    var horaires: HeuresOuverture?,

    /**
     * indique si le retrait est disponible dans la caisse
     */
    var retrait: Boolean = false,

    /**
     * indique si le livret est disponible dans la caisse
     */
    var livret: Boolean = false,

    /**
     * indique si le depot est disponible dans la caisse
     */
    var depot: Boolean = false

)
