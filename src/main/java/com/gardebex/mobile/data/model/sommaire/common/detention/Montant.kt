/*
 * Holds one amount as raw and formatted strings plus codeISODevise; every field is nullable, and
 * instances compare only by reference.
 */
package com.gardebex.mobile.data.model.sommaire.common.detention

import com.google.gson.annotations.Expose

import java.io.Serializable

class Montant(
    @Expose
    val montant: String? = null,
    @Expose
    val montantAvecFormatageEtDevise: String? = null,
    @Expose
    val montantAvecFormatage: String? = null,
    @Expose
    val codeISODevise: String? = null
) : Serializable
