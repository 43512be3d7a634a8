/*
 * Describes one insurance agreement by type, brand, line of business, identifier and state, and
 * nests its effective TimePeriod, FinancialProvision, insured object roles and a LinkSection.
 */
package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Every field is nullable with a null default, so readers must check each one.
 */
data class InsuranceAgreement(
    @Expose
    val typeName: String? = null,
    @Expose
    val brandCd: String? = null,
    @Expose
    val lineOfBusiness: String? = null,
    @Expose
    val identifier: String? = null,
    @Expose
    val state: String? = null,
    @Expose
    val effectivePeriod: TimePeriod? = null,
    @Expose
    val financialProvision: FinancialProvision? = null,
    @Expose
    val insuredObjectRoles: List<InsuredObjectRole>? = null,
    @Expose
    val links: LinkSection? = null
) : Serializable
