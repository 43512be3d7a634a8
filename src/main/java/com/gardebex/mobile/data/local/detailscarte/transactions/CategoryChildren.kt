/*
 * Pairs an optional category name and id with a non-null boolean flag.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

data class CategoryChildren(

    val name: String?,
    val idCategory: Int?,
    val indCategoryTransactionOther: Boolean

)
