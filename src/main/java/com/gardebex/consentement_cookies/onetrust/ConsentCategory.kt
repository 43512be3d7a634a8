package com.gardebex.consentement_cookies.onetrust

/**
 * Enum representing the consent categories managed by OneTrust.
 *
 * @property value OneTrust group ID string used for SDK operations.
 */
enum class ConsentCategory(val value: String) {
    /** Strictly necessary cookies (C0001). */
    STRICTLY_NECESSARY("C0001"),

    /** Performance cookies (C0002). */
    PERFORMANCE("C0002"),

    /** Personalisation cookies (C0003). */
    PERSONALISATION("C0003"),

    /** Advertising cookies (C0004). */
    ADVERTISING("C0004");
}
