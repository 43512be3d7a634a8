/*
 * A labelled group of menu items; features are appended through addFeatures and read as copies.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.menu

import java.io.Serializable

class MenuSection(
    val label: String,
) : Serializable {
    private val _features: MutableList<MenuSommaireItem> = mutableListOf()

    /**
     * Each read returns a fresh copy, so callers cannot change the section and later additions
     * never alter a list already taken.
     */
    val features: List<MenuSommaireItem>
        get() = _features.toList()

    fun addFeatures(vararg features: MenuSommaireItem) {
        _features.addAll(features)
    }
}
