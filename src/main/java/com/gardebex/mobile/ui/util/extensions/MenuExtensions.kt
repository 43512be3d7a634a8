/*
 * Recolors a single menu item found by id: its title gets a foreground color span over the whole
 * text, and its icon is mutated, tinted and returned. When the id matches no item, the title call
 * does nothing and the icon call returns null.
 */
package com.gardebex.mobile.ui.util.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import androidx.annotation.ColorRes
import androidx.annotation.IdRes

fun Menu.setMenuTextColor(context: Context?, @IdRes idItemMenu: Int, @ColorRes colorId: Int) {
    findItem(idItemMenu)?.let {
        val s = SpannableString(findItem(idItemMenu)?.title)
        s.setSpan(context?.resources?.getColor(colorId, null)?.let { ForegroundColorSpan(it) }, 0, s.length, 0)
        it.title = s
    }
}

/**
 * Returns the icon even when context is null, just without a tint; mutate() keeps the tint from
 * spreading to other drawables that share its state.
 */
fun Menu.setMenuIconColor(context: Context?, @IdRes idItemMenu: Int, @ColorRes colorId: Int): Drawable? {
    val icon: Drawable? = findItem(idItemMenu)?.icon
    if (context != null) {
        icon?.mutate()?.let {
            it.setTint(context.getColor(colorId))
        }
    }
    return icon
}
