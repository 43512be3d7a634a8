package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Auto insurance holding.
 **/
class DetentionAuto(
    @Expose @SerializedName("PolicesAutoList") val policesAutoListe: List<PolicesAuto>? = null
) : Detention(), Serializable
