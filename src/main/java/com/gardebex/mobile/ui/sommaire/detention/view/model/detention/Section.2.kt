package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

/**
 * First insurance section in the list, or null when none is present.
 */
fun List<Section>.getSectionAssurance(): SectionAssurance? {
    return this.filterIsInstance<SectionAssurance>().firstOrNull()
}
