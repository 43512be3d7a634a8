/*
 * Maps the financing section: the JSON key produitsFinancement fills produits, and the section
 * type is set to SECTION_CREDIT.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.detention

import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SectionCartesPretsMarges(

    @Expose
    @SerializedName("produitsFinancement")
    override var produits: List<Produit>? = null
) : Section(), Serializable {

    /**
     * Assigned when the constructor runs, so each new instance starts as SECTION_CREDIT.
     */
    override var sectionType: TypeSectionEnum = TypeSectionEnum.SECTION_CREDIT
}
