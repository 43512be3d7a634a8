package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Every property has a default, so Gson keeps the defaults when a key is missing.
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
val href: String? = null,
 @Expose
var items: Map<String, List<LinkTreeItem>> = mapOf()

) : Serializable {

}
