/*
 * A menu entry with display text, optional accessibility label, url, badge and description, flags,
 * and an appendable list of child entries.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.menu

import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuTypeItemEnum
import com.gardebex.mobile.ui.util.TextResource
import java.io.Serializable

open class MenuSommaireItem(
    val id: String?,
    val libelle: TextResource = TextResource.EMPTY,
    val libelleAccessibilite: String? = null,
    val url: String? = null,
    val badge: String? = null,
    val description: String? = null,
    val isEnabled: Boolean = true,
    val isHidden: Boolean = false
) : Serializable {
    private val _subItems = ArrayList<MenuSommaireItem>()
    val subItems: List<MenuSommaireItem> get() = _subItems

    /**
     * Recomputed from id on every read, so nothing is cached and the result follows whatever
     * `fromItemId` returns for the id, null included.
     */
    val fonctionType get() = MenuTypeItemEnum.fromItemId(id)

    /**
     * Appends in the given order; duplicates are kept.
     */
    fun addSubItems(vararg items: MenuSommaireItem) {
        _subItems.addAll(items)
    }
}
