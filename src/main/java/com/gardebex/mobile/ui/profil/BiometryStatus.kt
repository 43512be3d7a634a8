/*
 * Holds two flags: whether biometry configuration and the biometry function are active.
 */
package com.gardebex.mobile.ui.profil

class BiometryStatus(
    val isBiometryConfigurationActive: Boolean,
    val isBiometryFunctionActive: Boolean
)
