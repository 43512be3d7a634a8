/*
 * A menu entry that also owns a list of sections, passing only id, label and enabled flag to its
 * parent.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.menu

import com.gardebex.mobile.ui.util.TextResource

class MenuSommaireItemWithSubMenu(
    id: String?,
    libelle: TextResource,
    isEnabled: Boolean,
    var sections: List<MenuSection>,
) : MenuSommaireItem(
    id = id,
    libelle = libelle,
    isEnabled = isEnabled
) {
}
