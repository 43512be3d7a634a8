/*
 * Mortgage entry as a MyHomeItem: contract, balance, next payment and payment due as strings;
 * description and label may be null.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

data class BlockMortgage(
    val contractNumber: String,
    val balance: String,
    val nextPayment: String,
    val paymentDue: String,
    val description: String? = null,
    val label: String? = null,
    val isLastBlock : Boolean = false,
    val link: String = "",
) : MyHomeItem()
