/*
 * Value-equal MyHomeItem holding an insurance number and its addresses; link has no default but
 * follows the defaulted isLastBlock, so omitting the flag requires passing link by name.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

data class BlockHomeInsurance(
    val insuranceNumber: String,
    val addresses: List<String>,
    val isLastBlock: Boolean = false,
    val link:String
) : MyHomeItem()
