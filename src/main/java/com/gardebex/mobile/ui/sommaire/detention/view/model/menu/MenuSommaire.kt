/*
 * Top-level menu: items are appended in order and a lookup maps each item id through
 * `MenuTypeItemEnum` to find the entry of a given type.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.menu

import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuTypeItemEnum
import java.io.Serializable

class MenuSommaire : Serializable {
    private val _items = ArrayList<MenuSommaireItem>()
    /**
     * Returns the backing list itself, typed read-only, so a list taken earlier still shows later
     * addItems calls.
     */
    val items: List<MenuSommaireItem> get() = _items

    fun addItems(itemMenuSommaire: MenuSommaireItem) {
        _items.add(itemMenuSommaire)
    }

    /**
     * Only two levels are searched, each top item before its own sub-items, and the first match
     * wins; deeper sub-items are never reached, and null comes back when nothing matches.
     */
    fun findMenuSommaireItemByType(menuTypeItemEnum: MenuTypeItemEnum): MenuSommaireItem? {
        for (i in _items.indices) {
            if (MenuTypeItemEnum.fromItemId(_items[i].id) == menuTypeItemEnum) {
                return _items[i]
            }

            for (j in _items[i].subItems.indices) {
                if (MenuTypeItemEnum.fromItemId(_items[i].subItems[j].id) == menuTypeItemEnum) {
                    return _items[i].subItems[j]
                }
            }
        }
        return null
    }
}
