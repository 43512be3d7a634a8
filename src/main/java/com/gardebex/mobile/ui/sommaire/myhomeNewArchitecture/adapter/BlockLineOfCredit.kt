/*
 * Line-of-credit entry as a MyHomeItem: contract, balance and available amount as strings;
 * description may be null.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

data class BlockLineOfCredit(
    val contractNumber: String,
    val balance: String,
    val availableAmount: String,
    val description: String? = null,
    val isLastBlock : Boolean = false,
    val link: String = "",
) : MyHomeItem()
