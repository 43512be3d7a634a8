/*
 * Pairs the atypical and typical experience kinds with their string codes.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

enum class UserExperienceType(val type: String) {
    ATYPICAL("atypique"),
    TYPICAL("typique")
}
