/*
 * Holds transaction filter criteria in four mutable sets that callers fill in place, so adding a
 * duplicate type or period leaves a set unchanged.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import java.io.Serializable

data class Filters(
    val types: MutableSet<TypeTransaction> = mutableSetOf(),
    val subTypes: MutableSet<String> = mutableSetOf(),
    val owners: MutableSet<Owner> = mutableSetOf(),
    val periods: MutableSet<Period> = mutableSetOf()
) : Serializable {

    /**
     * True only when all four sets are empty.
     */
    fun isEmpty():Boolean {
        return owners.isEmpty() && types.isEmpty() && periods.isEmpty() && subTypes.isEmpty()
    }

    fun isNotEmpty():Boolean {
        return !isEmpty()
    }

    fun addPeriod(periods: Period) {
        this.periods.add(periods)
    }

    /**
     * True if types holds at least one of these three values.
     */
    fun authorizedSpecialFilterTypes(): Boolean {
        return types.contains(TypeTransaction.ACHAT) || types.contains(TypeTransaction.PAIEMENT_PRE_AUTORISE) || types.contains(
            TypeTransaction.PAIMENT
        )
    }
}

/**
 * Returns true for an empty set, because all holds vacuously.
 */
fun Set<Period>.isNotEmpty():Boolean {
    return all { !it.isEmpty() }
}
