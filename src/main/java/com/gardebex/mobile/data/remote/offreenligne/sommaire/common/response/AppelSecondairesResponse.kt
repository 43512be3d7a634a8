/*
 * Gson shape of a secondary call: a type string plus a value holding target, id and link, all
 * nullable with null defaults.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response

import com.google.gson.annotations.Expose

data class AppelSecondairesResponse(@Expose val type: String? = null,
                                    @Expose val value: Value? = null) {

    data class Value(
        @Expose val cible: String? = null,
        @Expose val id: String? = null,
        @Expose val href: String? = null
    )
}
