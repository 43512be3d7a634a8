package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Link.
 **/
class Lien(
    @Expose val description: String? = null,
    @Expose val url: String? = null,
    @Expose val target: String? = null,
    @Expose val identifiant: String? = null
) : Serializable
