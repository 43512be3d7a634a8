/*
 * Defines the serializable base for sections, each with a type, optional title resource and
 * action, plus a lookup returning the first SectionAssurance in a list, or null if none.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

abstract class Section(
    var type: TypeSectionEnum,
    var resIdTitre: Int? = null,
    var action: Action? = null
) : Serializable

fun List<Section>.getSectionAssurance(): SectionAssurance? {
    return this.filterIsInstance<SectionAssurance>().firstOrNull()
}
