package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Home insurance holding.
 **/
class DetentionHabitation(
    @Expose @SerializedName("PolicesHabitationList") val policesHabitationListe: List<PolicesHabitation>? = null
) : Detention(), Serializable
