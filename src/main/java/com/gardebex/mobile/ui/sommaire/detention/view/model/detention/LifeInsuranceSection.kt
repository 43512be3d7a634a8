/*
 * Serializable section that adds a mutable policy list and a status to Section, whose type and
 * title resource pass straight through.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import com.gardebex.mobile.data.model.insurance.LifeInsuranceStatus

import java.io.Serializable

/**
 * Defaults give an empty list with status OK.
 */
class LifeInsuranceSection(
    type: TypeSectionEnum,
    resIdTitre: Int,
    val policy: MutableList<LifeInsurancePolicy> = mutableListOf(),
    val lifeInsuranceStatus: LifeInsuranceStatus = LifeInsuranceStatus.OK
) : Section(type, resIdTitre), Serializable
