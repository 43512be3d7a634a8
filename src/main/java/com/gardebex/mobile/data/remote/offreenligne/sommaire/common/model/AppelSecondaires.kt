/*
 * Holds the complementary-data link; Type lists the one wire string for that kind of call.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.model

data class AppelSecondaires(val donnessComplementairesHref: String) {

    enum class Type(val stringValue: String) {
        DONNEES_COMPLEMENTAIRES("donnees_complementaires")
    }

}
