/*
 * Maps a chat language to a Locale: FR yields Canadian French, and every other value yields
 * English.
 */
package com.gardebex.click2chat.ui

import com.gardebex.click2chat.data.Click2ChatLanguage

import java.util.Locale

internal class Click2ChatLocalUtils {
    companion object {
        fun getLocale(language: Click2ChatLanguage): Locale {
            return if (language == Click2ChatLanguage.FR) Locale.CANADA_FRENCH else Locale.ENGLISH
        }
    }
}
