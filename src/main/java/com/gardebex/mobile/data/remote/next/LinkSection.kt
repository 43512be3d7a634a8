/*
 * Groups links under a type name and description, with items keyed to lists of LinkTreeItem nodes
 * that can nest further.
 */
package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable

data class LinkSection(

// ================= Properties ==========================

 @Expose
var typeName: String? =null,
 @Expose
var description: String? =null,
 @Expose
var sequence: Int? = 0,
 @Expose
var items: Map<String, List<LinkTreeItem>> = mapOf()


) : Serializable {

}
