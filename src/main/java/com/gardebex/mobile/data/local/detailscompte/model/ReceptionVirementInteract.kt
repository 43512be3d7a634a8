/*
 * A Transaction built from a TransactionDto that also carries detail info, which may be null.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.TransactionDto

class ReceptionVirementInteract(transactionDto: TransactionDto, val transactionDetailInfo: TransactionDetailInfo?) : Transaction(transactionDto)
