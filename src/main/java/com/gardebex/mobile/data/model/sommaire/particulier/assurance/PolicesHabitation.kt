/*
 * Adds to the shared Polices fields a read-only list of BiensHabitation entries, which is null
 * when not supplied.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose

import java.io.Serializable

class PolicesHabitation(biensHabitationListe: List<BiensHabitation>? = null) : Polices(), Serializable {
    @Expose
    val biensHabitationListe: List<BiensHabitation>? = biensHabitationListe
}
