package com.gardebex.mobile.locator.data.util

import java.text.Normalizer

/**
 * Permet de normaliser une [String?]
 * On en profite pour mettre en lowercase car nécessaire de toute façon
 */
fun String?.normalizeString(): String =
    if (!isNullOrEmpty()) Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("[^\\p{ASCII}]".toRegex(), "")
        .lowercase()
    else ""
