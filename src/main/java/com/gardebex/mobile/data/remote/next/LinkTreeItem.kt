package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * href has no default, so Gson bypasses the defaults; a missing items may arrive null.
 */
data class LinkTreeItem(

// ================= Properties ==========================

 @Expose
val typeName: String? =null,
 @Expose
val description: String? =null,
 @Expose
val sequence: Int? = null,
 @Expose
val href: String?,
 @Expose
var items: Map<String, List<LinkTreeItem>> = mapOf()

) : Serializable {

}
