/*
 * Holds the detention part of the summary: optional links, messages and three sections. Each
 * section's setter stamps the assigned Section with its TypeSectionEnum, so the section carries
 * its own type from then on.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.reponse

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.Message
import com.gardebex.mobile.data.model.sommaire.entreprise.detention.Section
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.google.gson.annotations.Expose
import java.io.Serializable

class DetentionReponseADA(
    @Expose
    val links: List<Link>? = null,
    @Expose
    val messages: List<Message>? = null
) : Serializable {

    @Expose
    var sectionCartesPretsMarges: Section? = null
        set(value) {
            field = value
            value?.sectionType = TypeSectionEnum.SECTION_CREDIT
        }

    @Expose
    var sectionComptes: Section? = null
        set(value) {
            field = value
            value?.sectionType = TypeSectionEnum.SECTION_COMPTE
        }

    @Expose
    var sectionEpargnePlacements: Section? = null
        set(value) {
            field = value
            value?.sectionType = TypeSectionEnum.SECTION_EPARGNE
        }
}
