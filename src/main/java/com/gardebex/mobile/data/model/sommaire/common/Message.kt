/*
 * Carries five optional strings, from champ to type, each null by default; as a data class it
 * compares by all five.
 */
package com.gardebex.mobile.data.model.sommaire.common

import com.google.gson.annotations.Expose

import java.io.Serializable

data class Message(
    @Expose
    val champ: String? = null,
    @Expose
    val infoSupplementaire: String? = null,
    @Expose
    val message: String? = null,
    @Expose
    val numero: String? = null,
    @Expose
    val type: String? = null,
) : Serializable
