/*
 * Names the contact channel of a detail, with NONE as the catch-all.
 */
package com.gardebex.mobile.data.local.interac.autodeposit

enum class ContactInformationType {
    MOBILE,
    EMAIL,
    NONE;

    companion object {
        /**
         * Keys are the exact constant names, so lookup is case-sensitive: "EMAIL" gives EMAIL but
         * "email" gives NONE.
         */
        private val map: Map<String, ContactInformationType> = enumValues<ContactInformationType>().associateBy { it.name }
        // Unknown names fall back to NONE
        fun fromString(type: String): ContactInformationType = map[type] ?: NONE
    }
}
