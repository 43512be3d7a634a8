/*
 * Describes an object by type, description, favorite key and type, links, an optional postal
 * address, a make-model-year specification and a trailer type; every field defaults to null.
 */
package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

data class PhysicalObject(

// ================= Properties ==========================

 @Expose
val typeName: String? =null,
 @Expose
val description: String? =null,
 @Expose
val favoriteKey: String? =null,
 @Expose
val favoriteType: String? =null,
 @Expose
val links: LinkSection? =null,
 @Expose
val postalAddress: PostalAddress? =null,
 @Expose
val specification: ManufacturedItemSpecification? =null,
 @Expose
val trailerType: String? =null

) : Serializable {

}
