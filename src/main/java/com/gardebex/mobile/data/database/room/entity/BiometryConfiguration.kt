/*
 * Holds one biometry setup record as a serializable data class; idUsager, description and
 * creationDate must be passed, and the other fields have defaults.
 */
package com.gardebex.mobile.data.database.room.entity

import com.gardebex.mobile.data.model.logon.BusinessSite
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * An instance built without a keystoreAlias gets a fresh random UUID string.
 */
data class BiometryConfiguration(
    var idUsager: String,
    var idAccount: String = "",
    var idOperation: String = "",
    var idAppareil: String = "",
    var compteur: Int = 0,
    var keystoreAlias: String = UUID.randomUUID().toString(),
    var siteMetier: String = BusinessSite.NOT_APPLICABLE.toString(),
    var hasBeenAsked: Boolean = false,
    var description: String?,
    var uiOrder: Int = 0,
    var creationDate: Date
) : Serializable
