/*
 * Value-equal MyHomeItem holding a title and two flags; only description has a default and may be
 * omitted.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

data class BlockHeader(
    val title: String,
    val isCardHeader: Boolean,
    val descriptionVisible: Boolean,
    val description: String = "",
) : MyHomeItem()
