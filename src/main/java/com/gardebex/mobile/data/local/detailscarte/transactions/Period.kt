/*
 * Holds a serializable period with a title, an optional year, and mutable chipId and checked
 * flags.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import java.io.Serializable

data class Period(
    val periodTitle: String,
    val year: String? = null,
    var chipId: Int? = null,
    var checked: Boolean = false
) : Serializable {

    fun isEmpty() = periodTitle.isEmpty() && year.isNullOrEmpty()

    fun getText() = "$periodTitle $year"

    override fun equals(other: Any?): Boolean {
        // Equality compares only the joined title and year text. chipId and checked are ignored,
        // and hashCode hashes the same two fields. For example, ("Mars", "2024", checked=true)
        // equals ("Mars", "2024").
        return "$periodTitle $year" == "${(other as? Period)?.periodTitle} ${(other as? Period)?.year}"
    }

    override fun hashCode(): Int {
        var result = periodTitle.hashCode()
        result = 31 * result + (year?.hashCode() ?: 0)
        return result
    }
}
