/*
 * Maps the epargne section: the JSON key produitsEpargnePlacement fills produits, which stays null
 * when the key is absent, and the type is SECTION_EPARGNE.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.detention

import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SectionEpargnePlacements(

    @Expose
    @SerializedName("produitsEpargnePlacement")
    override val produits: List<Produit>? = null
) : Section(), Serializable {

    override val sectionType: TypeSectionEnum = TypeSectionEnum.SECTION_EPARGNE

}
