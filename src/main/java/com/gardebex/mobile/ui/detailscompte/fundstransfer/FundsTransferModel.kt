/*
 * Title and rows for one funds transfer sheet.
 */
package com.gardebex.mobile.ui.detailscompte.fundstransfer

data class FundsTransferModel(
    val title: String,
    val items: List<FundsTransferItemModel>
)
