/*
 * Lists end-date choices; withIndex maps an ordinal back and falls back to ENDLESS for unknown
 * indices.
 */
package com.gardebex.mobile.data.local.interac

enum class ETransferEndDateChoice {
    ENDLESS,
    NUMBER_OF_TIME;

    companion object {
        private val mapIndex = values().associateBy(ETransferEndDateChoice::ordinal)
        fun withIndex(index: Int) = mapIndex[index] ?: ENDLESS
    }
}
