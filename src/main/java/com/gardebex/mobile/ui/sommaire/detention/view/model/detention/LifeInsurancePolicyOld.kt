/*
 * Serializable data for one life insurance policy; statut is the only field that cannot be null.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

data class LifeInsurancePolicyOld(
    val title: String?,
    val description: String?,
    val endorser: String?,
    val statut: String,
    val url: String?,
    val analyticsInfo: String?
) : Serializable
