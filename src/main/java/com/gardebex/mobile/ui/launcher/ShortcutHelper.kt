/*
 * Registers dynamic launcher shortcuts, each of which opens HomeActivity with its own action
 * string. A login shortcut is always built. A balance shortcut is built only when
 * PrefsManager.InfoSolde reports that it is configured, and a locator shortcut only when
 * Constants.IS_FLAVOR_GARDEBEX is set. Every shortcut goes through addShortcut, which replaces the
 * last entry in the current dynamic list once the per-activity limit is reached. A later shortcut
 * in the same call can therefore displace one added just before it.
 */
package com.gardebex.mobile.ui.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.util.tryOrNullLogged

object ShortcutHelper {

    fun initializeShortcuts(context: Context) {
        init(context)
    }

    private fun init(context: Context) {

        // getSystemService can return null where the service is unavailable. The safe call in
        // addShortcut then skips registration.
        val shortcutManager = context.getSystemService(ShortcutManager::class.java)

        // The three shortcut intents differ only in their action string, and each carries the same
        // true boolean extra.
        val homeIntent = Intent(context, HomeActivity::class.java).apply {
            action = "com.gardebex.mobile.actions.NAVIGATE_TO_SOMMAIRE"
            putExtra("com.gardebex.mobile.actions.shortcut", true)
        }

        // The id comes from a string resource. Adding a shortcut whose id is already registered
        // updates it rather than creating a duplicate.
        val loginShortcut = ShortcutInfo.Builder(context, context.resources.getString(R.string.application_shortcut_se_connecter_id))
            .setShortLabel(context.resources.getString(R.string.application_shortcut_se_connecter_description_courte))
            .setLongLabel(context.resources.getString(R.string.application_shortcut_se_connecter_description_longue))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_login))
            .setIntent(homeIntent)
            .build()

        addShortcut(shortcutManager, loginShortcut)

        // Here InfoSolde state is restored from preferences before its shortcut is built.
        if (PrefsManager.InfoSolde.isConfigSCMPA(context)) {
            PrefsManager.InfoSolde.restore(context)

            val intentInfoSolde = Intent(context, HomeActivity::class.java).apply {
                action = "com.gardebex.mobile.actions.NAVIGATE_TO_INFOSOLDE"
                putExtra("com.gardebex.mobile.actions.shortcut", true)
            }

            val infoSoldeShortcut = ShortcutInfo.Builder(context, context.resources.getString(R.string.application_shortcut_infosolde_id))
                .setShortLabel(context.resources.getString(R.string.application_shortcut_infosolde_description_courte))
                .setLongLabel(context.resources.getString(R.string.application_shortcut_infosolde_description_longue))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_infosolde))
                .setIntent(intentInfoSolde)
                .build()

            addShortcut(shortcutManager, infoSoldeShortcut)
        }

        // Only the login shortcut is added unconditionally. This locator shortcut is built last,
        // so it is the one most likely to displace another at the limit.
        if (Constants.IS_FLAVOR_GARDEBEX) {
            val intentLocalisateur = Intent(context, HomeActivity::class.java).apply {
                action = "com.gardebex.mobile.actions.NAVIGATE_TO_LOCALISATEUR"
                putExtra("com.gardebex.mobile.actions.shortcut", true)
            }

            val infoLocalisateurShortcut = ShortcutInfo.Builder(context, context.resources.getString(R.string.application_shortcut_localisateur_id))
                .setShortLabel(context.resources.getString(R.string.application_shortcut_localisateur_description_courte))
                .setLongLabel(context.resources.getString(R.string.application_shortcut_localisateur_description_longue))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_localisateur))
                .setIntent(intentLocalisateur)
                .build()

            addShortcut(shortcutManager, infoLocalisateurShortcut)

        }
    }

    private fun addShortcut(shortcutManager: ShortcutManager?, shortcutInfo: ShortcutInfo) {
        shortcutManager?.apply {
            tryOrNullLogged {
                // At maximum capacity, the last dynamic shortcut is replaced by the new one.
                dynamicShortcuts.apply {
                    // Example: with a limit of 4 and 4 shortcuts present, the fourth is removed,
                    // the new one is appended, and the whole list is set back, still 4 long. With
                    // 2 present, the else branch adds one. The size > 0 test keeps removeAt from
                    // running on an empty list when the limit reads 0.
                    if (size >= maxShortcutCountPerActivity && size > 0) {
                        removeAt(size - 1)
                        add(shortcutInfo)
                        setDynamicShortcuts(this)
                    } else {
                        // Below the limit, the new shortcut is added on its own and the existing
                        // ones are kept untouched.
                        addDynamicShortcuts(listOf(shortcutInfo))
                    }
                }
            }
        }
    }
}
