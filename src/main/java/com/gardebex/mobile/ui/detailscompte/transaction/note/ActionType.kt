/*
 * Maps action labels received with note data to a fixed set of action kinds.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.note

enum class ActionType {
    CREATE, MODIFY, DELETE, UNKNOWN;

    companion object {
        private const val SUPPRESSION = "SUPPRESSION"
        private const val CREATION = "CREATION"
        private const val MODIFICATION = "MODIFICATION"

        /**
         * Matching is exact and case-sensitive; null or any unmatched string gives UNKNOWN.
         */
        fun fromString(action: String?): ActionType {
            return when (action) {
                SUPPRESSION -> DELETE
                CREATION -> CREATE
                MODIFICATION -> MODIFY
                else -> UNKNOWN
            }
        }
    }
}
