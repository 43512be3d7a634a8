/*
 * Holds a parent category as an optional name and an optional numeric id.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

data class CategoryParent(
    val name: String?,
    val idCategory: Int?

)
