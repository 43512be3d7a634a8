package com.gardebex.click2chat.data

object Click2ChatConstants {
    /**
     * Propriété d'API de click to chat
     */
    const val ORIGIN = "Mobile"
    /**
     * Alongside ORIGIN, this is a fixed value for the API.
     */
    const val SPECIFIC_ORIGIN = "Clavardage"
    /**
     * This is a read-only set with a single scope string.
     */
    val CLAVARDAGE_SCOPE= setOf("centre.contacts.clavardage.api.lire")
}
