/*
 * Keeps menu entries that have a type and drops submenus with no sections, preserving order.
 */
package com.gardebex.mobile.ui.util.extensions

import com.gardebex.mobile.data.model.sommaire.common.fonction.FonctionMenuSommaire

fun List<FonctionMenuSommaire>.filterVisibleItems(): List<FonctionMenuSommaire> {
    return this.filter {
        it.type != null &&
            !(it.type == FonctionMenuSommaire.Type.SUB_MENU && it.sections.isEmpty())
    }
}
