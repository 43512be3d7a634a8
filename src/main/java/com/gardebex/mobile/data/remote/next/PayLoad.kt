/*
 * Carries a state, a customer number with its signature, insurance agreements and a link section;
 * agreements defaults to an empty list, not null.
 */
package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

data class PayLoad(

// ================= Properties ==========================

 @Expose
val state: String? =null,
 @Expose
val customerNumber: String? =null,
 @Expose
val customerNumberSignature: String? =null,
 @Expose
val agreements: List<InsuranceAgreement>? = listOf(),
 @Expose
val links: LinkSection? =null

) : Serializable {

}
