/*
 * Value-equal MyHomeItem holding label text, title, description, link label and link; every field
 * must be supplied.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

data class BlockBannerRenewLoan(
    val labelText: String,
    val title: String,
    val description: String,
    val linkLabel: String,
    val link: String
) : MyHomeItem()
