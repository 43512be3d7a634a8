/*
 * Pairs a non-null favourite key with an optional type, and data-class equality compares both.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.detention

import com.google.gson.annotations.Expose

import java.io.Serializable

data class Favorite(@Expose val cleFavori: String, @Expose val typeFavori: String?): Serializable
