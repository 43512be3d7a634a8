/*
 * Carries an amount as raw and formatted strings plus its currency code, all defaulting to empty
 * or false.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

class Total(
    var montant: String = "",
    val montantAvecFormatage: String = "",
    val montantAvecFormatageEtDevise: String = "",
    val codeISODevise: String = "",
    val isCustomDevise: Boolean = false
) : Serializable
