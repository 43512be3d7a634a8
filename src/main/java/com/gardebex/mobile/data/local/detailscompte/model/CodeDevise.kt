/*
 * A currency code paired with a lookup that maps USD to US and every other non-null value to CA.
 */
package com.gardebex.mobile.data.local.detailscompte.model

enum class CodeDevise(val currency: String) {
    CA("CAD"),
    US("USD");

    companion object {
        fun getDevise(value : String?) : CodeDevise? {
            return value?.let { if (it == US.currency) US else CA }
        }
    }
}
