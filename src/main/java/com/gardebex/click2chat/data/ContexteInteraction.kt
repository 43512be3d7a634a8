package com.gardebex.click2chat.data

import com.google.gson.annotations.SerializedName

/**
 * Additional parameters for genesys session
 *
 * @property language the preferred language
 * @property Operationalstructure the operational structure
 * @property origin the origin
 * @property destination the destination
 * @property specificOrigin the specific origin
 */
data class ContexteInteraction
constructor(
    @SerializedName("destination")
    val destination: String,

    @SerializedName("langue")
    val language: String,

    @SerializedName("origine")
    val origin: String,

    @SerializedName("origineSpecifique")
    val specificOrigin: String,

    @SerializedName("structureOperationnelle")
    val Operationalstructure: String
)
