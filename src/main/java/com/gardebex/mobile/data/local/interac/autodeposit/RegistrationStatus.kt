/*
 * Enumerates the two registration states: ACTIVATED and PENDING.
 */
package com.gardebex.mobile.data.local.interac.autodeposit

enum class RegistrationStatus {
    ACTIVATED,
    PENDING
}
