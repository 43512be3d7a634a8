/*
 * Immutable request data class holding a single string value, cleChiffree.
 */
package com.gardebex.mobile.domain.detailscompte

data class SpecimenCheckRequest(
    val cleChiffree: String
)
