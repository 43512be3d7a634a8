/*
 * Holds the Gson-mapped amount limits for an account ("compte") and a credit ("credit"). Each part
 * defaults to an instance whose maximum is empty, and the class is Serializable.
 */
package com.gardebex.mobile.data.model.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidationData(
    @Expose
    @SerializedName("compte")
    val validationMontantCompte: ValidationMontantCompte? = ValidationMontantCompte(),
    @Expose
    @SerializedName("credit")
    val validationMontantCredit: ValidationMontantCredit? = ValidationMontantCredit()
) : Serializable
