/*
 * Functional interface, usable as a lambda, that receives one string value.
 */
package com.gardebex.mobile.domain.trusteddevice

fun interface JwtCreationCallback {
    fun jwtCreated(value: String)
}
