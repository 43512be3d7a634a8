@file:JvmName("BasePreferenceProviderKt")

package com.gardebex.mobile.locator.data.local.preference

/**
 * Stored language codes must match these exactly, and they are also used as the Locale language.
 */
const val LANGUE_FR = "fr"

const val LANGUE_EN = "en"
