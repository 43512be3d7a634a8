/*
 * Holds montantSoldeTotalCreditVariable as a nullable String, and is Serializable so it can be
 * stored or passed whole.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.InfoCreditVariableDto

import java.io.Serializable

data class InfoCreditVariable(
    val montantSoldeTotalCreditVariable: String? = null
) : Serializable {
    /**
     * Copies the value from the DTO unchanged, so a null there stays null.
     */
    constructor(
        infoCreditVariable: InfoCreditVariableDto
    ) : this(
        montantSoldeTotalCreditVariable = infoCreditVariable.montantSoldeTotalCreditVariable
    )
}
