/*
 * Enumerates transfer frequencies and which of them take start or end dates; withIndex maps an
 * ordinal back to a value.
 */
package com.gardebex.mobile.data.local.interac

enum class ETransferFrequency {
    TODAY,
    ONCE,
    DAILY,
    WEEKLY,
    BIWEEKLY,
    BIMONTHLY,
    MONTHLY,
    QUARTERLY,
    BIANNUALLY,
    ANNUALLY;

    companion object {
        private val mapIndex = values().associateBy(ETransferFrequency::ordinal)
        /**
         * Any unmatched index, for example -1 or 10, falls back to TODAY.
         */
        fun withIndex(index: Int) = mapIndex[index] ?: TODAY
    }

    /**
     * Only TODAY and ONCE have no end date.
     */
    fun hasEndDate() = listOf(TODAY, ONCE).contains(this).not()

    fun hasStartDate() = this != TODAY
}
