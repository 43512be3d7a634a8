/*
 * Holds two compile-time string constants, a device type and a partner key.
 */
package com.gardebex.mobile.domain.dragon

object DragonConfiguration {
    const val deviceType = "ANDROID-SMD"
    const val partnerKey = "PARTNER_KEY_PLACEHOLDER"
}
