package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Insurance holding.
 **/
abstract class Detention(
    @Expose var sectionsActionsListe: List<SectionsAction>? = null
) : Serializable
