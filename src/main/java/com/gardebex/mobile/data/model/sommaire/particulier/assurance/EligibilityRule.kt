package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Eligibility rule data.
 **/
class EligibilityRule(
    @Expose @SerializedName("nomRegle") val ruleName: String,
    @Expose @SerializedName("eligible") val eligible: Boolean = false
) : Serializable
