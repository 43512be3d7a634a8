/*
 * Holds one summary section read from JSON by Gson: a list of product groups, each with its
 * products and total, plus the section's own links and messages.
 */
package com.gardebex.mobile.data.model.sommaire.entreprise.detention

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.Message
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Section(
    var sectionType: TypeSectionEnum? = null,
    @Expose @SerializedName("produitsAvecTotalResource") val regroupementProduits: List<RegroupementProduits>? = null,
    @Expose val links: List<Link>? = null,
    @Expose val messages: List<Message>? = null
) : Serializable
