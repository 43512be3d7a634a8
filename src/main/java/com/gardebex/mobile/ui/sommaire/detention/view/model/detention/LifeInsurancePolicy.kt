package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

/**
 * Every field is nullable; unlike the other models here, not Serializable.
 */
data class LifeInsurancePolicy (
        val title: String?,
        val description: String?,
        val endorser: String?,
        val statut: String?,
        val url: String?)
