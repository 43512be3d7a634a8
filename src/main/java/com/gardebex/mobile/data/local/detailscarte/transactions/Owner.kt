/*
 * Holds a holder name and its relation code, which defaults to UNKNOWN but may be null.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import java.io.Serializable

data class Owner(
    val nomDetenteur: String,
    val relationCodeDetenteur: RelationCode? = RelationCode.UNKNOWN,
): Serializable
