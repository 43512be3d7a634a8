package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

/**
 * Every field is nullable.
 */
data class LifeInsurancePolicy (
        val title: String?,
        val description: String?,
        val endorser: String?,
        val statut: String?,
        val url: String?) : Serializable
