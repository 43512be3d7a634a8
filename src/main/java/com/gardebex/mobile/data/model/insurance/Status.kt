/*
 * Pairs each of three status constants with a fixed lowercase string value.
 */
package com.gardebex.mobile.data.model.insurance

enum class Status(val value: String) {
    ACTIVE("actif"),
    AWAIT("en_attente"),
    INACTIVE("inactif")
}
