/*
 * Product entry as a MyHomeItem, typed by ProductType; link defaults to empty and isLastBlock to
 * false.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

data class BlockProduct(
    val label: String,
    val productType: ProductType,
    val link: String = "",
    val isLastBlock : Boolean = false
) : MyHomeItem()
