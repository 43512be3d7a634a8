package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Assurance Property.
 * payload representation.
 *
 */
class AssuranceProperty(
    @Expose @SerializedName("typeAssurance") val assuranceType: String?,
    @Expose @SerializedName("urlSoumission") val assuranceSubmissionUrl: String?
) : Serializable
