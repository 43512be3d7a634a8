/*
 * Section of older-form policies plus a warning, a timestamp and a nullable status, with a check
 * for whether any policy exists.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import com.gardebex.mobile.data.model.insurance.LifeInsuranceStatusOld

import java.io.Serializable

class LifeInsuranceSectionOld(
    type: TypeSectionEnum,
    resIdTitre: Int,
    val warning: String? = "",
    val policy: MutableList<LifeInsurancePolicyOld> = mutableListOf(),
    val timestamp: String? = "",
    val lifeInsuranceStatus: LifeInsuranceStatusOld? = LifeInsuranceStatusOld.OK
) : Section(type, resIdTitre), Serializable {

    /**
     * Looks only at the list, not at the status or the warning.
     */
    fun hasInsurance() = policy.isNotEmpty()
}
