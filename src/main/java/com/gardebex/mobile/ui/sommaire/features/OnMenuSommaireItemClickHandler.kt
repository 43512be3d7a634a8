/*
 * Turns a tapped menu entry or a raw URL into navigation. Enabled entries with a submenu open
 * another features menu, and enabled entries with a non-empty URL open that URI. Anything else,
 * including a null or disabled entry, shows the disabled-function toast.
 */
package com.gardebex.mobile.ui.sommaire.features

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.gardebex.mobile.R
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItemWithSubMenu

object OnMenuSommaireItemClickHandler
{
    fun handle(context: Context, menuItem: MenuSommaireItem?)
    {
        // The submenu check comes first, so an enabled submenu entry opens its submenu and never
        // its URL.
        if (menuItem?.isEnabled == true && menuItem is MenuSommaireItemWithSubMenu)
        {
            Navigate.toFeaturesMenu(context, menuItem)
        }
        else if (menuItem?.isEnabled == true && !menuItem.url.isNullOrEmpty())
        {
            val url = menuItem?.url ?: ""
            val uri = Uri.parse(url)
            Navigate.toDestinationFromUriSafe(context, uri)
        }
        else
        {
            Toast.makeText(context, R.string.erreur_fonction_desactive, Toast.LENGTH_SHORT).show()
        }
    }

    // A null or empty URL shows the same disabled-function toast as a disabled entry.
    fun handle(context: Context, url: String?)
    {
        if (url.isNullOrEmpty())
        {
            Toast.makeText(context, R.string.erreur_fonction_desactive, Toast.LENGTH_SHORT).show()
        }
        else
        {
            val uri = Uri.parse(url)
            Navigate.toDestinationFromUriSafe(context, uri)
        }
    }
}
