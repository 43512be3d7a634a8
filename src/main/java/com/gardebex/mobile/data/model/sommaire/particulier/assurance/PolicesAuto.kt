/*
 * Adds to the shared Polices fields a read-only list of BiensAuto entries, which is null unless
 * given.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose

import java.io.Serializable

class PolicesAuto(biensAutoListe: List<BiensAuto>? = null) : Polices(), Serializable {
    @Expose
    val biensAutoListe: List<BiensAuto>? = biensAutoListe
}
