/*
 * Describes a manufactured item by make, model and model year, all optional; modelYear starts at
 * 0, not null.
 */
package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

data class ManufacturedItemSpecification(

// ================= Properties ==========================

 @Expose
val make: String? =null,
 @Expose
val model: String? =null,
 @Expose
val modelYear: Int? = 0

) : Serializable {

}
