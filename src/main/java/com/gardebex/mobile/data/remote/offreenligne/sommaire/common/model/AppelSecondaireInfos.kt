/*
 * Holds one secondary call's type, value type, target and link, and maps a known target to a
 * section.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.model

import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum

data class AppelSecondaireInfos(
    val type: Type,
    val valueType: ValueType,
    val cible: String?,
    val href: String?
) {

    /**
     * Recomputed on every read; only sectionCartesPretsMarges maps to the credit section, while
     * any other or null target gives null.
     */
    val sectionType: TypeSectionEnum?
        get() = when (cible) {
            "sectionCartesPretsMarges" -> TypeSectionEnum.SECTION_CREDIT
            else -> null
        }

    enum class Type(val stringValue: String) {
        AJOUTER_FONCTION("ajouter_fonction")
    }

    enum class ValueType(val stringValue: String) {
        FINANCEMENT_TPE("financement_tpe")
    }

}
