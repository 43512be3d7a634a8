/*
 * Wraps a policy balance amount kept as text, and data-class equality compares montant.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose

import java.io.Serializable

data class Solde(@Expose val montant: String? = null) : Serializable
