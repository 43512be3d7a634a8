/*
 * Has the same four string fields as Montant but is a separate type, so neither can stand in for
 * the other.
 */
package com.gardebex.mobile.data.model.sommaire.common.detention

import com.google.gson.annotations.Expose

import java.io.Serializable

class Totaux(
    @Expose
    val montant: String? = null,
    @Expose
    val montantAvecFormatageEtDevise: String? = null,
    @Expose
    val montantAvecFormatage: String? = null,
    @Expose
    val codeISODevise: String? = null
) : Serializable
